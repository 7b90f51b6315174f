/*
 * Holds typed references for the activity_cancel_fail layout: a failure container, two
 * ShapeTextView buttons, a title bar, and the ShapeLinearLayout root, which is also exposed as
 * parent. inflate creates the view tree detached and hands its root to bind. bind resolves the
 * four children by id in order and builds the binding only when every lookup succeeds; otherwise
 * it throws, naming the missing view.
 */
package com.renvotro.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvotro.loan.view.TitleBar;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.yongxinhua.charlies.R;

public final class ActivityCancelFailBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final LinearLayout llCancelFailure;

  @NonNull
  public final ShapeLinearLayout parent;

  @NonNull
  public final ShapeTextView stvDelete;

  @NonNull
  public final ShapeTextView stvLook;

  @NonNull
  public final TitleBar titleBar;

  private ActivityCancelFailBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull LinearLayout llCancelFailure, @NonNull ShapeLinearLayout parent,
      @NonNull ShapeTextView stvDelete, @NonNull ShapeTextView stvLook,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.llCancelFailure = llCancelFailure;
    this.parent = parent;
    this.stvDelete = stvDelete;
    this.stvLook = stvLook;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancelFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancelFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so bind gets the layout root rather than the parent;
    // addView then attaches it when asked, and throws a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_cancel_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancelFailBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block on the first null lookup leaves id pointing at the absent view,
    // so the message always names the first missing child in lookup order.
    missingId: {
      id = R.id.ll_cancel_failure;
      LinearLayout llCancelFailure = ViewBindings.findChildViewById(rootView, id);
      if (llCancelFailure == null) {
        break missingId;
      }

      // Taken from the root by a cast, so it has no id to miss; a root that is not a
      // ShapeLinearLayout throws a ClassCastException here.
      ShapeLinearLayout parent = (ShapeLinearLayout) rootView;

      id = R.id.stv_delete;
      ShapeTextView stvDelete = ViewBindings.findChildViewById(rootView, id);
      if (stvDelete == null) {
        break missingId;
      }

      id = R.id.stv_look;
      ShapeTextView stvLook = ViewBindings.findChildViewById(rootView, id);
      if (stvLook == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // rootView and parent are the same object, passed twice so that getRoot and the parent field
      // both return it.
      return new ActivityCancelFailBinding((ShapeLinearLayout) rootView, llCancelFailure, parent,
          stvDelete, stvLook, titleBar);
    }
    // Example: a layout without stv_look passes the first two checks, breaks at the third, and the
    // message carries the resource name of R.id.stv_look.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
