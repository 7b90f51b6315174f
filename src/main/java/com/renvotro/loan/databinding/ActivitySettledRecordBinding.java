/*
 * Wraps the activity_settled_record layout, whose root is a SmartRefreshLayout, in typed view
 * references. inflate builds the tree and hands its root to bind. bind finds five child views by
 * id, throws on the first missing one, and otherwise fills the final fields. The smartRefresh
 * field is not looked up: it is the root itself, so smartRefresh and getRoot() return the same
 * object.
 */
package com.renvotro.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yongxinhua.charlies.R;

public final class ActivitySettledRecordBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ShapeLinearLayout llData;

  @NonNull
  public final LinearLayout llNoneData;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same object as rootView; bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvEmptyContent;

  @NonNull
  public final TextView tvTitle;

  private ActivitySettledRecordBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ShapeLinearLayout llData, @NonNull LinearLayout llNoneData,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TextView tvEmptyContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llData = llData;
    this.llNoneData = llNoneData;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.tvEmptyContent = tvEmptyContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettledRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettledRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params; attachment is done by hand so that the layout's own root is
    // what bind receives. A null parent combined with attachToParent true makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_settled_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettledRecordBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // After a break, id still holds the id whose lookup returned null. Example: if ll_data and
    // ll_none_data are found but recycler_view is not, id is R.id.recycler_view and the
    // tv_empty_content and tv_title lookups are skipped.
    missingId: {
      id = R.id.ll_data;
      ShapeLinearLayout llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.ll_none_data;
      LinearLayout llNoneData = ViewBindings.findChildViewById(rootView, id);
      if (llNoneData == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Neither a lookup nor an update of id happens here. The root is cast directly, so a root
      // that is not a SmartRefreshLayout fails with ClassCastException before tv_empty_content is
      // searched.
      SmartRefreshLayout smartRefresh = (SmartRefreshLayout) rootView;

      id = R.id.tv_empty_content;
      TextView tvEmptyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root is passed twice, once as rootView
      // and once as smartRefresh.
      return new ActivitySettledRecordBinding((SmartRefreshLayout) rootView, llData, llNoneData,
          recyclerView, smartRefresh, tvEmptyContent, tvTitle);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
