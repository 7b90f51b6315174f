/*
 * Binds the activity_repayment_detail layout to typed view references. inflate builds the view
 * tree from the layout resource, adds it to a parent if asked, and hands the root to bind. bind
 * looks up ten required children by ID and wraps them, with the LinearLayout root, in a holder
 * whose fields are all final. Because the only constructor is private and bind calls it only after
 * every lookup succeeds, any instance has all eleven views set. Callers use getRoot as the content
 * view and the public fields to reach single widgets.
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

import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.yongxinhua.charlies.R;

public final class ActivityRepaymentDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and reached through getRoot, which returns it typed
   * as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBankLogo;

  @NonNull
  public final ImageView ivOverdue;

  /**
   * Declared as ShapeFrameLayout while llNormalBank is a ShapeLinearLayout; changing either
   * element's type in the layout without changing its field makes the assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final ShapeFrameLayout llAbnormalBank;

  @NonNull
  public final ShapeLinearLayout llNormalBank;

  @NonNull
  public final ShapeTextView stvBindAgain;

  @NonNull
  public final ShapeTextView stvEarlySettle;

  @NonNull
  public final ShapeTextView stvRepay;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvRepayAmount;

  @NonNull
  public final TextView tvRepayNo;

  /**
   * Private, so instances come only from bind, which passes each argument only after checking it
   * is not null.
   */
  private ActivityRepaymentDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBankLogo,
      @NonNull ImageView ivOverdue, @NonNull ShapeFrameLayout llAbnormalBank,
      @NonNull ShapeLinearLayout llNormalBank, @NonNull ShapeTextView stvBindAgain,
      @NonNull ShapeTextView stvEarlySettle, @NonNull ShapeTextView stvRepay,
      @NonNull TextView tvBank, @NonNull TextView tvRepayAmount, @NonNull TextView tvRepayNo) {
    this.rootView = rootView;
    this.ivBankLogo = ivBankLogo;
    this.ivOverdue = ivOverdue;
    this.llAbnormalBank = llAbnormalBank;
    this.llNormalBank = llNormalBank;
    this.stvBindAgain = stvBindAgain;
    this.stvEarlySettle = stvEarlySettle;
    this.stvRepay = stvRepay;
    this.tvBank = tvBank;
    this.tvRepayAmount = tvRepayAmount;
    this.tvRepayNo = tvRepayNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent. LayoutInflater ignores the layout_* attributes of the layout root
   * when no parent is given, so the root gets no layout params until it is added to a container.
   */
  @NonNull
  public static ActivityRepaymentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params are made for it. Attachment is always false here
    // and done by addView below, so the returned View is the layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_repayment_detail, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException, so a
    // parent is required whenever attachment is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRepaymentDetailBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    // Each step stores the ID before its lookup, so after a break, id holds the first missing view
    // in this order. For example, if both tv_bank and tv_repay_no are absent, only tv_bank is
    // reported.
    missingId: {
      id = R.id.iv_bank_logo;
      ImageView ivBankLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivBankLogo == null) {
        break missingId;
      }

      id = R.id.iv_overdue;
      ImageView ivOverdue = ViewBindings.findChildViewById(rootView, id);
      if (ivOverdue == null) {
        break missingId;
      }

      id = R.id.ll_abnormal_bank;
      ShapeFrameLayout llAbnormalBank = ViewBindings.findChildViewById(rootView, id);
      if (llAbnormalBank == null) {
        break missingId;
      }

      id = R.id.ll_normal_bank;
      ShapeLinearLayout llNormalBank = ViewBindings.findChildViewById(rootView, id);
      if (llNormalBank == null) {
        break missingId;
      }

      id = R.id.stv_bind_again;
      ShapeTextView stvBindAgain = ViewBindings.findChildViewById(rootView, id);
      if (stvBindAgain == null) {
        break missingId;
      }

      id = R.id.stv_early_settle;
      ShapeTextView stvEarlySettle = ViewBindings.findChildViewById(rootView, id);
      if (stvEarlySettle == null) {
        break missingId;
      }

      id = R.id.stv_repay;
      ShapeTextView stvRepay = ViewBindings.findChildViewById(rootView, id);
      if (stvRepay == null) {
        break missingId;
      }

      id = R.id.tv_bank;
      TextView tvBank = ViewBindings.findChildViewById(rootView, id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tv_repay_amount;
      TextView tvRepayAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRepayAmount == null) {
        break missingId;
      }

      id = R.id.tv_repay_no;
      TextView tvRepayNo = ViewBindings.findChildViewById(rootView, id);
      if (tvRepayNo == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast throws ClassCastException if the
      // inflated root is not a LinearLayout.
      return new ActivityRepaymentDetailBinding((LinearLayout) rootView, ivBankLogo, ivOverdue,
          llAbnormalBank, llNormalBank, stvBindAgain, stvEarlySettle, stvRepay, tvBank,
          tvRepayAmount, tvRepayNo);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message. The
    // exception is a NullPointerException even though nothing null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
