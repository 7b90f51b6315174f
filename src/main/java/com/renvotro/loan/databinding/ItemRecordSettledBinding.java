/*
 * Holds typed references to the views of the settled record item layout and offers static
 * factories that inflate that layout or attach to an existing view of it. Every inflate and bind
 * path ends in ViewDataBinding with the layout id item_record_settled, and that id selects the
 * concrete binding to create. Overloads without a component pass DataBindingUtil's default one.
 * The constructor copies each passed view into a public final field after the base class is set
 * up, so the references stay fixed for the binding's life.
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

public abstract class ItemRecordSettledBinding extends ViewDataBinding {
    /**
     * Each field is assigned once in the constructor from the argument of the same name and is
     * never reassigned.
     */
    @NonNull
    public final android.widget.ImageView bgSettled;
    @NonNull
    public final android.widget.ImageView ivBorrowAgain;
    @NonNull
    public final android.widget.ImageView ivIncrease;
    @NonNull
    public final android.widget.ImageView ivLogo;
    @NonNull
    public final android.widget.ImageView ivStatus;
    @NonNull
    public final android.widget.LinearLayout llIncreaseMoney;
    @NonNull
    public final android.widget.FrameLayout llLogoName;
    @NonNull
    public final android.widget.LinearLayout llMoney;
    @NonNull
    public final com.hjq.shape.layout.ShapeLinearLayout parent;
    @NonNull
    public final android.widget.TextView tvAmount;
    @NonNull
    public final android.widget.TextView tvIncrease;
    @NonNull
    public final android.widget.TextView tvIncreaseAmount;
    @NonNull
    public final android.widget.TextView tvPeriod;
    @NonNull
    public final android.widget.TextView tvProductName;
    @NonNull
    public final android.widget.TextView tvStatus;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.view.View viewStub;
    /**
     * Views must arrive in exactly this parameter order, because each one is stored by position
     * into the field of the same name. _localFieldCount tells the base class how many observable
     * fields to track, and the implementation passes 0.
     */
    public ItemRecordSettledBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView bgSettled, android.widget.ImageView ivBorrowAgain,
        android.widget.ImageView ivIncrease, android.widget.ImageView ivLogo,
        android.widget.ImageView ivStatus, android.widget.LinearLayout llIncreaseMoney,
        android.widget.FrameLayout llLogoName, android.widget.LinearLayout llMoney,
        com.hjq.shape.layout.ShapeLinearLayout parent, android.widget.TextView tvAmount,
        android.widget.TextView tvIncrease, android.widget.TextView tvIncreaseAmount,
        android.widget.TextView tvPeriod, android.widget.TextView tvProductName,
        android.widget.TextView tvStatus, android.widget.TextView tvTime, android.view.View viewStub
    ) {
        // The base class must be initialized first, as Java requires, before any view field is
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.bgSettled = bgSettled;
        this.ivBorrowAgain = ivBorrowAgain;
        this.ivIncrease = ivIncrease;
        this.ivLogo = ivLogo;
        this.ivStatus = ivStatus;
        this.llIncreaseMoney = llIncreaseMoney;
        this.llLogoName = llLogoName;
        this.llMoney = llMoney;
        this.parent = parent;
        this.tvAmount = tvAmount;
        this.tvIncrease = tvIncrease;
        this.tvIncreaseAmount = tvIncreaseAmount;
        this.tvPeriod = tvPeriod;
        this.tvProductName = tvProductName;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
        this.viewStub = viewStub;
    }

  @NonNull
  public static ItemRecordSettledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which is null unless one was registered with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ItemRecordSettledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, the inflated view is not added to root, but root still supplies
    // layout parameters for it. This is the usual way to create list item views.
    return ViewDataBinding.<ItemRecordSettledBinding>inflateInternal(inflater, R.layout.item_record_settled, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemRecordSettledBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, for views that are placed into a container later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ItemRecordSettledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null root and false, so the layout's root layout parameters are not resolved
    // against any parent.
    return ViewDataBinding.<ItemRecordSettledBinding>inflateInternal(inflater, R.layout.item_record_settled, null, false, bindingComponent);
  }

  public static ItemRecordSettledBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from item_record_settled, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemRecordSettledBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The base bind chooses the binding class from the layout id. The cast therefore holds only if
    // the view was inflated from item_record_settled.
    return (ItemRecordSettledBinding)bind(bindingComponent, view, R.layout.item_record_settled);
  }
}
