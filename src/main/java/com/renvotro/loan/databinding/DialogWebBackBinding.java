/*
 * Holds the views of the dialog_web_back layout. inflate builds the view tree and hands its root
 * to bind, which looks up the two required ShapeTextView children by ID. bind returns a binding
 * whose fields never change afterwards. Callers show getRoot as the dialog content and attach
 * listeners to stvContinue and stvNo.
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

public final class DialogWebBackBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeTextView stvContinue;

  @NonNull
  public final ShapeTextView stvNo;

  private DialogWebBackBinding(@NonNull ShapeLinearLayout rootView,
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
  public static DialogWebBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWebBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false, so a non-null parent only supplies layout
    // params and the returned view is the layout root that bind expects. Attaching happens through
    // addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_web_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWebBackBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each step stores its ID in id before searching, so leaving the block early reports the first
    // view not found; stv_continue is checked before stv_no.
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

      return new DialogWebBackBinding((ShapeLinearLayout) rootView, stvContinue, stvNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
