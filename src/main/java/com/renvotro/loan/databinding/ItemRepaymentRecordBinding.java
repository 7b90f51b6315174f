/*
 * Holds one repayment-record row with a shape-drawing LinearLayout root. Its fields are a status
 * image, two LinearLayout groups, one shape-styled text view and four text views. inflate builds
 * the tree from the record layout and passes it to bind. bind resolves all eight children by id
 * before calling the private constructor, so no field is ever left null. Callers toggle and fill
 * these fields, then show the row through getRoot.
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

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.yongxinhua.charlies.R;

public final class ItemRepaymentRecordBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llAlreadyRepay;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final ShapeTextView stvGoRepay;

  @NonNull
  public final TextView tvPeriodNo;

  @NonNull
  public final TextView tvRepaidAmount;

  @NonNull
  public final TextView tvRepaidTime;

  @NonNull
  public final TextView tvRepayAmount;

  private ItemRepaymentRecordBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ImageView ivStatus, @NonNull LinearLayout llAlreadyRepay,
      @NonNull LinearLayout llMoney, @NonNull ShapeTextView stvGoRepay,
      @NonNull TextView tvPeriodNo, @NonNull TextView tvRepaidAmount,
      @NonNull TextView tvRepaidTime, @NonNull TextView tvRepayAmount) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.llAlreadyRepay = llAlreadyRepay;
    this.llMoney = llMoney;
    this.stvGoRepay = stvGoRepay;
    this.tvPeriodNo = tvPeriodNo;
    this.tvRepaidAmount = tvRepaidAmount;
    this.tvRepaidTime = tvRepaidTime;
    this.tvRepayAmount = tvRepayAmount;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRepaymentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the row with no parent, so it has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRepaymentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the parent is used only for layout params. With
    // attachToParent true, the root is added below, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.item_repayment_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRepaymentRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id, so the value at a break is the missing one. For example, if
    // ll_money is absent, iv_status and ll_already_repay are found, the break leaves id at
    // ll_money, and the five later ids are never looked up.
    missingId: {
      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ll_already_repay;
      // The two LinearLayout lookups are cast to LinearLayout at assignment. A view with this id
      // but a different type throws ClassCastException rather than reaching the missing-view path.
      LinearLayout llAlreadyRepay = ViewBindings.findChildViewById(rootView, id);
      if (llAlreadyRepay == null) {
        break missingId;
      }

      id = R.id.ll_money;
      LinearLayout llMoney = ViewBindings.findChildViewById(rootView, id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.stv_go_repay;
      ShapeTextView stvGoRepay = ViewBindings.findChildViewById(rootView, id);
      if (stvGoRepay == null) {
        break missingId;
      }

      id = R.id.tv_period_no;
      TextView tvPeriodNo = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodNo == null) {
        break missingId;
      }

      id = R.id.tv_repaid_amount;
      TextView tvRepaidAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRepaidAmount == null) {
        break missingId;
      }

      id = R.id.tv_repaid_time;
      TextView tvRepaidTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRepaidTime == null) {
        break missingId;
      }

      id = R.id.tv_repay_amount;
      TextView tvRepayAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRepayAmount == null) {
        break missingId;
      }

      // The cast needs the layout root to be the shape LinearLayout type, or ClassCastException is
      // thrown.
      return new ItemRepaymentRecordBinding((ShapeLinearLayout) rootView, ivStatus, llAlreadyRepay,
          llMoney, stvGoRepay, tvPeriodNo, tvRepaidAmount, tvRepaidTime, tvRepayAmount);
    }
    // Maps the id left by the break to its resource name for the exception message. Only the first
    // missing view is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
