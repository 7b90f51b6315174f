/*
 * Holds one repayment card: a shape-drawing LinearLayout root with two images, one shape-styled
 * text view and seven plain text views. The inflate overloads build the tree from the item layout
 * and hand it to bind. bind looks up all ten children in a fixed order and builds the binding only
 * when every one is found. Callers read and write the public fields directly and show the card
 * through getRoot.
 */
package com.renvotro.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.yongxinhua.charlies.R;

public final class ItemRepaymentBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView ivDetailFee;

  @NonNull
  public final ImageView ivOverdue;

  @NonNull
  public final ShapeTextView stvGoRepay;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOverdueAmount;

  @NonNull
  public final TextView tvOverdueTime;

  @NonNull
  public final TextView tvRemindTime;

  @NonNull
  public final TextView tvRepayRecord;

  @NonNull
  public final TextView tvRepayTime;

  private ItemRepaymentBinding(@NonNull ShapeLinearLayout rootView, @NonNull ImageView ivDetailFee,
      @NonNull ImageView ivOverdue, @NonNull ShapeTextView stvGoRepay, @NonNull TextView tvAmount,
      @NonNull TextView tvName, @NonNull TextView tvOverdueAmount, @NonNull TextView tvOverdueTime,
      @NonNull TextView tvRemindTime, @NonNull TextView tvRepayRecord,
      @NonNull TextView tvRepayTime) {
    this.rootView = rootView;
    this.ivDetailFee = ivDetailFee;
    this.ivOverdue = ivOverdue;
    this.stvGoRepay = stvGoRepay;
    this.tvAmount = tvAmount;
    this.tvName = tvName;
    this.tvOverdueAmount = tvOverdueAmount;
    this.tvOverdueTime = tvOverdueTime;
    this.tvRemindTime = tvRemindTime;
    this.tvRepayRecord = tvRepayRecord;
    this.tvRepayTime = tvRepayTime;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRepaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload leaves the card unattached and without parent layout params. It suits a caller
    // that adds the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRepaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent only shapes layout params. When attachToParent
    // is true, the root is added by hand, so a null parent then fails at addView.
    View root = inflater.inflate(R.layout.item_repayment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRepaymentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and id is set before each search. If, say, tv_overdue_time is
    // missing, the first six views are found, the break leaves id at tv_overdue_time, and
    // tv_remind_time, tv_repay_record and tv_repay_time are not searched.
    missingId: {
      id = R.id.iv_detail_fee;
      ImageView ivDetailFee = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailFee == null) {
        break missingId;
      }

      id = R.id.iv_overdue;
      ImageView ivOverdue = ViewBindings.findChildViewById(rootView, id);
      if (ivOverdue == null) {
        break missingId;
      }

      id = R.id.stv_go_repay;
      // The generic lookup returns whatever type the local variable asks for. A view with this id
      // that is not a shape text view fails with ClassCastException at this assignment, not with
      // the missing-view exception.
      ShapeTextView stvGoRepay = ViewBindings.findChildViewById(rootView, id);
      if (stvGoRepay == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_overdue_amount;
      TextView tvOverdueAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOverdueAmount == null) {
        break missingId;
      }

      id = R.id.tv_overdue_time;
      TextView tvOverdueTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOverdueTime == null) {
        break missingId;
      }

      id = R.id.tv_remind_time;
      TextView tvRemindTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindTime == null) {
        break missingId;
      }

      id = R.id.tv_repay_record;
      TextView tvRepayRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRepayRecord == null) {
        break missingId;
      }

      id = R.id.tv_repay_time;
      TextView tvRepayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRepayTime == null) {
        break missingId;
      }

      // The root must be the shape LinearLayout type. A layout with another root type throws
      // ClassCastException here.
      return new ItemRepaymentBinding((ShapeLinearLayout) rootView, ivDetailFee, ivOverdue,
          stvGoRepay, tvAmount, tvName, tvOverdueAmount, tvOverdueTime, tvRemindTime, tvRepayRecord,
          tvRepayTime);
    }
    // Only the first missing id is reported, because the block is left at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
