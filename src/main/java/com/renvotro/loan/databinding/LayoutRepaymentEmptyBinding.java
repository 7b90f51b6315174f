/*
 * Declares the data-binding class for layout_repayment_empty, exposing its one TextView; the
 * concrete LayoutRepaymentEmptyBindingImpl fills it in. The inflate and bind overloads without a
 * component pass DataBindingUtil's default component on to the deprecated overloads. Those hand
 * the layout id to ViewDataBinding's inflation and binding helpers.
 */
package com.renvotro.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yongxinhua.charlies.R;

public abstract class LayoutRepaymentEmptyBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvText;

  /**
   * Public so the generated subclass can call it; _localFieldCount tells ViewDataBinding how many
   * observable fields it tracks, zero in the subclass.
   */
  public LayoutRepaymentEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvText = tvText;
  }

  @NonNull
  public static LayoutRepaymentEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRepaymentEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRepaymentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through the data-binding machinery, so the result is the generated
    // implementation rather than a plain view tree.
    return ViewDataBinding.<LayoutRepaymentEmptyBinding>inflateInternal(inflater, R.layout.layout_repayment_empty, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutRepaymentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutRepaymentEmptyBinding>inflateInternal(inflater, R.layout.layout_repayment_empty, null, false, component);
  }

  public static LayoutRepaymentEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRepaymentEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The helper picks the binding by layout id, and the cast assumes the view was inflated from
    // layout_repayment_empty.
    return (LayoutRepaymentEmptyBinding)bind(component, view, R.layout.layout_repayment_empty);
  }
}
