/*
 * Wraps the activity_splash_agreement layout, with a LinearLayout root, in typed references to
 * four children: two ShapeTextView fields and two TextView fields. inflate builds the tree and
 * passes its root to bind. bind looks up the four children in field order and throws, naming the
 * first one it cannot find. The fields can be read only after bind has succeeded, since no
 * instance exists otherwise.
 */
package com.renvotro.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.yongxinhua.charlies.R;

public final class ActivitySplashAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookup in bind uses the same type, so the view with R.id.stv_agree, like the one with
   * R.id.stv_unagree, must be a ShapeTextView.
   */
  @NonNull
  public final ShapeTextView stvAgree;

  @NonNull
  public final ShapeTextView stvUnagree;

  @NonNull
  public final TextView tvPrivacyAgreement;

  @NonNull
  public final TextView tvRegisterAgreement;

  private ActivitySplashAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView stvAgree, @NonNull ShapeTextView stvUnagree,
      @NonNull TextView tvPrivacyAgreement, @NonNull TextView tvRegisterAgreement) {
    this.rootView = rootView;
    this.stvAgree = stvAgree;
    this.stvUnagree = stvUnagree;
    this.tvPrivacyAgreement = tvPrivacyAgreement;
    this.tvRegisterAgreement = tvRegisterAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the layout's root, not parent, the returned view.
    // Attaching afterwards needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_splash_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashAgreementBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id tracks the current lookup. Example: if stv_agree is found but stv_unagree is missing, the
    // break leaves id at R.id.stv_unagree, the two agreement TextView lookups are skipped, and the
    // exception names stv_unagree.
    missingId: {
      id = R.id.stv_agree;
      ShapeTextView stvAgree = ViewBindings.findChildViewById(rootView, id);
      if (stvAgree == null) {
        break missingId;
      }

      id = R.id.stv_unagree;
      ShapeTextView stvUnagree = ViewBindings.findChildViewById(rootView, id);
      if (stvUnagree == null) {
        break missingId;
      }

      id = R.id.tv_privacy_agreement;
      TextView tvPrivacyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.tv_register_agreement;
      TextView tvRegisterAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterAgreement == null) {
        break missingId;
      }

      // Runs only when all four lookups succeeded; the root is cast to LinearLayout here.
      return new ActivitySplashAgreementBinding((LinearLayout) rootView, stvAgree, stvUnagree,
          tvPrivacyAgreement, tvRegisterAgreement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resolved resource name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
