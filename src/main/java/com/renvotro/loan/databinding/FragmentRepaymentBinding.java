/*
 * Gives typed access to the fragment_repayment layout, whose root is a LinearLayout, with a nested
 * binding for an included sub-layout. inflate builds the tree and passes the root to bind. bind
 * finds the include and binds it through LayoutRepaymentPutAwayBinding, then looks up three more
 * children, including the refresh layout, which here is a child rather than the root. The binding
 * is constructed only when all lookups succeed; otherwise the first missing ID is reported.
 */
package com.renvotro.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yongxinhua.charlies.R;

public final class FragmentRepaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding built from the view found under include_repayment_putaway, so the included
   * layout's views are reached through this field.
   */
  @NonNull
  public final LayoutRepaymentPutAwayBinding includeRepaymentPutaway;

  @NonNull
  public final FrameLayout llTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * Only bind calls this, with non-null views in parameter order.
   */
  private FragmentRepaymentBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutRepaymentPutAwayBinding includeRepaymentPutaway, @NonNull FrameLayout llTitle,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.includeRepaymentPutaway = includeRepaymentPutaway;
    this.llTitle = llTitle;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRepaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRepaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment happens by hand below, so bind receives
    // the layout's root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_repayment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRepaymentBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.include_repayment_putaway;
      // The include is located as a plain View and null-checked first, so a missing include is
      // reported under include_repayment_putaway rather than inside the nested bind.
      View includeRepaymentPutaway = ViewBindings.findChildViewById(rootView, id);
      if (includeRepaymentPutaway == null) {
        break missingId;
      }
      // The nested bind runs before the lookups below, so any failure inside it surfaces before
      // those views are checked.
      LayoutRepaymentPutAwayBinding binding_includeRepaymentPutaway = LayoutRepaymentPutAwayBinding.bind(includeRepaymentPutaway);

      id = R.id.ll_title;
      FrameLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      // Unlike the record layouts, the refresh layout sits below the root here, so it is looked up
      // and null-checked like any child.
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast to LinearLayout here, and a
      // root of another type throws ClassCastException.
      return new FragmentRepaymentBinding((LinearLayout) rootView, binding_includeRepaymentPutaway,
          llTitle, recyclerView, smartRefresh);
    }
    // Turns the ID left in id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
