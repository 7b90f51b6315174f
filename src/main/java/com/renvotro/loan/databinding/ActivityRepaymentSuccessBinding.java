/*
 * Binds the activity_repayment_success layout. inflate builds the view tree and calls bind, which
 * casts the ShapeLinearLayout root into parent and finds the back button and the title bar by ID.
 * rootView and parent are the same object, so getRoot and the parent field are interchangeable. A
 * missing child makes bind throw a NullPointerException naming that child's resource.
 */
package com.renvotro.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvotro.loan.view.TitleBar;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.yongxinhua.charlies.R;

public final class ActivityRepaymentSuccessBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  /**
   * Same instance as rootView; bind sets it by casting the root, not by a lookup.
   */
  @NonNull
  public final ShapeLinearLayout parent;

  @NonNull
  public final ShapeTextView stvBack;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private, so a binding exists only once bind has found both children.
   */
  private ActivityRepaymentSuccessBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeLinearLayout parent, @NonNull ShapeTextView stvBack,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.parent = parent;
    this.stvBack = stvBack;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRepaymentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below, so bind always gets the layout root. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_repayment_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRepaymentSuccessBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    // Lookups run in the order stv_back, then title_bar. If both are missing, only stv_back is
    // reported.
    missingId: {
      // The cast runs first, so a root of another type throws ClassCastException before any child
      // is looked up.
      ShapeLinearLayout parent = (ShapeLinearLayout) rootView;

      id = R.id.stv_back;
      ShapeTextView stvBack = ViewBindings.findChildViewById(rootView, id);
      if (stvBack == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityRepaymentSuccessBinding((ShapeLinearLayout) rootView, parent, stvBack,
          titleBar);
    }
    // Uses the ID left in id by the failing step to name the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
