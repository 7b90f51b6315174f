/*
 * Holds typed references to the views of the activity_consume_record layout, whose root is a
 * SmartRefreshLayout that is also exposed as smartRefresh. The layout carries a data container, a
 * none-data container with its own text, a RecyclerView, a bottom bar with two ShapeTextView
 * buttons, and a title. inflate creates the tree detached and passes its root to bind. bind
 * resolves the children by id in a fixed order, stops at the first one missing, and turns its id
 * into the exception message.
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
import com.hjq.shape.view.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yongxinhua.charlies.R;

public final class ActivityConsumeRecordBinding implements ViewBinding {
  /**
   * Refers to the same object as smartRefresh; both are set from the root passed to bind.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final ShapeLinearLayout llData;

  @NonNull
  public final LinearLayout llNoneData;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Not looked up by id: it is the root cast to SmartRefreshLayout, so it always equals rootView.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final ShapeTextView stvContinue;

  @NonNull
  public final ShapeTextView stvRepay;

  @NonNull
  public final TextView tvEmptyContent;

  @NonNull
  public final TextView tvTitle;

  private ActivityConsumeRecordBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull ShapeLinearLayout llData,
      @NonNull LinearLayout llNoneData, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull ShapeTextView stvContinue,
      @NonNull ShapeTextView stvRepay, @NonNull TextView tvEmptyContent, @NonNull
      TextView tvTitle) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.llData = llData;
    this.llNoneData = llNoneData;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.stvContinue = stvContinue;
    this.stvRepay = stvRepay;
    this.tvEmptyContent = tvEmptyContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsumeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsumeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the returned view is its SmartRefreshLayout root, not
    // the parent; attaching with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_consume_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsumeRecordBinding bind(@NonNull View rootView) {
    int id;
    // On every break, id still holds the id whose lookup just returned null, so the message below
    // names the first missing view in the order ll_bottom, ll_data, ll_none_data, recycler_view,
    // stv_continue, stv_repay, tv_empty_content, tv_title.
    missingId: {
      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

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

      // Because this cast comes after the first four lookups, a root of the wrong type is only
      // reported, as a ClassCastException, once ll_bottom through recycler_view have been found.
      SmartRefreshLayout smartRefresh = (SmartRefreshLayout) rootView;

      id = R.id.stv_continue;
      ShapeTextView stvContinue = ViewBindings.findChildViewById(rootView, id);
      if (stvContinue == null) {
        break missingId;
      }

      id = R.id.stv_repay;
      ShapeTextView stvRepay = ViewBindings.findChildViewById(rootView, id);
      if (stvRepay == null) {
        break missingId;
      }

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

      // The root is passed twice, once as rootView for getRoot and once as smartRefresh.
      return new ActivityConsumeRecordBinding((SmartRefreshLayout) rootView, llBottom, llData,
          llNoneData, recyclerView, smartRefresh, stvContinue, stvRepay, tvEmptyContent, tvTitle);
    }
    // Example: if only tv_empty_content is absent, seven lookups run, the seventh breaks out, and
    // its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
