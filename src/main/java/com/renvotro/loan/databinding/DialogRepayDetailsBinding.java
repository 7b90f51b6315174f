/*
 * Wraps the dialog_repay_details layout, a LinearLayout root holding a close ImageView, a
 * RecyclerView, a ShapeTextView and a TextView. inflate creates the tree and passes it to bind.
 * bind checks the four children in a fixed order and builds the binding only when all are found;
 * otherwise it throws, naming the first missing one.
 */
package com.renvotro.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.yongxinhua.charlies.R;

public final class DialogRepayDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvFee;

  @NonNull
  public final ShapeTextView stvOk;

  @NonNull
  public final TextView tvTotal;

  private DialogRepayDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvFee, @NonNull ShapeTextView stvOk, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvFee = rvFee;
    this.stvOk = stvOk;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRepayDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRepayDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only lends layout parameters at this point; attaching happens next, and it
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_repay_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRepayDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_fee;
      // If a view with this id exists but is not a RecyclerView, the assignment throws
      // ClassCastException instead of taking the missing-view path.
      RecyclerView rvFee = ViewBindings.findChildViewById(rootView, id);
      if (rvFee == null) {
        break missingId;
      }

      id = R.id.stv_ok;
      ShapeTextView stvOk = ViewBindings.findChildViewById(rootView, id);
      if (stvOk == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      return new DialogRepayDetailsBinding((LinearLayout) rootView, ivClose, rvFee, stvOk, tvTotal);
    }
    // For example, with rv_fee absent, stv_ok and tv_total are never searched and the message
    // names rv_fee, the last value given to id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
