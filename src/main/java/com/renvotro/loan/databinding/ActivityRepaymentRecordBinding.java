/*
 * Binds the activity_repayment_record layout: a ShapeLinearLayout root holding a RecyclerView, a
 * SmartRefreshLayout and a TitleBar. inflate creates the tree and calls bind. bind casts the root
 * into parent, then finds the three children by ID in the order recycler_view, smart_refresh,
 * title_bar, and keeps them in final fields. The SmartRefreshLayout here is a child looked up by
 * ID, not the root, so getRoot and smartRefresh are different views.
 */
package com.renvotro.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvotro.loan.view.TitleBar;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yongxinhua.charlies.R;

public final class ActivityRepaymentRecordBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  /**
   * Same instance as rootView, taken from the root cast in bind rather than from a lookup.
   */
  @NonNull
  public final ShapeLinearLayout parent;

  /**
   * Required by bind. A layout without recycler_view fails before smart_refresh is checked, and
   * the message names recycler_view.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private, so the only path to an instance is bind after all three lookups succeeded.
   */
  private ActivityRepaymentRecordBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeLinearLayout parent, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.parent = parent;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRepaymentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepaymentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below, so bind always gets the layout root. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_repayment_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRepaymentRecordBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // The root is cast before any lookup, so a wrong root type throws ClassCastException ahead
      // of any missing-view error.
      ShapeLinearLayout parent = (ShapeLinearLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityRepaymentRecordBinding((ShapeLinearLayout) rootView, parent, recyclerView,
          smartRefresh, titleBar);
    }
    // id holds the ID of the first failed lookup, set just before that lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
