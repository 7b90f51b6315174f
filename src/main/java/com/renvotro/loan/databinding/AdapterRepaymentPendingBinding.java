/*
 * Binds the views of the adapter_repayment_pending row layout to typed fields so a list adapter
 * can fill a row without repeated lookups. Both inflate overloads lead into bind, which finds each
 * required child by id and builds the binding only if all nine child lookups succeed. The first
 * missing child raises an exception that names it. The root view is used twice, as the private
 * root returned by getRoot and as the public putawayRepayment field, so those two refer to the
 * same ShapeLinearLayout.
 */
package com.renvotro.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.yongxinhua.charlies.R;

/**
 * Instances are created only by bind, after every field has been resolved, so no field is ever
 * null.
 */
public final class AdapterRepaymentPendingBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView ivRepayRecord;

  /**
   * This is not a child lookup: bind assigns the root view itself here, so this is the same object
   * getRoot returns.
   */
  @NonNull
  public final ShapeLinearLayout putawayRepayment;

  @NonNull
  public final TextView tvDueTime;

  @NonNull
  public final ShapeTextView tvGoRepayment;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOverdue;

  @NonNull
  public final TextView tvPaidAmount;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final LinearLayout tvPlaint;

  private AdapterRepaymentPendingBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ImageView ivRepayRecord, @NonNull ShapeLinearLayout putawayRepayment,
      @NonNull TextView tvDueTime, @NonNull ShapeTextView tvGoRepayment, @NonNull TextView tvMoney,
      @NonNull TextView tvName, @NonNull TextView tvOverdue, @NonNull TextView tvPaidAmount,
      @NonNull TextView tvPeriod, @NonNull LinearLayout tvPlaint) {
    this.rootView = rootView;
    this.ivRepayRecord = ivRepayRecord;
    this.putawayRepayment = putawayRepayment;
    this.tvDueTime = tvDueTime;
    this.tvGoRepayment = tvGoRepayment;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvOverdue = tvOverdue;
    this.tvPaidAmount = tvPaidAmount;
    this.tvPeriod = tvPeriod;
    this.tvPlaint = tvPlaint;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRepaymentPendingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row's root gets no parent layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRepaymentPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent still supplies layout
    // params and the add is done by hand below. If attachToParent is true, parent must be non-null
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.adapter_repayment_pending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRepaymentPendingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    // After a break, id holds the most recently tried id, so it names the view that was not found.
    // Lookups run in the order shown, and only the first missing one is reported.
    missingId: {
      id = R.id.iv_repay_record;
      ImageView ivRepayRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivRepayRecord == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root that is not a ShapeLinearLayout fails
      // here with ClassCastException instead of the missing-view error.
      ShapeLinearLayout putawayRepayment = (ShapeLinearLayout) rootView;

      id = R.id.tv_due_time;
      TextView tvDueTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDueTime == null) {
        break missingId;
      }

      id = R.id.tv_go_repayment;
      ShapeTextView tvGoRepayment = ViewBindings.findChildViewById(rootView, id);
      if (tvGoRepayment == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_overdue;
      TextView tvOverdue = ViewBindings.findChildViewById(rootView, id);
      if (tvOverdue == null) {
        break missingId;
      }

      id = R.id.tv_paid_amount;
      TextView tvPaidAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPaidAmount == null) {
        break missingId;
      }

      id = R.id.tv_period;
      TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
        break missingId;
      }

      id = R.id.tv_plaint;
      LinearLayout tvPlaint = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaint == null) {
        break missingId;
      }

      return new AdapterRepaymentPendingBinding((ShapeLinearLayout) rootView, ivRepayRecord,
          putawayRepayment, tvDueTime, tvGoRepayment, tvMoney, tvName, tvOverdue, tvPaidAmount,
          tvPeriod, tvPlaint);
    }
    // Turns the numeric id into its full resource name for the message, so a missing tv_money
    // yields a name ending in id/tv_money.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
