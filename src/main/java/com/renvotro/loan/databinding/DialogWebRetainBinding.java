/*
 * Holds the views of the dialog_web_retain layout: an ImageView, a ShapeTextView and a plain
 * TextView under a ShapeLinearLayout root. inflate creates the tree and delegates to bind, which
 * finds each child by ID in a fixed order. bind builds the binding only when all three are found.
 */
package com.renvotro.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.yongxinhua.charlies.R;

public final class DialogWebRetainBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView ivLimit;

  @NonNull
  public final ShapeTextView stvContinue;

  @NonNull
  public final TextView tvNo;

  private DialogWebRetainBinding(@NonNull ShapeLinearLayout rootView, @NonNull ImageView ivLimit,
      @NonNull ShapeTextView stvContinue, @NonNull TextView tvNo) {
    this.rootView = rootView;
    this.ivLimit = ivLimit;
    this.stvContinue = stvContinue;
    this.tvNo = tvNo;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWebRetainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWebRetainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the inflater return the layout root itself, which bind
    // needs, while a given parent still supplies layout params. addView then attaches the root
    // only on request, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_web_retain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWebRetainBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Lookups run in the order iv_limit, stv_continue, tv_no. For example, if iv_limit is present
    // but the other two are missing, id holds stv_continue at the break, and the message names
    // only that view.
    missingId: {
      id = R.id.iv_limit;
      ImageView ivLimit = ViewBindings.findChildViewById(rootView, id);
      if (ivLimit == null) {
        break missingId;
      }

      id = R.id.stv_continue;
      ShapeTextView stvContinue = ViewBindings.findChildViewById(rootView, id);
      if (stvContinue == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      return new DialogWebRetainBinding((ShapeLinearLayout) rootView, ivLimit, stvContinue, tvNo);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message; it
    // throws Resources.NotFoundException for an unknown ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
