/*
 * Abstract data-binding holder for the item_record_repay layout, with final references to
 * twenty-nine views set once in the constructor. Its inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.item_record_repay, and its bind overloads end in
 * ViewDataBinding.bind with the same id. The data binding library supplies the concrete subclass
 * that finds the views, casts them and passes them in.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeTextView;
import com.yongxinhua.charlies.R;

public abstract class ItemRecordRepayBinding extends ViewDataBinding {
  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivTipsDownload;

  @NonNull
  public final LinearLayout llBorrowAgain;

  @NonNull
  public final LinearLayout llButton1;

  @NonNull
  public final LinearLayout llButton2;

  /**
   * The declared type is FrameLayout. The subclass's cast must match the view class in the layout,
   * or construction fails with ClassCastException.
   */
  @NonNull
  public final FrameLayout llLogoName;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final LinearLayout llRepayInfo;

  @NonNull
  public final ShapeFrameLayout parent;

  /**
   * Also declared as FrameLayout, under the same casting rule as llLogoName.
   */
  @NonNull
  public final FrameLayout rlNormal;

  @NonNull
  public final ShapeTextView stvBorrowAgain;

  @NonNull
  public final ShapeTextView stvContinue1;

  @NonNull
  public final ShapeTextView stvContinue2;

  @NonNull
  public final ShapeTextView stvRepay1;

  @NonNull
  public final ShapeTextView stvRepay2;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountPeriod;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvDayEnd;

  @NonNull
  public final TextView tvOverdueTime;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvQuota;

  @NonNull
  public final TextView tvRepayAmount;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeEnd;

  /**
   * Parameters follow alphabetical field order, not layout order. A subclass must pass each view
   * in the matching position, because many parameters share a type and a swapped pair would still
   * compile.
   */
  public ItemRecordRepayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ImageView ivLogo, ImageView ivTipsDownload, LinearLayout llBorrowAgain,
      LinearLayout llButton1, LinearLayout llButton2, FrameLayout llLogoName, LinearLayout llMoney,
      LinearLayout llRepayInfo, ShapeFrameLayout parent, FrameLayout rlNormal,
      ShapeTextView stvBorrowAgain, ShapeTextView stvContinue1, ShapeTextView stvContinue2,
      ShapeTextView stvRepay1, ShapeTextView stvRepay2, TextView tvAmount, TextView tvAmountPeriod,
      TextView tvCompanyName, TextView tvDayEnd, TextView tvOverdueTime, TextView tvPeriod,
      TextView tvPhone, TextView tvProductName, TextView tvQuota, TextView tvRepayAmount,
      TextView tvStatus, TextView tvTime, TextView tvTimeEnd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.ivLogo = ivLogo;
    this.ivTipsDownload = ivTipsDownload;
    this.llBorrowAgain = llBorrowAgain;
    this.llButton1 = llButton1;
    this.llButton2 = llButton2;
    this.llLogoName = llLogoName;
    this.llMoney = llMoney;
    this.llRepayInfo = llRepayInfo;
    this.parent = parent;
    this.rlNormal = rlNormal;
    this.stvBorrowAgain = stvBorrowAgain;
    this.stvContinue1 = stvContinue1;
    this.stvContinue2 = stvContinue2;
    this.stvRepay1 = stvRepay1;
    this.stvRepay2 = stvRepay2;
    this.tvAmount = tvAmount;
    this.tvAmountPeriod = tvAmountPeriod;
    this.tvCompanyName = tvCompanyName;
    this.tvDayEnd = tvDayEnd;
    this.tvOverdueTime = tvOverdueTime;
    this.tvPeriod = tvPeriod;
    this.tvPhone = tvPhone;
    this.tvProductName = tvProductName;
    this.tvQuota = tvQuota;
    this.tvRepayAmount = tvRepayAmount;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTimeEnd = tvTimeEnd;
  }

  @NonNull
  public static ItemRecordRepayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent using the default component, so the root gets no layout params
    // from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRecordRepayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is not null, the inflater uses it to supply layout params. attachToRoot decides
    // whether the view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecordRepayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, and the generic call is typed to ItemRecordRepayBinding with
    // R.layout.item_record_repay.
    return ViewDataBinding.<ItemRecordRepayBinding>inflateInternal(inflater, R.layout.item_record_repay, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemRecordRepayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, but with no parent and no attaching.
    return ViewDataBinding.<ItemRecordRepayBinding>inflateInternal(inflater, R.layout.item_record_repay, null, false, component);
  }

  public static ItemRecordRepayBinding bind(@NonNull View view) {
    // Binds an existing view, which must be an inflated item_record_repay root, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecordRepayBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic result of ViewDataBinding.bind for this layout id is cast to this class.
    return (ItemRecordRepayBinding)bind(component, view, R.layout.item_record_repay);
  }
}
