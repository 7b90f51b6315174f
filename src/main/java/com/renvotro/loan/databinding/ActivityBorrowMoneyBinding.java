/*
 * Holds typed references to the views of the borrow-money layout, built on the data binding base
 * class. The class is abstract: instances come only from ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, both keyed to R.layout.activity_borrow_money. Every public inflate and
 * bind overload ends in one of those two calls. Those that take no component fill it in with
 * DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.renvotro.loan.view.ItemView;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeCheckBox;
import com.hjq.shape.view.ShapeTextView;
import com.yongxinhua.charlies.R;

/**
 * Abstract, so callers obtain it through the static inflate and bind methods rather than by
 * construction.
 */
public abstract class ActivityBorrowMoneyBinding extends ViewDataBinding {
  @NonNull
  public final ShapeFrameLayout flPlan;

  @NonNull
  public final ItemView itemViewProductName;

  @NonNull
  public final ItemView itemViewTimeLimit;

  @NonNull
  public final ImageView ivBankLogo;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final LinearLayout llBankInfo;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final RecyclerView rvPlan;

  @NonNull
  public final ShapeCheckBox shapeCheckBox;

  @NonNull
  public final ShapeTextView stvConfirm;

  @NonNull
  public final ShapeTextView stvSelectMoneyTime;

  @NonNull
  public final TextView tvAddBank;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvBorrowMoney;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvPlan;

  /**
   * The first three arguments go unchanged to ViewDataBinding; the rest become the public final
   * view fields, set once here.
   */
  public ActivityBorrowMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeFrameLayout flPlan, ItemView itemViewProductName, ItemView itemViewTimeLimit,
      ImageView ivBankLogo, ImageView ivLoading, LinearLayout llAgreement, LinearLayout llBankInfo,
      LinearLayout llBottom, LinearLayout llLoading, RecyclerView rvPlan,
      ShapeCheckBox shapeCheckBox, ShapeTextView stvConfirm, ShapeTextView stvSelectMoneyTime,
      TextView tvAddBank, TextView tvBankName, TextView tvBorrowMoney, TextView tvLink,
      TextView tvPlan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flPlan = flPlan;
    this.itemViewProductName = itemViewProductName;
    this.itemViewTimeLimit = itemViewTimeLimit;
    this.ivBankLogo = ivBankLogo;
    this.ivLoading = ivLoading;
    this.llAgreement = llAgreement;
    this.llBankInfo = llBankInfo;
    this.llBottom = llBottom;
    this.llLoading = llLoading;
    this.rvPlan = rvPlan;
    this.shapeCheckBox = shapeCheckBox;
    this.stvConfirm = stvConfirm;
    this.stvSelectMoneyTime = stvSelectMoneyTime;
    this.tvAddBank = tvAddBank;
    this.tvBankName = tvBankName;
    this.tvBorrowMoney = tvBorrowMoney;
    this.tvLink = tvLink;
    this.tvPlan = tvPlan;
  }

  @NonNull
  public static ActivityBorrowMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component overload below, which inflates with a null root and attach
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBorrowMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not use the deprecated overload that takes
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBorrowMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given root and attach flag, then returns the
    // binding for that layout.
    return ViewDataBinding.<ActivityBorrowMoneyBinding>inflateInternal(inflater, R.layout.activity_borrow_money, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBorrowMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixed to a null root and no attach, so the inflated view has no parent layout params.
    return ViewDataBinding.<ActivityBorrowMoneyBinding>inflateInternal(inflater, R.layout.activity_borrow_money, null, false, component);
  }

  public static ActivityBorrowMoneyBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBorrowMoneyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view for this layout id and casts the result to this type.
    return (ActivityBorrowMoneyBinding)bind(component, view, R.layout.activity_borrow_money);
  }
}
