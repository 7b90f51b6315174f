/*
 * Binds dialog_auth_back_2, a dialog with two ShapeTextView buttons, stv_continue and stv_no, and
 * exposes them as fields for click handling. inflate leads to bind, which builds the binding only
 * when both buttons are found under the root.
 */
package com.renvotro.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.yongxinhua.charlies.R;

public final class DialogAuthBack2Binding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeTextView stvContinue;

  @NonNull
  public final ShapeTextView stvNo;

  private DialogAuthBack2Binding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeTextView stvContinue, @NonNull ShapeTextView stvNo) {
    this.rootView = rootView;
    this.stvContinue = stvContinue;
    this.stvNo = stvNo;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAuthBack2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAuthBack2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to inflate uses parent only as a source of layout params. A true
    // attachToParent then adds the view by hand, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.dialog_auth_back_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAuthBack2Binding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    // On a break, id still holds the lookup that failed, and the message below names it.
    missingId: {
      id = R.id.stv_continue;
      ShapeTextView stvContinue = ViewBindings.findChildViewById(rootView, id);
      if (stvContinue == null) {
        break missingId;
      }

      id = R.id.stv_no;
      ShapeTextView stvNo = ViewBindings.findChildViewById(rootView, id);
      if (stvNo == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a ShapeLinearLayout.
      return new DialogAuthBack2Binding((ShapeLinearLayout) rootView, stvContinue, stvNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, so callers that catch other types will not see
    // this failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
