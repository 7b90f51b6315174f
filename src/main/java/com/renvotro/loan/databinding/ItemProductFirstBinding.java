/*
 * View binding for the item_product_first layout, built without the data binding runtime. inflate
 * inflates the layout and then calls bind. bind finds eleven required child views by id and passes
 * them to the private constructor, together with the root cast to ShapeRelativeLayout. If any
 * child is missing, bind throws instead of returning a partly filled object, so every public field
 * is non-null once a binding exists.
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

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.yongxinhua.charlies.R;

public final class ItemProductFirstBinding implements ViewBinding {
  @NonNull
  private final ShapeRelativeLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llDesc1;

  @NonNull
  public final LinearLayout llDesc2;

  @NonNull
  public final LinearLayout llDesc3;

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
   * Private, so bind is the only way an instance is made.
   */
  private ItemProductFirstBinding(@NonNull ShapeRelativeLayout rootView, @NonNull ImageView ivLogo,
      @NonNull LinearLayout llDesc1, @NonNull LinearLayout llDesc2, @NonNull LinearLayout llDesc3,
      @NonNull LinearLayout llMoney, @NonNull LinearLayout llName, @NonNull ShapeTextView stvApply,
      @NonNull TextView tvAmount, @NonNull TextView tvDuration, @NonNull TextView tvProductName,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.llDesc1 = llDesc1;
    this.llDesc2 = llDesc2;
    this.llDesc3 = llDesc3;
    this.llMoney = llMoney;
    this.llName = llName;
    this.stvApply = stvApply;
    this.tvAmount = tvAmount;
    this.tvDuration = tvDuration;
    this.tvProductName = tvProductName;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can build layout params for it. Attaching is left to the
    // next step so that inflate returns the layout root rather than parent. With attachToParent
    // true and a null parent, parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_product_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductFirstBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block, skipping the return and reaching the throw below
    // with id still naming that lookup. For example, if ll_desc2 is absent, id holds R.id.ll_desc2
    // and the later lookups are never tried.
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_desc1;
      LinearLayout llDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (llDesc1 == null) {
        break missingId;
      }

      id = R.id.ll_desc2;
      LinearLayout llDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (llDesc2 == null) {
        break missingId;
      }

      id = R.id.ll_desc3;
      LinearLayout llDesc3 = ViewBindings.findChildViewById(rootView, id);
      if (llDesc3 == null) {
        break missingId;
      }

      id = R.id.ll_money;
      LinearLayout llMoney = ViewBindings.findChildViewById(rootView, id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.stv_apply;
      ShapeTextView stvApply = ViewBindings.findChildViewById(rootView, id);
      if (stvApply == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The root is cast only after all eleven lookups succeed. A root of another class would
      // throw ClassCastException here.
      return new ItemProductFirstBinding((ShapeRelativeLayout) rootView, ivLogo, llDesc1, llDesc2,
          llDesc3, llMoney, llName, stvApply, tvAmount, tvDuration, tvProductName, tvTips);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
