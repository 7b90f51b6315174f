/*
 * Holds one repay-plan row: a LinearLayout root with two plain views and four text views, each
 * kept as a final field. Both inflate overloads build the tree from the item layout and pass it to
 * bind. bind finds every child by id and calls the private constructor only once all six are
 * found, so every instance has all six children set. Callers fill the text fields and place
 * getRoot in their list.
 */
package com.renvotro.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yongxinhua.charlies.R;

public final class ItemRepayPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View lineDown;

  @NonNull
  public final View lineUp;

  @NonNull
  public final TextView tvFeeDetail;

  @NonNull
  public final TextView tvPeriods;

  @NonNull
  public final TextView tvRepayMoney;

  @NonNull
  public final TextView tvRepayTime;

  private ItemRepayPlanBinding(@NonNull LinearLayout rootView, @NonNull View lineDown,
      @NonNull View lineUp, @NonNull TextView tvFeeDetail, @NonNull TextView tvPeriods,
      @NonNull TextView tvRepayMoney, @NonNull TextView tvRepayTime) {
    this.rootView = rootView;
    this.lineDown = lineDown;
    this.lineUp = lineUp;
    this.tvFeeDetail = tvFeeDetail;
    this.tvPeriods = tvPeriods;
    this.tvRepayMoney = tvRepayMoney;
    this.tvRepayTime = tvRepayTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRepayPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false gives a row with no parent layout params that is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRepayPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params. Attaching
    // is done by hand below, which means parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_repay_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRepayPlanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the search, so a break leaves id naming the first view not
    // found. For example, with tv_periods absent, the first three views are found, the block exits
    // at the tv_periods check, and the last two ids are never searched.
    missingId: {
      id = R.id.line_down;
      View lineDown = ViewBindings.findChildViewById(rootView, id);
      if (lineDown == null) {
        break missingId;
      }

      id = R.id.line_up;
      View lineUp = ViewBindings.findChildViewById(rootView, id);
      if (lineUp == null) {
        break missingId;
      }

      id = R.id.tv_fee_detail;
      TextView tvFeeDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeDetail == null) {
        break missingId;
      }

      id = R.id.tv_periods;
      TextView tvPeriods = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriods == null) {
        break missingId;
      }

      id = R.id.tv_repay_money;
      TextView tvRepayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRepayMoney == null) {
        break missingId;
      }

      id = R.id.tv_repay_time;
      TextView tvRepayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRepayTime == null) {
        break missingId;
      }

      // This cast assumes the layout's root is a LinearLayout. Any other root type throws
      // ClassCastException here.
      return new ItemRepayPlanBinding((LinearLayout) rootView, lineDown, lineUp, tvFeeDetail,
          tvPeriods, tvRepayMoney, tvRepayTime);
    }
    // Turns the numeric id left by the break into its resource name, so the exception message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
