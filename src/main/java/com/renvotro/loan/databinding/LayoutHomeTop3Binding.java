/*
 * Wraps the view tree of layout_home_top_3: a LinearLayout root and fifteen children looked up by
 * id, including a RecyclerView and five LinearLayouts. The inflate overloads build the tree and
 * pass it to bind. bind checks every child in a fixed order before calling the private
 * constructor. A missing child ends in a NullPointerException that names it, so a returned binding
 * always has every field set.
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

import com.yongxinhua.charlies.R;

public final class LayoutHomeTop3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFailAll;

  @NonNull
  public final ImageView ivHomeRepay;

  @NonNull
  public final ImageView ivHomeWithdraw;

  /**
   * iv_insert and iv_withdraw are the same id constants that LayoutHomeTop2Binding looks up; each
   * binding searches only below its own root, so with separate roots they do not pick up each
   * other's views.
   */
  @NonNull
  public final ImageView ivInsert;

  @NonNull
  public final ImageView ivWithdraw;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llOnlyWithdraw;

  @NonNull
  public final LinearLayout llRepay;

  @NonNull
  public final LinearLayout llWithdraw;

  @NonNull
  public final LinearLayout llWithdrawReapy;

  /**
   * Only the RecyclerView itself is found here; this class sets no adapter or layout manager, so
   * whoever uses the binding must supply them.
   */
  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final TextView tvAmountRepayment;

  @NonNull
  public final TextView tvAmountWithdraw;

  @NonNull
  public final TextView tvTotalQuota;

  @NonNull
  public final TextView tvWithdraw;

  /**
   * Private; bind is the only caller and passes only views it has found.
   */
  private LayoutHomeTop3Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivFailAll,
      @NonNull ImageView ivHomeRepay, @NonNull ImageView ivHomeWithdraw,
      @NonNull ImageView ivInsert, @NonNull ImageView ivWithdraw, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llOnlyWithdraw, @NonNull LinearLayout llRepay,
      @NonNull LinearLayout llWithdraw, @NonNull LinearLayout llWithdrawReapy,
      @NonNull RecyclerView rvProduct, @NonNull TextView tvAmountRepayment,
      @NonNull TextView tvAmountWithdraw, @NonNull TextView tvTotalQuota,
      @NonNull TextView tvWithdraw) {
    this.rootView = rootView;
    this.ivFailAll = ivFailAll;
    this.ivHomeRepay = ivHomeRepay;
    this.ivHomeWithdraw = ivHomeWithdraw;
    this.ivInsert = ivInsert;
    this.ivWithdraw = ivWithdraw;
    this.llBottom = llBottom;
    this.llOnlyWithdraw = llOnlyWithdraw;
    this.llRepay = llRepay;
    this.llWithdraw = llWithdraw;
    this.llWithdrawReapy = llWithdrawReapy;
    this.rvProduct = rvProduct;
    this.tvAmountRepayment = tvAmountRepayment;
    this.tvAmountWithdraw = tvAmountWithdraw;
    this.tvTotalQuota = tvTotalQuota;
    this.tvWithdraw = tvWithdraw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeTop3Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no LayoutParams from a container and is
    // left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeTop3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the call returns the layout's own root; attachToParent true then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_home_top_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeTop3Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Example: if ll_repay is missing, the seven lookups before it succeed, the break leaves id at
    // R.id.ll_repay, and the seven ids after it are never searched. When several views are
    // missing, only the earliest in this order is reported.
    missingId: {
      id = R.id.iv_fail_all;
      ImageView ivFailAll = ViewBindings.findChildViewById(rootView, id);
      if (ivFailAll == null) {
        break missingId;
      }

      id = R.id.iv_home_repay;
      ImageView ivHomeRepay = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeRepay == null) {
        break missingId;
      }

      id = R.id.iv_home_withdraw;
      ImageView ivHomeWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeWithdraw == null) {
        break missingId;
      }

      id = R.id.iv_insert;
      ImageView ivInsert = ViewBindings.findChildViewById(rootView, id);
      if (ivInsert == null) {
        break missingId;
      }

      id = R.id.iv_withdraw;
      ImageView ivWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (ivWithdraw == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_only_withdraw;
      LinearLayout llOnlyWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (llOnlyWithdraw == null) {
        break missingId;
      }

      id = R.id.ll_repay;
      LinearLayout llRepay = ViewBindings.findChildViewById(rootView, id);
      if (llRepay == null) {
        break missingId;
      }

      id = R.id.ll_withdraw;
      LinearLayout llWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (llWithdraw == null) {
        break missingId;
      }

      id = R.id.ll_withdraw_reapy;
      LinearLayout llWithdrawReapy = ViewBindings.findChildViewById(rootView, id);
      if (llWithdrawReapy == null) {
        break missingId;
      }

      id = R.id.rv_product;
      // The target type fixes the generic result, so a view under rv_product that is not a
      // RecyclerView throws ClassCastException instead of the missing-view message.
      RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.tv_amount_repayment;
      TextView tvAmountRepayment = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountRepayment == null) {
        break missingId;
      }

      id = R.id.tv_amount_withdraw;
      TextView tvAmountWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_total_quota;
      TextView tvTotalQuota = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalQuota == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      TextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      return new LayoutHomeTop3Binding((LinearLayout) rootView, ivFailAll, ivHomeRepay,
          ivHomeWithdraw, ivInsert, ivWithdraw, llBottom, llOnlyWithdraw, llRepay, llWithdraw,
          llWithdrawReapy, rvProduct, tvAmountRepayment, tvAmountWithdraw, tvTotalQuota,
          tvWithdraw);
    }
    // id here is always the one whose lookup returned null, since only a break reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
