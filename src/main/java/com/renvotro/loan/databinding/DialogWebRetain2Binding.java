/*
 * Holds the views of the dialog_web_retain_2 layout, which has the same two required ShapeTextView
 * IDs, stv_continue and stv_no, as the back dialog. inflate always goes through bind. bind either
 * returns a complete binding or throws, so a caller never sees a binding with a missing view.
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

public final class DialogWebRetain2Binding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeTextView stvContinue;

  @NonNull
  public final ShapeTextView stvNo;

  private DialogWebRetain2Binding(@NonNull ShapeLinearLayout rootView,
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
  public static DialogWebRetain2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWebRetain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets its layout params apply, and it keeps the return
    // value as the inflated root rather than the parent. addView is called only after that, and a
    // null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.dialog_web_retain_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWebRetain2Binding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // If both IDs are absent, the exception names stv_continue, because id still holds that value
    // when the break happens.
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

      // The root view must be a ShapeLinearLayout; any other root type makes this cast throw
      // ClassCastException.
      return new DialogWebRetain2Binding((ShapeLinearLayout) rootView, stvContinue, stvNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
