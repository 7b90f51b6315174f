/*
 * Collects the views of the activity_face_verify layout behind a RelativeLayout root. The children
 * come from three view libraries, a blur view, a camera preview and a countdown progress view,
 * alongside standard frames, images and text. Inflate hands the new tree to bind, which looks up
 * nine children in a fixed order. Bind returns a binding only when every one is present and
 * otherwise throws with the first missing id.
 */
package com.renvotro.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mmin18.widget.RealtimeBlurView;
import com.netease.nis.alivedetected.NISCameraPreview;
import com.sfyc.ctpv.CountTimeProgressView;
import com.yongxinhua.charlies.R;

public final class ActivityFaceVerifyBinding implements ViewBinding {
  /**
   * Unlike the other bindings here, the root is a RelativeLayout, so bind casts to that type and
   * getRoot() returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the com.github.mmin18.widget RealtimeBlurView, so the blur_view element in the layout
   * must be that class or a subclass.
   */
  @NonNull
  public final RealtimeBlurView blurView;

  @NonNull
  public final FrameLayout cameraFrameLayout;

  @NonNull
  public final ImageView faceOutline;

  @NonNull
  public final ImageView ivVoice;

  /**
   * Typed as the com.sfyc.ctpv CountTimeProgressView; any other class under pv_count_time fails
   * with ClassCastException in bind.
   */
  @NonNull
  public final CountTimeProgressView pvCountTime;

  /**
   * Typed as NISCameraPreview from com.netease.nis.alivedetected, so the surface_view element must
   * be that class for the lookup to succeed.
   */
  @NonNull
  public final NISCameraPreview surfaceView;

  @NonNull
  public final TextView tvErrorTip;

  @NonNull
  public final TextView tvTip;

  /**
   * Typed as a RelativeLayout found by id view_tip_background; it is a separate child, not the
   * root.
   */
  @NonNull
  public final RelativeLayout viewTipBackground;

  private ActivityFaceVerifyBinding(@NonNull RelativeLayout rootView,
      @NonNull RealtimeBlurView blurView, @NonNull FrameLayout cameraFrameLayout,
      @NonNull ImageView faceOutline, @NonNull ImageView ivVoice,
      @NonNull CountTimeProgressView pvCountTime, @NonNull NISCameraPreview surfaceView,
      @NonNull TextView tvErrorTip, @NonNull TextView tvTip,
      @NonNull RelativeLayout viewTipBackground) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.cameraFrameLayout = cameraFrameLayout;
    this.faceOutline = faceOutline;
    this.ivVoice = ivVoice;
    this.pvCountTime = pvCountTime;
    this.surfaceView = surfaceView;
    this.tvErrorTip = tvErrorTip;
    this.tvTip = tvTip;
    this.viewTipBackground = viewTipBackground;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaceVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached, then added to parent only when attachToParent is true; a null
    // parent with true throws from addView.
    View root = inflater.inflate(R.layout.activity_face_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaceVerifyBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and its resource name is reported.
    int id;
    // Each lookup sets id first, so if, for example, face_outline is missing, the loop stops there
    // and the later ids such as tv_tip are never checked.
    missingId: {
      id = R.id.blur_view;
      RealtimeBlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.cameraFrameLayout;
      FrameLayout cameraFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (cameraFrameLayout == null) {
        break missingId;
      }

      id = R.id.face_outline;
      ImageView faceOutline = ViewBindings.findChildViewById(rootView, id);
      if (faceOutline == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.pv_count_time;
      CountTimeProgressView pvCountTime = ViewBindings.findChildViewById(rootView, id);
      if (pvCountTime == null) {
        break missingId;
      }

      id = R.id.surface_view;
      NISCameraPreview surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.tv_error_tip;
      TextView tvErrorTip = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTip == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.view_tip_background;
      RelativeLayout viewTipBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewTipBackground == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all nine children are found; a root of another
      // type throws ClassCastException here.
      return new ActivityFaceVerifyBinding((RelativeLayout) rootView, blurView, cameraFrameLayout,
          faceOutline, ivVoice, pvCountTime, surfaceView, tvErrorTip, tvTip, viewTipBackground);
    }
    // The resource name is read from rootView's own resources, so the message carries the full
    // name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
