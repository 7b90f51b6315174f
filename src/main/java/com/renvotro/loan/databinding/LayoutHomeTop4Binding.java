/*
 * Wraps the view tree of layout_home_top_4, a LinearLayout root with seven children looked up by
 * id: two ImageViews, two LinearLayouts, two ShapeTextViews and a TextView. inflate builds the
 * tree and hands it to bind, the only path to the private constructor. bind throws rather than
 * return a binding with any child absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.yongxinhua.charlies.R;

public final class LayoutHomeTop4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFailAll;

  @NonNull
  public final ImageView ivInsert;

  @NonNull
  public final LinearLayout llOnlyRepayment;

  @NonNull
  public final LinearLayout llRepaymentFinish;

  @NonNull
  public final ShapeTextView stvLook;

  @NonNull
  public final ShapeTextView stvRepay;

  @NonNull
  public final TextView tvAmountRepayment;

  private LayoutHomeTop4Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivFailAll,
      @NonNull ImageView ivInsert, @NonNull LinearLayout llOnlyRepayment,
      @NonNull LinearLayout llRepaymentFinish, @NonNull ShapeTextView stvLook,
      @NonNull ShapeTextView stvRepay, @NonNull TextView tvAmountRepayment) {
    this.rootView = rootView;
    this.ivFailAll = ivFailAll;
    this.ivInsert = ivInsert;
    this.llOnlyRepayment = llOnlyRepayment;
    this.llRepaymentFinish = llRepaymentFinish;
    this.stvLook = stvLook;
    this.stvRepay = stvRepay;
    this.tvAmountRepayment = tvAmountRepayment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeTop4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeTop4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout's root, with LayoutParams taken from
    // parent when one is given. The addView below then attaches it, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_home_top_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeTop4Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Example: with ll_repayment_finish absent, iv_fail_all, iv_insert and ll_only_repayment are
    // found. id stays at R.id.ll_repayment_finish when the break leaves the block, and stv_look,
    // stv_repay and tv_amount_repayment are not searched.
    missingId: {
      id = R.id.iv_fail_all;
      ImageView ivFailAll = ViewBindings.findChildViewById(rootView, id);
      if (ivFailAll == null) {
        break missingId;
      }

      id = R.id.iv_insert;
      ImageView ivInsert = ViewBindings.findChildViewById(rootView, id);
      if (ivInsert == null) {
        break missingId;
      }

      id = R.id.ll_only_repayment;
      LinearLayout llOnlyRepayment = ViewBindings.findChildViewById(rootView, id);
      if (llOnlyRepayment == null) {
        break missingId;
      }

      id = R.id.ll_repayment_finish;
      LinearLayout llRepaymentFinish = ViewBindings.findChildViewById(rootView, id);
      if (llRepaymentFinish == null) {
        break missingId;
      }

      id = R.id.stv_look;
      ShapeTextView stvLook = ViewBindings.findChildViewById(rootView, id);
      if (stvLook == null) {
        break missingId;
      }

      id = R.id.stv_repay;
      ShapeTextView stvRepay = ViewBindings.findChildViewById(rootView, id);
      if (stvRepay == null) {
        break missingId;
      }

      id = R.id.tv_amount_repayment;
      TextView tvAmountRepayment = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountRepayment == null) {
        break missingId;
      }

      // The root cast comes after all seven lookups; a root of another type fails here with
      // ClassCastException.
      return new LayoutHomeTop4Binding((LinearLayout) rootView, ivFailAll, ivInsert,
          llOnlyRepayment, llRepaymentFinish, stvLook, stvRepay, tvAmountRepayment);
    }
    // The resource name is resolved from the view's own Resources, so the message names the entry
    // in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
