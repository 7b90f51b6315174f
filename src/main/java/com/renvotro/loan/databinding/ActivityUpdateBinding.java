/*
 * Wraps the activity_update layout, whose root is a RelativeLayout, in two typed
 * AppCompatImageView references, ivBg and ivUpdate. inflate builds the tree and passes its root to
 * bind. bind finds the two children by id in that order and throws, naming the first one that is
 * missing.
 */
package com.renvotro.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yongxinhua.charlies.R;

public final class ActivityUpdateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivUpdate;

  private ActivityUpdateBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView ivBg,
      @NonNull AppCompatImageView ivUpdate) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivUpdate = ivUpdate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the root is added by hand when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // If iv_bg is missing, id stays R.id.iv_bg and iv_update is never searched; if only iv_update
    // is missing, id is R.id.iv_update.
    missingId: {
      id = R.id.iv_bg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_update;
      AppCompatImageView ivUpdate = ViewBindings.findChildViewById(rootView, id);
      if (ivUpdate == null) {
        break missingId;
      }

      // Both children were found; the cast throws ClassCastException if the root is not a
      // RelativeLayout.
      return new ActivityUpdateBinding((RelativeLayout) rootView, ivBg, ivUpdate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws with the resolved name of the missing view's id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
