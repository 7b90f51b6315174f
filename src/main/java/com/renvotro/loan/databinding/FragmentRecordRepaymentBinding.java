/*
 * Gives typed access to the fragment_record_repayment layout, whose root is a SmartRefreshLayout,
 * including a nested binding for an included sub-layout. inflate builds the tree and passes the
 * root to bind. bind first finds the include by ID and binds it through
 * LayoutRecordPutAwayBinding, then looks up two more children, casts the root, and checks the last
 * child. The binding is built only if every step succeeds; otherwise the first missing ID is
 * reported.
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

public final class FragmentRecordRepaymentBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * A nested binding built from the view found under include_record_putaway, so the included
   * layout's views are reached through this field.
   */
  @NonNull
  public final LayoutRecordPutAwayBinding includeRecordPutaway;

  @NonNull
  public final ImageView ivMoreQuota;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * The same object as rootView, because both come from the root that bind received.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvExpireReminder;

  private FragmentRecordRepaymentBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull LayoutRecordPutAwayBinding includeRecordPutaway, @NonNull ImageView ivMoreQuota,
      @NonNull RecyclerView recycleView, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TextView tvExpireReminder) {
    this.rootView = rootView;
    this.includeRecordPutaway = includeRecordPutaway;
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
  public static FragmentRecordRepaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecordRepaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below so bind receives the layout's root rather than parent.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_record_repayment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecordRepaymentBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.include_record_putaway;
      // The include is found as a plain View and null-checked before it is handed on, so a missing
      // include is reported here under include_record_putaway.
      View includeRecordPutaway = ViewBindings.findChildViewById(rootView, id);
      if (includeRecordPutaway == null) {
        break missingId;
      }
      // The nested bind runs before any lookup below, so a failure inside it surfaces before those
      // views are checked.
      LayoutRecordPutAwayBinding binding_includeRecordPutaway = LayoutRecordPutAwayBinding.bind(includeRecordPutaway);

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

      // The cast sits between lookups. If the root is not a SmartRefreshLayout, ClassCastException
      // is thrown before tv_expire_reminder is checked.
      SmartRefreshLayout smartRefresh = (SmartRefreshLayout) rootView;

      // For example, if only tv_expire_reminder is missing, the include, iv_more_quota,
      // recycle_view and the cast all succeed. id then holds R.id.tv_expire_reminder for the
      // message.
      id = R.id.tv_expire_reminder;
      TextView tvExpireReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireReminder == null) {
        break missingId;
      }

      return new FragmentRecordRepaymentBinding((SmartRefreshLayout) rootView,
          binding_includeRecordPutaway, ivMoreQuota, recycleView, smartRefresh, tvExpireReminder);
    }
    // Converts the failing ID into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
