/*
 * View binding for a dialog layout rooted at a LinearLayout with two required ShapeTextView
 * children, found by id in bind. inflate routes through bind, so every instance either holds both
 * views or is never built.
 */
package com.renvotro.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.yongxinhua.charlies.R;

public final class DialogConfirmTwiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView stvCancel;

  @NonNull
  public final ShapeTextView stvContinue;

  private DialogConfirmTwiceBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView stvCancel, @NonNull ShapeTextView stvContinue) {
    this.rootView = rootView;
    this.stvCancel = stvCancel;
    this.stvContinue = stvContinue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmTwiceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmTwiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so addView does the attaching and inflate still returns the layout
    // root. parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.dialog_confirm_twice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmTwiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.stv_cancel;
      ShapeTextView stvCancel = ViewBindings.findChildViewById(rootView, id);
      if (stvCancel == null) {
        break missingId;
      }

      // Reached only after stv_cancel was found, so a layout missing both views reports
      // stv_cancel.
      id = R.id.stv_continue;
      ShapeTextView stvContinue = ViewBindings.findChildViewById(rootView, id);
      if (stvContinue == null) {
        break missingId;
      }

      return new DialogConfirmTwiceBinding((LinearLayout) rootView, stvCancel, stvContinue);
    }
    // id still holds the failed lookup's id, turned into a "package:id/name" string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
