/*
 * Wraps a view tree inflated from layout_home_top_1, whose root is a LinearLayout, and keeps
 * direct references to six of its children. Both inflate overloads end in bind, which looks each
 * child up by id in a fixed order and only then runs the private constructor, so no instance
 * exists with a missing field.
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

public final class LayoutHomeTop1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAuthReminder;

  @NonNull
  public final ShapeTextView stvApply;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvFundSource;

  @NonNull
  public final TextView tvRateDuration;

  @NonNull
  public final TextView tvReminder;

  private LayoutHomeTop1Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivAuthReminder,
      @NonNull ShapeTextView stvApply, @NonNull TextView tvAmount, @NonNull TextView tvFundSource,
      @NonNull TextView tvRateDuration, @NonNull TextView tvReminder) {
    this.rootView = rootView;
    this.ivAuthReminder = ivAuthReminder;
    this.stvApply = stvApply;
    this.tvAmount = tvAmount;
    this.tvFundSource = tvFundSource;
    this.tvRateDuration = tvRateDuration;
    this.tvReminder = tvReminder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeTop1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeTop1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the inflated root rather than the
    // parent, while a non-null parent still supplies LayoutParams; attachToParent set to true
    // needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.layout_home_top_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeTop1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Example: if tv_amount is absent, the first two lookups succeed, the break leaves id at
    // R.id.tv_amount, and the message names that entry; the three later ids are never searched.
    missingId: {
      id = R.id.iv_auth_reminder;
      ImageView ivAuthReminder = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthReminder == null) {
        break missingId;
      }

      id = R.id.stv_apply;
      ShapeTextView stvApply = ViewBindings.findChildViewById(rootView, id);
      if (stvApply == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_fund_source;
      TextView tvFundSource = ViewBindings.findChildViewById(rootView, id);
      if (tvFundSource == null) {
        break missingId;
      }

      id = R.id.tv_rate_duration;
      TextView tvRateDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvRateDuration == null) {
        break missingId;
      }

      id = R.id.tv_reminder;
      TextView tvReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvReminder == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; another root type throws ClassCastException
      // here, after all six lookups have passed.
      return new LayoutHomeTop1Binding((LinearLayout) rootView, ivAuthReminder, stvApply, tvAmount,
          tvFundSource, tvRateDuration, tvReminder);
    }
    // getResourceName gives the full package:id/name form of the last id tried, and a
    // NullPointerException is thrown instead of returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
