/*
 * Wraps the view tree of layout_home_top_2: a LinearLayout root and sixteen children looked up by
 * id, among them an IndicatorSeekBar, a FrameLayout, a nested LinearLayout and several image and
 * text views. inflate always builds the tree without attaching, optionally adds it to the parent,
 * then hands it to bind. Only bind creates instances, through the private constructor. It either
 * returns a binding with every field set or throws, so callers need no null checks on these
 * fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.renvotro.loan.view.IndicatorSeekBar;
import com.yongxinhua.charlies.R;

public final class LayoutHomeTop2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so only View methods are available on it without a cast, whatever element
   * the layout uses for bg_insert.
   */
  @NonNull
  public final View bgInsert;

  @NonNull
  public final FrameLayout flCountInsert;

  @NonNull
  public final IndicatorSeekBar indicatorSeekBar;

  @NonNull
  public final ImageView ivInsert;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ImageView ivWithdraw;

  @NonNull
  public final LinearLayout llInsertWithdraw;

  @NonNull
  public final ShapeTextView stvAuditDetail;

  @NonNull
  public final TextView tvAmountAuditing;

  @NonNull
  public final TextView tvAmountFail;

  @NonNull
  public final TextView tvAmountPassed;

  @NonNull
  public final TextView tvApplyAmount;

  @NonNull
  public final TextView tvCountInsert;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvWithdrawCount;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees each argument
   * was found in the tree.
   */
  private LayoutHomeTop2Binding(@NonNull LinearLayout rootView, @NonNull View bgInsert,
      @NonNull FrameLayout flCountInsert, @NonNull IndicatorSeekBar indicatorSeekBar,
      @NonNull ImageView ivInsert, @NonNull ImageView ivStatus, @NonNull ImageView ivWithdraw,
      @NonNull LinearLayout llInsertWithdraw, @NonNull ShapeTextView stvAuditDetail,
      @NonNull TextView tvAmountAuditing, @NonNull TextView tvAmountFail,
      @NonNull TextView tvAmountPassed, @NonNull TextView tvApplyAmount,
      @NonNull TextView tvCountInsert, @NonNull TextView tvTips, @NonNull TextView tvValue,
      @NonNull TextView tvWithdrawCount) {
    this.rootView = rootView;
    this.bgInsert = bgInsert;
    this.flCountInsert = flCountInsert;
    this.indicatorSeekBar = indicatorSeekBar;
    this.ivInsert = ivInsert;
    this.ivStatus = ivStatus;
    this.ivWithdraw = ivWithdraw;
    this.llInsertWithdraw = llInsertWithdraw;
    this.stvAuditDetail = stvAuditDetail;
    this.tvAmountAuditing = tvAmountAuditing;
    this.tvAmountFail = tvAmountFail;
    this.tvAmountPassed = tvAmountPassed;
    this.tvApplyAmount = tvApplyAmount;
    this.tvCountInsert = tvCountInsert;
    this.tvTips = tvTips;
    this.tvValue = tvValue;
    this.tvWithdrawCount = tvWithdrawCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeTop2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root element are not turned into LayoutParams,
    // so the container it is later added to decides its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeTop2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so LayoutInflater returns the inflated root, not the parent;
    // the parent, when given, only supplies LayoutParams until the addView below. attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_home_top_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeTop2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first miss. Example: with tv_tips absent, the
    // thirteen lookups before it succeed, id holds R.id.tv_tips when the break jumps past the
    // block, and tv_value and tv_withdraw_count are not searched. If two views are absent, only
    // the earlier one is named.
    missingId: {
      id = R.id.bg_insert;
      View bgInsert = ViewBindings.findChildViewById(rootView, id);
      if (bgInsert == null) {
        break missingId;
      }

      id = R.id.fl_count_insert;
      FrameLayout flCountInsert = ViewBindings.findChildViewById(rootView, id);
      if (flCountInsert == null) {
        break missingId;
      }

      id = R.id.indicatorSeekBar;
      // The generic findChildViewById takes its type from the target variable, so a view of
      // another type under this id fails with ClassCastException rather than the missing-view
      // message.
      IndicatorSeekBar indicatorSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (indicatorSeekBar == null) {
        break missingId;
      }

      id = R.id.iv_insert;
      ImageView ivInsert = ViewBindings.findChildViewById(rootView, id);
      if (ivInsert == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.iv_withdraw;
      ImageView ivWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (ivWithdraw == null) {
        break missingId;
      }

      id = R.id.ll_insert_withdraw;
      LinearLayout llInsertWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (llInsertWithdraw == null) {
        break missingId;
      }

      id = R.id.stv_audit_detail;
      ShapeTextView stvAuditDetail = ViewBindings.findChildViewById(rootView, id);
      if (stvAuditDetail == null) {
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

      id = R.id.tv_count_insert;
      TextView tvCountInsert = ViewBindings.findChildViewById(rootView, id);
      if (tvCountInsert == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_count;
      TextView tvWithdrawCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawCount == null) {
        break missingId;
      }

      // The root cast happens last, so a root that is not a LinearLayout is only detected after
      // all sixteen children were found.
      return new LayoutHomeTop2Binding((LinearLayout) rootView, bgInsert, flCountInsert,
          indicatorSeekBar, ivInsert, ivStatus, ivWithdraw, llInsertWithdraw, stvAuditDetail,
          tvAmountAuditing, tvAmountFail, tvAmountPassed, tvApplyAmount, tvCountInsert, tvTips,
          tvValue, tvWithdrawCount);
    }
    // Reached only through a break, so id is always the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
