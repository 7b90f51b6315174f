/*
 * Wraps the adapter_repayment_end layout, whose root is a ShapeLinearLayout, in typed references.
 * inflate builds the tree and passes its root to bind. bind looks up ivRepayRecord and tvName by
 * id and throws on the first one missing. putawayRepayment is not looked up but is the root
 * itself, so it and getRoot() return the same object.
 */
package com.renvotro.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.yongxinhua.charlies.R;

public final class AdapterRepaymentEndBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView ivRepayRecord;

  /**
   * Same object as rootView; bind fills it by casting the root.
   */
  @NonNull
  public final ShapeLinearLayout putawayRepayment;

  @NonNull
  public final TextView tvName;

  private AdapterRepaymentEndBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ImageView ivRepayRecord, @NonNull ShapeLinearLayout putawayRepayment,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivRepayRecord = ivRepayRecord;
    this.putawayRepayment = putawayRepayment;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRepaymentEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRepaymentEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with attachToParent false gives the root that parent's layout params
    // without adding it. Passing true adds it and requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_repayment_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRepaymentEndBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // If iv_repay_record is missing, id stays R.id.iv_repay_record and tv_name is not searched.
    missingId: {
      id = R.id.iv_repay_record;
      ImageView ivRepayRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivRepayRecord == null) {
        break missingId;
      }

      // A direct cast with no lookup and no change to id; a root of another type throws
      // ClassCastException before tv_name is searched.
      ShapeLinearLayout putawayRepayment = (ShapeLinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new AdapterRepaymentEndBinding((ShapeLinearLayout) rootView, ivRepayRecord,
          putawayRepayment, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws with the resolved name of whichever id failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
