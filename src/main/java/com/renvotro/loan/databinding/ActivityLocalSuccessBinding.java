/*
 * Holds typed references to the views of the activity_local_success layout, whose root is a
 * FrameLayout. An instance comes either from inflate, which builds the layout and then hands its
 * root to bind, or from bind called directly on a view tree that already exists. bind resolves
 * every field before the private constructor runs, so a returned binding never holds a null view.
 * A tree missing any of the ids makes bind throw instead of returning.
 */
package com.renvotro.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.yongxinhua.charlies.R;

public final class ActivityLocalSuccessBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the given view to this type before storing
   * it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ShapeTextView stvGetMore;

  @NonNull
  public final TextView tvApiCompanyAddress;

  @NonNull
  public final TextView tvApiCompanyName;

  @NonNull
  public final TextView tvApiName;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvRate;

  /**
   * Private, so the only way in is through bind, which has already confirmed that every argument
   * was found.
   */
  private ActivityLocalSuccessBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivLogo,
      @NonNull ShapeTextView stvGetMore, @NonNull TextView tvApiCompanyAddress,
      @NonNull TextView tvApiCompanyName, @NonNull TextView tvApiName, @NonNull TextView tvMoney,
      @NonNull TextView tvProductName, @NonNull TextView tvRate) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.stvGetMore = stvGetMore;
    this.tvApiCompanyAddress = tvApiCompanyAddress;
    this.tvApiCompanyName = tvApiCompanyName;
    this.tvApiName = tvApiName;
    this.tvMoney = tvMoney;
    this.tvProductName = tvProductName;
    this.tvRate = tvRate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocalSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocalSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater makes it return the layout's own root rather than the parent,
    // while the parent still supplies the root's layout params; attaching is then done by hand.
    View root = inflater.inflate(R.layout.activity_local_success, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocalSuccessBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Reaching the end of the block means every lookup succeeded; a break skips the constructor
    // and lands on the throw with id left at the failed lookup. Because checks follow field order,
    // if tv_money and tv_rate were both absent the message would name only tv_money.
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.stv_get_more;
      ShapeTextView stvGetMore = ViewBindings.findChildViewById(rootView, id);
      if (stvGetMore == null) {
        break missingId;
      }

      id = R.id.tv_api_company_address;
      TextView tvApiCompanyAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvApiCompanyAddress == null) {
        break missingId;
      }

      id = R.id.tv_api_company_name;
      TextView tvApiCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvApiCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_api_name;
      TextView tvApiName = ViewBindings.findChildViewById(rootView, id);
      if (tvApiName == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a FrameLayout.
      return new ActivityLocalSuccessBinding((FrameLayout) rootView, ivLogo, stvGetMore,
          tvApiCompanyAddress, tvApiCompanyName, tvApiName, tvMoney, tvProductName, tvRate);
    }
    // getResourceName turns the numeric id into its full package:type/entry form for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
