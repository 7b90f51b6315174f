/*
 * Binds dialog_auth_back, which holds a FrameLayout container, a ShapeTextView continue button and
 * a TextView no option. The layout id and the stv_continue and tv_no ids come through the fully
 * qualified com.yongxinhua.charlies.R class, while container uses the imported R class, so the
 * imports decide which class each unqualified R means. bind requires all three children and
 * otherwise throws naming the first missing one.
 */
package com.renvotro.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.download.library.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

public final class DialogAuthBackBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ShapeTextView stvContinue;

  @NonNull
  public final TextView tvNo;

  private DialogAuthBackBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull FrameLayout container, @NonNull ShapeTextView stvContinue, @NonNull TextView tvNo) {
    this.rootView = rootView;
    this.container = container;
    this.stvContinue = stvContinue;
    this.tvNo = tvNo;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAuthBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAuthBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout params for the root. parent must be
    // non-null when attachToParent is true because addView is called on it.
    View root = inflater.inflate(com.yongxinhua.charlies.R.layout.dialog_auth_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAuthBackBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    // The order is container, stv_continue, tv_no. id tracks the current step, so the error names
    // the first missing view.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = com.yongxinhua.charlies.R.id.stv_continue;
      ShapeTextView stvContinue = ViewBindings.findChildViewById(rootView, id);
      if (stvContinue == null) {
        break missingId;
      }

      id = com.yongxinhua.charlies.R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a different top-level type fails with
      // ClassCastException.
      return new DialogAuthBackBinding((ShapeLinearLayout) rootView, container, stvContinue, tvNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
