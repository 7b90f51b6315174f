/*
 * Abstract data-binding holder for the item_record_fail layout, with final references to ten views
 * of that layout. Its inflate overloads all reach ViewDataBinding.inflateInternal with
 * R.layout.item_record_fail, and its bind overloads reach ViewDataBinding.bind with the same id.
 * The library then creates a concrete subclass such as ItemRecordFailBindingImpl, which supplies
 * the views.
 */
package com.renvotro.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeTextView;
import com.yongxinhua.charlies.R;

public abstract class ItemRecordFailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llFail;

  @NonNull
  public final LinearLayout llMoneyFail;

  @NonNull
  public final LinearLayout llReapply;

  /**
   * ItemRecordFailBindingImpl passes the layout root itself, bindings slot 0, as this field.
   */
  @NonNull
  public final ShapeFrameLayout parent;

  @NonNull
  public final ShapeTextView stvReapply;

  @NonNull
  public final TextView tvApplyTime;

  @NonNull
  public final TextView tvFailReason;

  @NonNull
  public final TextView tvMoneyFail;

  @NonNull
  public final TextView tvPeriodFail;

  @NonNull
  public final TextView tvStatus;

  /**
   * Arguments arrive already cast and in this alphabetical order. ItemRecordFailBindingImpl passes
   * 0 for _localFieldCount because it observes no fields.
   */
  public ItemRecordFailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llFail, LinearLayout llMoneyFail, LinearLayout llReapply,
      ShapeFrameLayout parent, ShapeTextView stvReapply, TextView tvApplyTime,
      TextView tvFailReason, TextView tvMoneyFail, TextView tvPeriodFail, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llFail = llFail;
    this.llMoneyFail = llMoneyFail;
    this.llReapply = llReapply;
    this.parent = parent;
    this.stvReapply = stvReapply;
    this.tvApplyTime = tvApplyTime;
    this.tvFailReason = tvFailReason;
    this.tvMoneyFail = tvMoneyFail;
    this.tvPeriodFail = tvPeriodFail;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static ItemRecordFailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRecordFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is not null, the inflater uses it to build the root's layout params. attachToRoot
    // decides whether the view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecordFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated form that takes an explicit component. The other inflate overloads reach this
    // one or its sibling with DataBindingUtil.getDefaultComponent().
    return ViewDataBinding.<ItemRecordFailBinding>inflateInternal(inflater, R.layout.item_record_fail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemRecordFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRecordFailBinding>inflateInternal(inflater, R.layout.item_record_fail, null, false, component);
  }

  public static ItemRecordFailBinding bind(@NonNull View view) {
    // Binds an already inflated item_record_fail root instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecordFailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRecordFailBinding)bind(component, view, R.layout.item_record_fail);
  }
}
