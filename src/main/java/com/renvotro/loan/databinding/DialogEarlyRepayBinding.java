/*
 * Inflates or wraps the dialog_early_repay layout, whose root must be a ShapeLinearLayout, and
 * exposes six of its child views as final fields. Both inflate overloads end in bind. bind
 * resolves iv_close, rv_fee, stv_cancel, stv_confirm, tv_amount and tv_period_no in that order and
 * calls the private constructor only when all six were found. A missing view stops the lookups and
 * raises a NullPointerException naming its resource.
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
import com.hjq.shape.layout.ShapeRecyclerView;
import com.hjq.shape.view.ShapeTextView;
import com.yongxinhua.charlies.R;

public final class DialogEarlyRepayBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ShapeRecyclerView rvFee;

  @NonNull
  public final ShapeTextView stvCancel;

  @NonNull
  public final ShapeTextView stvConfirm;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvPeriodNo;

  /**
   * Private, so the only way to obtain an instance is through bind, which has already checked that
   * every argument is non-null.
   */
  private DialogEarlyRepayBinding(@NonNull ShapeLinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ShapeRecyclerView rvFee, @NonNull ShapeTextView stvCancel,
      @NonNull ShapeTextView stvConfirm, @NonNull TextView tvAmount, @NonNull TextView tvPeriodNo) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvFee = rvFee;
    this.stvCancel = stvCancel;
    this.stvConfirm = stvConfirm;
    this.tvAmount = tvAmount;
    this.tvPeriodNo = tvPeriodNo;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEarlyRepayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEarlyRepayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout's own root comes back; parent only supplies layout params.
    // When attachToParent is true the root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_early_repay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEarlyRepayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If only rv_fee is absent, ivClose is found, the rv_fee lookup returns null, and id keeps
    // R.id.rv_fee for the message.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_fee;
      ShapeRecyclerView rvFee = ViewBindings.findChildViewById(rootView, id);
      if (rvFee == null) {
        break missingId;
      }

      id = R.id.stv_cancel;
      ShapeTextView stvCancel = ViewBindings.findChildViewById(rootView, id);
      if (stvCancel == null) {
        break missingId;
      }

      id = R.id.stv_confirm;
      ShapeTextView stvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (stvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_period_no;
      TextView tvPeriodNo = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodNo == null) {
        break missingId;
      }

      // The cast to ShapeLinearLayout throws ClassCastException if the inflated or supplied root
      // is another type.
      return new DialogEarlyRepayBinding((ShapeLinearLayout) rootView, ivClose, rvFee, stvCancel,
          stvConfirm, tvAmount, tvPeriodNo);
    }
    // Converts the id left by the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
