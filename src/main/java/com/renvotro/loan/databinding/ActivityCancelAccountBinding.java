/*
 * Holds typed references for the activity_cancel_account layout, whose ShapeLinearLayout root is
 * exposed both as the root and as the public parent field. inflate builds the view tree detached
 * and passes its root to bind. bind finds the image, the confirm button and the title bar by id
 * and throws on the first one it cannot find.
 */
package com.renvotro.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvotro.loan.view.TitleBar;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.yongxinhua.charlies.R;

public final class ActivityCancelAccountBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ShapeLinearLayout parent;

  @NonNull
  public final ShapeTextView stvConfirm;

  @NonNull
  public final TitleBar titleBar;

  private ActivityCancelAccountBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ImageView ivContent, @NonNull ShapeLinearLayout parent,
      @NonNull ShapeTextView stvConfirm, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.ivContent = ivContent;
    this.parent = parent;
    this.stvConfirm = stvConfirm;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout's own root; attaching is done
    // by hand afterwards, and a true flag with a null parent throws a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_cancel_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancelAccountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_content;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      // parent is the root itself, taken by a cast rather than a lookup, so it can never be
      // reported missing; a root of another type throws a ClassCastException here, before
      // stv_confirm and title_bar are checked.
      ShapeLinearLayout parent = (ShapeLinearLayout) rootView;

      id = R.id.stv_confirm;
      ShapeTextView stvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (stvConfirm == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityCancelAccountBinding((ShapeLinearLayout) rootView, ivContent, parent,
          stvConfirm, titleBar);
    }
    // This line is reached only through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
