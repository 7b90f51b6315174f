/*
 * Wraps the activity_face layout, a LinearLayout root holding a FrameLayout, a ShapeCheckBox, a
 * ShapeTextView and two TextViews. Inflating always ends in bind, which looks up the five children
 * in a fixed order. Bind either returns a binding holding all of them or throws with the first
 * missing id. The fields are public and final, so callers read the views straight from the binding
 * after it is built.
 */
package com.renvotro.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeCheckBox;
import com.hjq.shape.view.ShapeTextView;
import com.yongxinhua.charlies.R;

public final class ActivityFaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view with id ll_agreement is looked up as a FrameLayout, so a view of another type under
   * that id fails with ClassCastException when bind assigns it.
   */
  @NonNull
  public final FrameLayout llAgreement;

  @NonNull
  public final ShapeCheckBox shapeCheckBox;

  @NonNull
  public final ShapeTextView stvConfirm;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvName;

  private ActivityFaceBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout llAgreement,
      @NonNull ShapeCheckBox shapeCheckBox, @NonNull ShapeTextView stvConfirm,
      @NonNull TextView tvLink, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.llAgreement = llAgreement;
    this.shapeCheckBox = shapeCheckBox;
    this.stvConfirm = stvConfirm;
    this.tvLink = tvLink;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and false, so the result is
    // not attached to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching; the flag below decides that instead,
    // and parent must be non-null when it is true.
    View root = inflater.inflate(R.layout.activity_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaceBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and its resource name is reported.
    int id;
    // If, for example, both shape_check_box and tv_name are missing, only shape_check_box is
    // reported, because lookups stop at the first null.
    missingId: {
      id = R.id.ll_agreement;
      FrameLayout llAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.shape_check_box;
      ShapeCheckBox shapeCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (shapeCheckBox == null) {
        break missingId;
      }

      id = R.id.stv_confirm;
      ShapeTextView stvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (stvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_link;
      TextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all five children are found, so a wrong
      // root type surfaces as ClassCastException rather than the missing-view message.
      return new ActivityFaceBinding((LinearLayout) rootView, llAgreement, shapeCheckBox,
          stvConfirm, tvLink, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
