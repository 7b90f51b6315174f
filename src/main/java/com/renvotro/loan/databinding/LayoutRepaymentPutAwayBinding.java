/*
 * Holds typed references to the views of the repayment put-away layout, so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree from
 * R.layout.layout_repayment_put_away and passes its root to bind. bind finds each required child
 * by id, takes putawayRepayment from the root itself, and builds the binding. A missing child
 * makes bind throw a NullPointerException that names the resource id.
 */
package com.renvotro.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.yongxinhua.charlies.R;

public final class LayoutRepaymentPutAwayBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView ivRepayRecord;

  @NonNull
  public final ShapeLinearLayout putawayRepayment;

  @NonNull
  public final ShapeTextView stvGoRepay;

  private LayoutRepaymentPutAwayBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ImageView ivRepayRecord, @NonNull ShapeLinearLayout putawayRepayment,
      @NonNull ShapeTextView stvGoRepay) {
    this.rootView = rootView;
    this.ivRepayRecord = ivRepayRecord;
    this.putawayRepayment = putawayRepayment;
    this.stvGoRepay = stvGoRepay;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRepaymentPutAwayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRepaymentPutAwayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned View as the layout's own root rather than parent; parent is
    // still passed so the root gets layout params from it.
    View root = inflater.inflate(R.layout.layout_repayment_put_away, parent, false);
    // attachToParent must only be true with a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRepaymentPutAwayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_repay_record;
      ImageView ivRepayRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivRepayRecord == null) {
        break missingId;
      }

      // The root view carries this id, so it is cast rather than looked up; a root that is not a
      // ShapeLinearLayout throws ClassCastException.
      ShapeLinearLayout putawayRepayment = (ShapeLinearLayout) rootView;

      id = R.id.stv_go_repay;
      ShapeTextView stvGoRepay = ViewBindings.findChildViewById(rootView, id);
      if (stvGoRepay == null) {
        break missingId;
      }

      return new LayoutRepaymentPutAwayBinding((ShapeLinearLayout) rootView, ivRepayRecord,
          putawayRepayment, stvGoRepay);
    }
    // Reached only through a break, so id holds the id that failed; for example, if
    // iv_repay_record is found but stv_go_repay is not, the message names stv_go_repay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
