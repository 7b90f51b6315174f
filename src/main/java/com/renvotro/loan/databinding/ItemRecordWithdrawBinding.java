/*
 * Holds typed references to the views of the withdrawal record item layout, including its status,
 * amount, expiry and tips areas, plus static factories to inflate or bind it. Every factory ends
 * in ViewDataBinding with the layout id item_record_withdraw, which decides the concrete binding
 * class. Overloads without a component pass DataBindingUtil's default. The constructor stores each
 * supplied view in a public final field once the base class exists, and callers then read the
 * views directly.
 */
package com.renvotro.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yongxinhua.charlies.R;

public abstract class ItemRecordWithdrawBinding extends ViewDataBinding {
    /**
     * The view fields are public so callers can work with them directly. Each is set once by the
     * constructor.
     */
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final com.hjq.shape.layout.ShapeFrameLayout flNewHighLight;
    @NonNull
    public final android.widget.ImageView ivLogo;
    @NonNull
    public final android.widget.ImageView ivTip;
    @NonNull
    public final android.widget.FrameLayout llLogoName;
    @NonNull
    public final android.widget.LinearLayout llMoney;
    @NonNull
    public final android.widget.LinearLayout llNormal;
    @NonNull
    public final android.widget.LinearLayout llTips;
    @NonNull
    public final com.hjq.shape.layout.ShapeLinearLayout llTipsDownload;
    @NonNull
    public final com.hjq.shape.layout.ShapeFrameLayout parent;
    @NonNull
    public final com.hjq.shape.view.ShapeTextView stvWithdraw;
    @NonNull
    public final android.widget.TextView tvAmount;
    @NonNull
    public final android.widget.TextView tvCompanyName;
    @NonNull
    public final android.widget.TextView tvExpireTime;
    @NonNull
    public final android.widget.TextView tvPeriod;
    @NonNull
    public final android.widget.TextView tvPhone;
    @NonNull
    public final android.widget.TextView tvProductName;
    @NonNull
    public final android.widget.TextView tvStatus;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.TextView tvTip;
    /**
     * The parameters pair with the fields in declaration order, so a caller must pass the 20 views
     * in exactly this sequence. _localFieldCount is the number of observable fields for the base
     * class to track, and the implementation passes 0.
     */
    public ItemRecordWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.view.View divider, com.hjq.shape.layout.ShapeFrameLayout flNewHighLight,
        android.widget.ImageView ivLogo, android.widget.ImageView ivTip,
        android.widget.FrameLayout llLogoName, android.widget.LinearLayout llMoney,
        android.widget.LinearLayout llNormal, android.widget.LinearLayout llTips,
        com.hjq.shape.layout.ShapeLinearLayout llTipsDownload,
        com.hjq.shape.layout.ShapeFrameLayout parent, com.hjq.shape.view.ShapeTextView stvWithdraw,
        android.widget.TextView tvAmount, android.widget.TextView tvCompanyName,
        android.widget.TextView tvExpireTime, android.widget.TextView tvPeriod,
        android.widget.TextView tvPhone, android.widget.TextView tvProductName,
        android.widget.TextView tvStatus, android.widget.TextView tvTime,
        android.widget.TextView tvTip) {
        // Sets up the base binding first, as Java requires, before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.flNewHighLight = flNewHighLight;
        this.ivLogo = ivLogo;
        this.ivTip = ivTip;
        this.llLogoName = llLogoName;
        this.llMoney = llMoney;
        this.llNormal = llNormal;
        this.llTips = llTips;
        this.llTipsDownload = llTipsDownload;
        this.parent = parent;
        this.stvWithdraw = stvWithdraw;
        this.tvAmount = tvAmount;
        this.tvCompanyName = tvCompanyName;
        this.tvExpireTime = tvExpireTime;
        this.tvPeriod = tvPeriod;
        this.tvPhone = tvPhone;
        this.tvProductName = tvProductName;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
        this.tvTip = tvTip;
    }

  @NonNull
  public static ItemRecordWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ItemRecordWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is false, the new view is not added to root, but it takes its layout
    // parameters from root. This suits list items that the list attaches itself.
    return ViewDataBinding.<ItemRecordWithdrawBinding>inflateInternal(inflater, R.layout.item_record_withdraw, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemRecordWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, for views that are placed into a container later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ItemRecordWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The null root and false mean no parent layout parameters are applied to the inflated root.
    return ViewDataBinding.<ItemRecordWithdrawBinding>inflateInternal(inflater, R.layout.item_record_withdraw, null, false, bindingComponent);
  }

  public static ItemRecordWithdrawBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_record_withdraw, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemRecordWithdrawBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The base bind picks the binding class by this layout id. The cast is valid only for views
    // inflated from item_record_withdraw.
    return (ItemRecordWithdrawBinding)bind(bindingComponent, view, R.layout.item_record_withdraw);
  }
}
