/*
 * Holds typed references to the background image, the two rotate icons, and the cancel and confirm
 * controls of the activity_crop layout under its RelativeLayout root. inflate creates the tree
 * unattached and passes its root to bind. bind looks up the five children by id in order and
 * either builds the instance or throws with the name of the first one missing.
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

public final class ActivityCropBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCropAnticlockwise;

  @NonNull
  public final ImageView ivCropClockwise;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final ShapeTextView tvConfirm;

  private ActivityCropBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivCropAnticlockwise, @NonNull ImageView ivCropClockwise,
      @NonNull TextView tvCancel, @NonNull ShapeTextView tvConfirm) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivCropAnticlockwise = ivCropAnticlockwise;
    this.ivCropClockwise = ivCropClockwise;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind searches the crop layout itself; when attaching is
    // requested, a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCropBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out with id still holding the missing view's id, which the message
    // after the block turns into a resource name.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_crop_anticlockwise;
      ImageView ivCropAnticlockwise = ViewBindings.findChildViewById(rootView, id);
      if (ivCropAnticlockwise == null) {
        break missingId;
      }

      id = R.id.iv_crop_clockwise;
      ImageView ivCropClockwise = ViewBindings.findChildViewById(rootView, id);
      if (ivCropClockwise == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      // tvConfirm is typed as ShapeTextView while tvCancel is a plain TextView; findChildViewById
      // returns whatever type the assignment expects, so a view of the wrong class fails here with
      // a ClassCastException, not a null.
      ShapeTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws only after all five
      // children were found.
      return new ActivityCropBinding((RelativeLayout) rootView, ivBg, ivCropAnticlockwise,
          ivCropClockwise, tvCancel, tvConfirm);
    }
    // Example: a layout missing iv_crop_clockwise breaks at the third lookup, and the message ends
    // with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
