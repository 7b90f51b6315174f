/*
 * Wraps the activity_withdraw_fail layout, whose root is a ShapeLinearLayout, in typed references
 * to an ImageView, a FrameLayout, a ShapeTextView and a TitleBar. inflate builds the tree and
 * passes its root to bind. bind looks up the four children by id and throws, naming the first one
 * it cannot find. All four fields are final and set together by the private constructor.
 */
package com.renvotro.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvotro.loan.view.TitleBar;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.yongxinhua.charlies.R;

public final class ActivityWithdrawFailBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView gifApplyIng;

  /**
   * A child FrameLayout found by R.id.parent; it is unrelated to the parent parameter of inflate,
   * which is the container the root may be added to.
   */
  @NonNull
  public final FrameLayout parent;

  @NonNull
  public final ShapeTextView stvConfirm;

  @NonNull
  public final TitleBar titleBar;

  private ActivityWithdrawFailBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ImageView gifApplyIng, @NonNull FrameLayout parent, @NonNull ShapeTextView stvConfirm,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.gifApplyIng = gifApplyIng;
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
  public static ActivityWithdrawFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument here is the container, not the field of the same name. It gives layout
    // params, and it must be non-null when attachToParent is true, because addView is then called
    // on it.
    View root = inflater.inflate(R.layout.activity_withdraw_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawFailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves it at the missing view. Example: if
    // gif_apply_ing is found but the view with R.id.parent is not, the exception names parent and
    // the stv_confirm and title_bar lookups are skipped.
    missingId: {
      id = R.id.gif_apply_ing;
      ImageView gifApplyIng = ViewBindings.findChildViewById(rootView, id);
      if (gifApplyIng == null) {
        break missingId;
      }

      id = R.id.parent;
      FrameLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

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

      // Reached only when all four lookups succeeded; the root cast to ShapeLinearLayout happens
      // here.
      return new ActivityWithdrawFailBinding((ShapeLinearLayout) rootView, gifApplyIng, parent,
          stvConfirm, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws with the missing view's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
