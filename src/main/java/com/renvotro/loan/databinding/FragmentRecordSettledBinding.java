/*
 * Gives typed access to the fragment_record_settled layout, whose root is a SmartRefreshLayout.
 * inflate builds the tree and passes the root to bind. bind looks up two child views by ID, reuses
 * the root as the refresh layout, and constructs the binding only if both lookups succeed.
 * Otherwise it throws with the missing view's resource name.
 */
package com.renvotro.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yongxinhua.charlies.R;

public final class FragmentRecordSettledBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ImageView ivMoreQuota;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * Holds the same object as rootView, because bind fills both fields from the one root view.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  private FragmentRecordSettledBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ImageView ivMoreQuota, @NonNull RecyclerView recycleView,
      @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.ivMoreQuota = ivMoreQuota;
    this.recycleView = recycleView;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecordSettledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecordSettledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is forced to false and done by hand below, so bind receives the layout's root.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_record_settled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecordSettledBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    // A failed lookup breaks out with id still naming that view. A full pass returns inside the
    // block, so the code after it runs only on failure.
    missingId: {
      id = R.id.iv_more_quota;
      ImageView ivMoreQuota = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreQuota == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      // The root is the refresh layout itself, so it is cast rather than looked up and is not
      // null-checked. A root of another type throws ClassCastException here.
      SmartRefreshLayout smartRefresh = (SmartRefreshLayout) rootView;

      return new FragmentRecordSettledBinding((SmartRefreshLayout) rootView, ivMoreQuota,
          recycleView, smartRefresh);
    }
    // Turns the failing ID into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
