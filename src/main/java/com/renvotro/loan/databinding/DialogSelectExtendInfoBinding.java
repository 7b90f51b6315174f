/*
 * Wraps the dialog_select_extend_info layout, a LinearLayout root with a close ImageView, a
 * LabelsView and a title TextView. Callers reach bind either directly with an existing tree or
 * through inflate. bind resolves iv_close, label and tv_title in that order and stops at the first
 * one that is absent.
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

import com.donkingliang.labels.LabelsView;
import com.yongxinhua.charlies.R;

public final class DialogSelectExtendInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LabelsView label;

  @NonNull
  public final TextView tvTitle;

  private DialogSelectExtendInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull LabelsView label, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.label = label;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectExtendInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so nothing supplies layout parameters and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectExtendInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_extend_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectExtendInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.label;
      // The search starts at the root's children; a root that is not a ViewGroup makes every
      // lookup return null.
      LabelsView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogSelectExtendInfoBinding((LinearLayout) rootView, ivClose, label, tvTitle);
    }
    // Turns the failed id into its package:type/entry name, so the exception text shows, for
    // example, the label entry when only the LabelsView is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
