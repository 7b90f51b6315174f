/*
 * Binds the item_pass_1 layout, a LinearLayout root holding an apply image, a divider view and
 * texts for amount, name and tips. Both inflate overloads end in bind, which finds the five
 * children by id in a fixed order and builds the binding only when every one is present. Any
 * absent child stops the lookups at once and is reported by resource name in a
 * NullPointerException.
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

import com.yongxinhua.charlies.R;

public final class ItemPass1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnApply1;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTips1;

  private ItemPass1Binding(@NonNull LinearLayout rootView, @NonNull ImageView btnApply1,
      @NonNull View divider, @NonNull TextView tvAmount, @NonNull TextView tvName,
      @NonNull TextView tvTips1) {
    this.rootView = rootView;
    this.btnApply1 = btnApply1;
    this.divider = divider;
    this.tvAmount = tvAmount;
    this.tvName = tvName;
    this.tvTips1 = tvTips1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPass1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPass1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root for bind. When attachToParent
    // is true it is added to parent afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_pass_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPass1Binding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id so it can be reported.
    int id;
    // Order is btn_apply1, divider, tv_amount, tv_name, tv_tips1; with divider and tv_tips1 both
    // absent, the message names divider.
    missingId: {
      id = R.id.btn_apply1;
      ImageView btnApply1 = ViewBindings.findChildViewById(rootView, id);
      if (btnApply1 == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tips1;
      TextView tvTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips1 == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemPass1Binding((LinearLayout) rootView, btnApply1, divider, tvAmount, tvName,
          tvTips1);
    }
    // Runs only after a break, using the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
