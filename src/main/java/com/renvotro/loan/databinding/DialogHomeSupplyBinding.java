/*
 * View binding for a dialog layout rooted at a LinearLayout that must contain an ImageView, a
 * LinearLayout and a ShapeTextView under fixed ids. bind finds them in order and builds the
 * binding only if all three exist. Otherwise it throws, naming the first missing id.
 */
package com.renvotro.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.yongxinhua.charlies.R;

public final class DialogHomeSupplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llSupply;

  @NonNull
  public final ShapeTextView stvApply;

  /**
   * Private; bind is the only caller and passes views already checked non-null.
   */
  private DialogHomeSupplyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llSupply, @NonNull ShapeTextView stvApply) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llSupply = llSupply;
    this.stvApply = stvApply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeSupplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeSupplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so inflate returns the layout root. addView then attaches it, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_home_supply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeSupplyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id set to that lookup's id.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_supply;
      LinearLayout llSupply = ViewBindings.findChildViewById(rootView, id);
      if (llSupply == null) {
        break missingId;
      }

      id = R.id.stv_apply;
      ShapeTextView stvApply = ViewBindings.findChildViewById(rootView, id);
      if (stvApply == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root and throws otherwise.
      return new DialogHomeSupplyBinding((LinearLayout) rootView, ivClose, llSupply, stvApply);
    }
    // Example: with ll_supply absent, id is R.id.ll_supply and stv_apply is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
