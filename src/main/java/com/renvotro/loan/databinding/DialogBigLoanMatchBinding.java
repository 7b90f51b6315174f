/*
 * View binding for a dialog layout rooted at a LinearLayout with ten required id'd children. Both
 * inflate overloads end in bind. bind looks up each child under the root in a fixed order and
 * builds the immutable binding only when every one is found. The first missing id aborts with a
 * NullPointerException that names it.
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

public final class DialogBigLoanMatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final LinearLayout llCompanyInfo;

  @NonNull
  public final LinearLayout llPhonePutaway;

  @NonNull
  public final ShapeTextView stvOk;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvProductName;

  /**
   * Private, so instances come only from bind, which ensures every field is non-null.
   */
  private DialogBigLoanMatchBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogo,
      @NonNull ImageView ivPhone, @NonNull LinearLayout llCompanyInfo,
      @NonNull LinearLayout llPhonePutaway, @NonNull ShapeTextView stvOk,
      @NonNull TextView tvAddress, @NonNull TextView tvAmount, @NonNull TextView tvCompanyName,
      @NonNull TextView tvPeriod, @NonNull TextView tvProductName) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.ivPhone = ivPhone;
    this.llCompanyInfo = llCompanyInfo;
    this.llPhonePutaway = llPhonePutaway;
    this.stvOk = stvOk;
    this.tvAddress = tvAddress;
    this.tvAmount = tvAmount;
    this.tvCompanyName = tvCompanyName;
    this.tvPeriod = tvPeriod;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBigLoanMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater gives the root no layout params from its XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBigLoanMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so this returns the layout's root and not the
    // parent; the addView below does the attaching.
    View root = inflater.inflate(R.layout.dialog_big_loan_match, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBigLoanMatchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each miss breaks out of this labeled block to the error path below, with id still holding
    // the id that failed.
    missingId: {
      id = R.id.iv_logo;
      // findChildViewById searches the views under rootView and returns null when the id is
      // absent.
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.ll_company_info;
      LinearLayout llCompanyInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCompanyInfo == null) {
        break missingId;
      }

      id = R.id.ll_phone_putaway;
      LinearLayout llPhonePutaway = ViewBindings.findChildViewById(rootView, id);
      if (llPhonePutaway == null) {
        break missingId;
      }

      id = R.id.stv_ok;
      ShapeTextView stvOk = ViewBindings.findChildViewById(rootView, id);
      if (stvOk == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_period;
      TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The root must be a LinearLayout or the cast
      // throws.
      return new DialogBigLoanMatchBinding((LinearLayout) rootView, ivLogo, ivPhone, llCompanyInfo,
          llPhonePutaway, stvOk, tvAddress, tvAmount, tvCompanyName, tvPeriod, tvProductName);
    }
    // Example: if tv_period is absent, id is R.id.tv_period and getResourceName yields a
    // "package:id/tv_period" name. Lookups after the first miss never run, so only one missing
    // view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
