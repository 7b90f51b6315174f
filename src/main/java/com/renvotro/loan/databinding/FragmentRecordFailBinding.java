/*
 * Gives typed access to the fragment_record_fail layout, whose root is itself a
 * SmartRefreshLayout. inflate builds the tree and passes the root to bind. bind looks up three
 * child views by ID, reuses the root as the refresh layout, and only then constructs the binding.
 * If any lookup fails, it throws with the missing view's resource name.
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

public final class FragmentRecordFailBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ImageView ivCreditReport;

  @NonNull
  public final ImageView ivMoreQuota;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * Holds the same object as rootView, because bind fills both fields from the one root view.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  private FragmentRecordFailBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ImageView ivCreditReport, @NonNull ImageView ivMoreQuota,
      @NonNull RecyclerView recycleView, @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.ivCreditReport = ivCreditReport;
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
  public static FragmentRecordFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecordFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is forced to false here and done by hand below, so bind always gets the layout's
    // root. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_record_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecordFailBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    // Failed lookups break out with id set to the missing view's ID. Success returns from inside
    // the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.iv_credit_report;
      ImageView ivCreditReport = ViewBindings.findChildViewById(rootView, id);
      if (ivCreditReport == null) {
        break missingId;
      }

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

      // The root is the refresh layout, so it is cast rather than searched for and needs no null
      // check. A root of another type fails here with ClassCastException, after the three child
      // lookups have passed.
      SmartRefreshLayout smartRefresh = (SmartRefreshLayout) rootView;

      return new FragmentRecordFailBinding((SmartRefreshLayout) rootView, ivCreditReport,
          ivMoreQuota, recycleView, smartRefresh);
    }
    // Converts the ID left in id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
