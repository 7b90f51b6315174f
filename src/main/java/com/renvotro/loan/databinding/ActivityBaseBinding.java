/*
 * Binds the base layout: a FrameLayout root holding a LinearLayout and a TitleBar found by id,
 * with ll set to the root itself. bind checks the two ids in order and throws a
 * NullPointerException naming the first one missing.
 */
package com.renvotro.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvotro.loan.view.TitleBar;
import com.yongxinhua.charlies.R;

public final class ActivityBaseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not looked up by id. bind sets it to the same FrameLayout as rootView.
   */
  @NonNull
  public final FrameLayout ll;

  @NonNull
  public final LinearLayout llChild;

  @NonNull
  public final TitleBar titleBar;

  private ActivityBaseBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout ll,
      @NonNull LinearLayout llChild, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.ll = ll;
    this.llChild = llChild;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. A true attachToParent needs a non-null
    // parent for the addView below.
    View root = inflater.inflate(R.layout.activity_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Assigned before id is first set, so this step can never reach the error path. A root that
      // is not a FrameLayout throws ClassCastException instead.
      FrameLayout ll = (FrameLayout) rootView;

      id = R.id.ll_child;
      LinearLayout llChild = ViewBindings.findChildViewById(rootView, id);
      if (llChild == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityBaseBinding((FrameLayout) rootView, ll, llChild, titleBar);
    }
    // Example: if ll_child is found but title_bar is not, the message names title_bar. If both are
    // missing, only ll_child is named, because the block exits at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
