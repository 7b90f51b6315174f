/*
 * Abstract data-binding holder for the item_product layout, keeping final references to eight
 * child views that are set once in the constructor. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_product, and every bind overload ends in
 * ViewDataBinding.bind with the same id. So each path goes through the data binding library, which
 * builds a concrete subclass such as ItemProductBindingImpl and fills these fields.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;
import com.yongxinhua.charlies.R;

public abstract class ItemProductBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final ShapeTextView stvApply;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvTips;

  /**
   * Subclasses pass each view already cast to its field type, in this alphabetical parameter
   * order. _localFieldCount is the number of observable fields the subclass watches.
   */
  public ItemProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLogo, LinearLayout llMoney, LinearLayout llName, ShapeTextView stvApply,
      TextView tvAmount, TextView tvDuration, TextView tvProductName, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.llMoney = llMoney;
    this.llName = llName;
    this.stvApply = stvApply;
    this.tvAmount = tvAmount;
    this.tvDuration = tvDuration;
    this.tvProductName = tvProductName;
    this.tvTips = tvTips;
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a container. The default
    // binding component is used.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When root is not null, the inflater uses it to build the root's layout params. attachToRoot
    // decides whether the new view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProductBinding>inflateInternal(inflater, R.layout.item_product, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProductBinding>inflateInternal(inflater, R.layout.item_product, null, false, component);
  }

  public static ItemProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_product layout. The library's generic binding
    // is cast to this type.
    return (ItemProductBinding)bind(component, view, R.layout.item_product);
  }
}
