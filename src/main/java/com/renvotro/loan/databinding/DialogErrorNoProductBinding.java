/*
 * Inflates or wraps the dialog_error_no_product layout, whose root must be a RelativeLayout, and
 * exposes iv_close, stv_ok and tv_prior_product as final fields. Each inflate overload hands the
 * root to bind. bind looks up the three ids in that order and builds the binding only if all are
 * present; otherwise it throws a NullPointerException naming the first missing resource.
 */
package com.renvotro.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.yongxinhua.charlies.R;

public final class DialogErrorNoProductBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ShapeTextView stvOk;

  @NonNull
  public final TextView tvPriorProduct;

  /**
   * Reachable only from bind, so all three fields are non-null once an instance exists.
   */
  private DialogErrorNoProductBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull ShapeTextView stvOk, @NonNull TextView tvPriorProduct) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.stvOk = stvOk;
    this.tvPriorProduct = tvPriorProduct;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogErrorNoProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogErrorNoProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added by hand when asked; parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_error_no_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogErrorNoProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If stv_ok is missing, ivClose is found first, the stv_ok lookup breaks out, and
    // tv_prior_product is never searched.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.stv_ok;
      ShapeTextView stvOk = ViewBindings.findChildViewById(rootView, id);
      if (stvOk == null) {
        break missingId;
      }

      id = R.id.tv_prior_product;
      TextView tvPriorProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvPriorProduct == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new DialogErrorNoProductBinding((RelativeLayout) rootView, ivClose, stvOk,
          tvPriorProduct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
