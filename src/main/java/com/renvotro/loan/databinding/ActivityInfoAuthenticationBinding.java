/*
 * Binds the activity_info_authentication layout, whose LinearLayout root holds five ImageViews, a
 * FrameLayout, a ShapeCheckBox, a ShapeTextView and a TextView. Inflate builds the tree and always
 * ends in bind, which looks up the nine children one after another. Bind stops at the first one
 * that is absent and throws with its resource name; otherwise it passes all nine to the private
 * constructor. Because every field is final and public, callers read the views directly once the
 * binding exists.
 */
package com.renvotro.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeCheckBox;
import com.hjq.shape.view.ShapeTextView;
import com.yongxinhua.charlies.R;

public final class ActivityInfoAuthenticationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four ImageViews bg_identity_back, bg_identity_front, iv_identity_back and
   * iv_identity_front are separate ids, so each is looked up and must be present on its own.
   */
  @NonNull
  public final ImageView bgIdentityBack;

  @NonNull
  public final ImageView bgIdentityFront;

  @NonNull
  public final ImageView ivIdentityBack;

  @NonNull
  public final ImageView ivIdentityFront;

  @NonNull
  public final ImageView ivIdentityHelp;

  /**
   * Looked up as a FrameLayout under id ll_agreement; a view of another type there throws
   * ClassCastException in bind.
   */
  @NonNull
  public final FrameLayout llAgreement;

  /**
   * ShapeCheckBox and ShapeTextView come from com.hjq.shape.view, so the layout must use those
   * classes under shape_check_box and stv_next.
   */
  @NonNull
  public final ShapeCheckBox shapeCheckBox;

  @NonNull
  public final ShapeTextView stvNext;

  @NonNull
  public final TextView tvLink;

  private ActivityInfoAuthenticationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bgIdentityBack, @NonNull ImageView bgIdentityFront,
      @NonNull ImageView ivIdentityBack, @NonNull ImageView ivIdentityFront,
      @NonNull ImageView ivIdentityHelp, @NonNull FrameLayout llAgreement,
      @NonNull ShapeCheckBox shapeCheckBox, @NonNull ShapeTextView stvNext,
      @NonNull TextView tvLink) {
    this.rootView = rootView;
    this.bgIdentityBack = bgIdentityBack;
    this.bgIdentityFront = bgIdentityFront;
    this.ivIdentityBack = ivIdentityBack;
    this.ivIdentityFront = ivIdentityFront;
    this.ivIdentityHelp = ivIdentityHelp;
    this.llAgreement = llAgreement;
    this.shapeCheckBox = shapeCheckBox;
    this.stvNext = stvNext;
    this.tvLink = tvLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInfoAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root has no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the flag below does, and a null parent with attachToParent
    // true throws from addView.
    View root = inflater.inflate(R.layout.activity_info_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfoAuthenticationBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and its resource name is reported.
    int id;
    // Lookups follow the field order, so if, for example, iv_identity_help and tv_link are both
    // absent, the error names iv_identity_help and tv_link is never checked.
    missingId: {
      id = R.id.bg_identity_back;
      ImageView bgIdentityBack = ViewBindings.findChildViewById(rootView, id);
      if (bgIdentityBack == null) {
        break missingId;
      }

      id = R.id.bg_identity_front;
      ImageView bgIdentityFront = ViewBindings.findChildViewById(rootView, id);
      if (bgIdentityFront == null) {
        break missingId;
      }

      id = R.id.iv_identity_back;
      ImageView ivIdentityBack = ViewBindings.findChildViewById(rootView, id);
      if (ivIdentityBack == null) {
        break missingId;
      }

      id = R.id.iv_identity_front;
      ImageView ivIdentityFront = ViewBindings.findChildViewById(rootView, id);
      if (ivIdentityFront == null) {
        break missingId;
      }

      id = R.id.iv_identity_help;
      ImageView ivIdentityHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivIdentityHelp == null) {
        break missingId;
      }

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

      id = R.id.stv_next;
      ShapeTextView stvNext = ViewBindings.findChildViewById(rootView, id);
      if (stvNext == null) {
        break missingId;
      }

      id = R.id.tv_link;
      TextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all nine children are found; any other root
      // type throws ClassCastException at this point.
      return new ActivityInfoAuthenticationBinding((LinearLayout) rootView, bgIdentityBack,
          bgIdentityFront, ivIdentityBack, ivIdentityFront, ivIdentityHelp, llAgreement,
          shapeCheckBox, stvNext, tvLink);
    }
    // id keeps the value assigned just before the null lookup, which is why the message names the
    // first missing view and not the last id in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
