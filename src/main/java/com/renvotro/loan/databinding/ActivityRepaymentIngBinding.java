/*
 * Binds the activity_repayment_ing layout, whose root is a SmartRefreshLayout. inflate builds the
 * tree and calls bind. bind looks up an ImageView, a FrameLayout with ID parent and the title bar,
 * and takes smartRefresh directly from the root. getRoot and smartRefresh therefore return the
 * same object. Any missing child makes bind throw a NullPointerException carrying that child's
 * resource name.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yongxinhua.charlies.R;

public final class ActivityRepaymentIngBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ImageView ivRepayIng;

  /**
   * Here parent is a child found by R.id.parent, not the root; the root is held in smartRefresh.
   */
  @NonNull
  public final FrameLayout parent;

  /**
   * Same object as rootView, set by casting the root in bind.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TitleBar titleBar;

  private ActivityRepaymentIngBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ImageView ivRepayIng, @NonNull FrameLayout parent,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.ivRepayIng = ivRepayIng;
    this.parent = parent;
    this.smartRefresh = smartRefresh;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRepaymentIngBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepaymentIngBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below, so bind always receives the layout root. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_repayment_ing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRepaymentIngBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    // Lookup order is iv_repay_ing, parent, title_bar. The first one that is missing is the one
    // named in the exception.
    missingId: {
      id = R.id.iv_repay_ing;
      ImageView ivRepayIng = ViewBindings.findChildViewById(rootView, id);
      if (ivRepayIng == null) {
        break missingId;
      }

      id = R.id.parent;
      FrameLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a SmartRefreshLayout raises
      // ClassCastException only after iv_repay_ing and parent were found.
      SmartRefreshLayout smartRefresh = (SmartRefreshLayout) rootView;

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityRepaymentIngBinding((SmartRefreshLayout) rootView, ivRepayIng, parent,
          smartRefresh, titleBar);
    }
    // id still holds the ID of the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
