/*
 * Gives typed access to the fragment_record_withdraw layout, whose root is a SmartRefreshLayout.
 * inflate builds the tree and passes the root to bind. bind looks up two children, casts the root
 * to serve as the refresh layout, then looks up the reminder text. It constructs the binding only
 * after all of these succeed, and otherwise throws with the missing view's resource name.
 */
package com.renvotro.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yongxinhua.charlies.R;

public final class FragmentRecordWithdrawBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ImageView ivMoreQuota;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * The same object as rootView, because bind fills both from the single root it receives.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvExpireReminder;

  private FragmentRecordWithdrawBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ImageView ivMoreQuota, @NonNull RecyclerView recycleView,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TextView tvExpireReminder) {
    this.rootView = rootView;
    this.ivMoreQuota = ivMoreQuota;
    this.recycleView = recycleView;
    this.smartRefresh = smartRefresh;
    this.tvExpireReminder = tvExpireReminder;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecordWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecordWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below rather than by the inflater, so bind gets the layout's
    // root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_record_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecordWithdrawBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    // Failed lookups break out of this block with id set to the sought ID. Success returns from
    // inside it.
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

      // The cast comes before the tv_expire_reminder lookup. A root that is not a
      // SmartRefreshLayout throws ClassCastException before that view is checked.
      SmartRefreshLayout smartRefresh = (SmartRefreshLayout) rootView;

      // For example, if only this view is missing, both earlier lookups and the cast succeed. id
      // equals R.id.tv_expire_reminder when the break happens.
      id = R.id.tv_expire_reminder;
      TextView tvExpireReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireReminder == null) {
        break missingId;
      }

      return new FragmentRecordWithdrawBinding((SmartRefreshLayout) rootView, ivMoreQuota,
          recycleView, smartRefresh, tvExpireReminder);
    }
    // Converts the failing ID into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
