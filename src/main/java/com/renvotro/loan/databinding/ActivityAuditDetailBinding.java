/*
 * Binds the audit-detail layout, whose root is a SmartRefreshLayout, to sixteen public final
 * fields. Fifteen are child views found by id, including an IndicatorSeekBar, a RecyclerView,
 * image views, two layouts, text views and shape text views. The sixteenth, smartRefresh, is the
 * root itself. inflate builds the tree and bind walks the ids in field order. bind builds the
 * holder only when every lookup succeeds, and otherwise throws a NullPointerException carrying the
 * first missing id's resource name.
 */
package com.renvotro.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvotro.loan.view.IndicatorSeekBar;
import com.hjq.shape.view.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yongxinhua.charlies.R;

public final class ActivityAuditDetailBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final IndicatorSeekBar indicatorSeekBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  /**
   * The type here is FrameLayout, not ImageView, whatever the prefix suggests. Code must treat it
   * as a container.
   */
  @NonNull
  public final FrameLayout ivCreditReport;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the same object as rootView, so this field and getRoot() are interchangeable.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final ShapeTextView stvHome;

  @NonNull
  public final ShapeTextView stvLookOther;

  @NonNull
  public final TextView tvAmountAuditing;

  @NonNull
  public final TextView tvAmountFail;

  @NonNull
  public final TextView tvAmountPassed;

  @NonNull
  public final TextView tvApplyAmount;

  @NonNull
  public final ShapeTextView tvProgressValue;

  @NonNull
  public final TextView tvReminder;

  /**
   * Performs no checks. The non-null annotations rely on bind having verified each lookup first.
   */
  private ActivityAuditDetailBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull IndicatorSeekBar indicatorSeekBar, @NonNull ImageView ivBack,
      @NonNull ImageView ivClose, @NonNull FrameLayout ivCreditReport, @NonNull ImageView ivTitle,
      @NonNull LinearLayout parent, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull ShapeTextView stvHome,
      @NonNull ShapeTextView stvLookOther, @NonNull TextView tvAmountAuditing,
      @NonNull TextView tvAmountFail, @NonNull TextView tvAmountPassed,
      @NonNull TextView tvApplyAmount, @NonNull ShapeTextView tvProgressValue,
      @NonNull TextView tvReminder) {
    this.rootView = rootView;
    this.indicatorSeekBar = indicatorSeekBar;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivCreditReport = ivCreditReport;
    this.ivTitle = ivTitle;
    this.parent = parent;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.stvHome = stvHome;
    this.stvLookOther = stvLookOther;
    this.tvAmountAuditing = tvAmountAuditing;
    this.tvAmountFail = tvAmountFail;
    this.tvAmountPassed = tvAmountPassed;
    this.tvApplyAmount = tvApplyAmount;
    this.tvProgressValue = tvProgressValue;
    this.tvReminder = tvReminder;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuditDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuditDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. Attaching is done below and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_audit_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuditDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup breaks out of this block to the error path, leaving id set to the id that
    // failed.
    missingId: {
      id = R.id.indicatorSeekBar;
      IndicatorSeekBar indicatorSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (indicatorSeekBar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_credit_report;
      FrameLayout ivCreditReport = ViewBindings.findChildViewById(rootView, id);
      if (ivCreditReport == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      // In this layout R.id.parent resolves to a LinearLayout. It shares its name with inflate's
      // ViewGroup argument but is a separate view.
      id = R.id.parent;
      LinearLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This is not looked up, so it can never reach the missing-id path. A root of any other type
      // throws ClassCastException here, before the remaining lookups run.
      SmartRefreshLayout smartRefresh = (SmartRefreshLayout) rootView;

      id = R.id.stv_home;
      ShapeTextView stvHome = ViewBindings.findChildViewById(rootView, id);
      if (stvHome == null) {
        break missingId;
      }

      id = R.id.stv_look_other;
      ShapeTextView stvLookOther = ViewBindings.findChildViewById(rootView, id);
      if (stvLookOther == null) {
        break missingId;
      }

      id = R.id.tv_amount_auditing;
      TextView tvAmountAuditing = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountAuditing == null) {
        break missingId;
      }

      id = R.id.tv_amount_fail;
      TextView tvAmountFail = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountFail == null) {
        break missingId;
      }

      id = R.id.tv_amount_passed;
      TextView tvAmountPassed = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountPassed == null) {
        break missingId;
      }

      id = R.id.tv_apply_amount;
      TextView tvApplyAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyAmount == null) {
        break missingId;
      }

      id = R.id.tv_progress_value;
      ShapeTextView tvProgressValue = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressValue == null) {
        break missingId;
      }

      id = R.id.tv_reminder;
      TextView tvReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvReminder == null) {
        break missingId;
      }

      // rootView and smartRefresh are passed as the same object, so the constructor stores one
      // view in two fields.
      return new ActivityAuditDetailBinding((SmartRefreshLayout) rootView, indicatorSeekBar, ivBack,
          ivClose, ivCreditReport, ivTitle, parent, recyclerView, smartRefresh, stvHome,
          stvLookOther, tvAmountAuditing, tvAmountFail, tvAmountPassed, tvApplyAmount,
          tvProgressValue, tvReminder);
    }
    // Example: if every view through recycler_view is found but stv_home is not, id equals
    // R.id.stv_home and the message names that entry. This holds even if later ids such as
    // tv_reminder are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
