/*
 * Inflates or wraps the dialog_early_settle layout, whose root must be a ShapeLinearLayout, and
 * exposes seven child views as final fields alongside the root. Both inflate overloads delegate to
 * bind, the sole caller of the private constructor, so an instance exists only when every child
 * was found. bind checks the ids in a fixed order and throws a NullPointerException carrying the
 * resource name of the first one it misses. Nothing is kept between calls, so each bind repeats
 * all lookups.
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

public final class DialogEarlySettleBinding implements ViewBinding {
  /**
   * Typed as ShapeLinearLayout so getRoot can hand back the root without a cast at the call site.
   */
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
  public final TextView tvPeriodNo;

  @NonNull
  public final TextView tvRepairedAmount;

  @NonNull
  public final TextView tvTotal;

  private DialogEarlySettleBinding(@NonNull ShapeLinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ShapeRecyclerView rvFee, @NonNull ShapeTextView stvCancel,
      @NonNull ShapeTextView stvConfirm, @NonNull TextView tvPeriodNo,
      @NonNull TextView tvRepairedAmount, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvFee = rvFee;
    this.stvCancel = stvCancel;
    this.stvConfirm = stvConfirm;
    this.tvPeriodNo = tvPeriodNo;
    this.tvRepairedAmount = tvRepairedAmount;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEarlySettleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view stays unattached and its root layout attributes
    // have no container to build params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEarlySettleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here and done separately below, so a null parent works only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.dialog_early_settle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEarlySettleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // With tv_repaired_amount missing, the five earlier lookups succeed, the sixth returns null,
    // and the break leaves id holding R.id.tv_repaired_amount; tv_total is then never checked.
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

      id = R.id.tv_period_no;
      TextView tvPeriodNo = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodNo == null) {
        break missingId;
      }

      id = R.id.tv_repaired_amount;
      TextView tvRepairedAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRepairedAmount == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // A root that is not a ShapeLinearLayout can pass every lookup yet fail here with
      // ClassCastException.
      return new DialogEarlySettleBinding((ShapeLinearLayout) rootView, ivClose, rvFee, stvCancel,
          stvConfirm, tvPeriodNo, tvRepairedAmount, tvTotal);
    }
    // The resource name, not the numeric id, ends up in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
