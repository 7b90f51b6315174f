/*
 * Holds typed references to the five named children of the activity_camera layout under its
 * LinearLayout root. Callers either inflate the layout through one of the inflate overloads, which
 * hand the new root to bind, or call bind on a view that already exists. bind looks up each child
 * id in turn and either builds the instance or throws on the first id it cannot find.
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

import com.renvotro.loan.view.IdCardCameraView;
import com.yongxinhua.charlies.R;

public final class ActivityCameraBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IdCardCameraView cameraView;

  @NonNull
  public final ImageView ivAlbum;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivFlashlight;

  @NonNull
  public final TextView tvContent;

  private ActivityCameraBinding(@NonNull LinearLayout rootView, @NonNull IdCardCameraView cameraView,
      @NonNull ImageView ivAlbum, @NonNull ImageView ivCamera, @NonNull ImageView ivFlashlight,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.cameraView = cameraView;
    this.ivAlbum = ivAlbum;
    this.ivCamera = ivCamera;
    this.ivFlashlight = ivFlashlight;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached on purpose: with attachToRoot true, inflate would return the parent, and
    // bind would then search the wrong tree; if attachToParent is true while parent is null,
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each lookup break out on the first absent view while id still holds
    // that view's resource id, so the exception below names the exact view that is missing.
    missingId: {
      id = R.id.cameraView;
      IdCardCameraView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.iv_album;
      ImageView ivAlbum = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbum == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.iv_flashlight;
      ImageView ivFlashlight = ViewBindings.findChildViewById(rootView, id);
      if (ivFlashlight == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type fails here with a
      // ClassCastException after all five lookups have passed.
      return new ActivityCameraBinding((LinearLayout) rootView, cameraView, ivAlbum, ivCamera,
          ivFlashlight, tvContent);
    }
    // Example: if iv_camera is absent, id still holds R.id.iv_camera, and the message ends with
    // that id's full name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
