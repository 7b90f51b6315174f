/*
 * View binding for a dialog layout rooted at a LinearLayout that must hold five id'd views: two
 * ImageViews, a ShapeTextView and two TextViews. inflate creates the view tree and passes it to
 * bind. bind resolves the ids in a fixed order and builds the binding only if all of them resolve;
 * otherwise it throws a NullPointerException naming the first missing id.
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

import com.hjq.shape.view.ShapeTextView;
import com.yongxinhua.charlies.R;

public final class DialogHomeBorrowAgainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ShapeTextView stvApply;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvProductName;

  /**
   * Private; bind is the only caller and passes views it has already found non-null.
   */
  private DialogHomeBorrowAgainBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivLogo, @NonNull ShapeTextView stvApply, @NonNull TextView tvAmount,
      @NonNull TextView tvProductName) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivLogo = ivLogo;
    this.stvApply = stvApply;
    this.tvAmount = tvAmount;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeBorrowAgainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeBorrowAgainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so inflate returns the layout's own root; the addView below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_home_borrow_again, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeBorrowAgainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed lookup jumps past the constructor call to the error path after this block.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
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

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      // All five views were found. The root is cast to LinearLayout, which throws if the layout
      // root has another type.
      return new DialogHomeBorrowAgainBinding((LinearLayout) rootView, ivClose, ivLogo, stvApply,
          tvAmount, tvProductName);
    }
    // Example: if iv_logo is missing, id is R.id.iv_logo after iv_close succeeded, and the message
    // names iv_logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
