/*
 * Binds the item_pass_2 layout, whose root is a ShapeFrameLayout holding an apply image and texts
 * for amount, name and tips. inflate produces the view tree and passes its root to bind, which
 * resolves the four children by id in order. It either constructs the binding with all of them or
 * throws a NullPointerException naming the first missing id.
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

import com.hjq.shape.layout.ShapeFrameLayout;
import com.yongxinhua.charlies.R;

public final class ItemPass2Binding implements ViewBinding {
  @NonNull
  private final ShapeFrameLayout rootView;

  @NonNull
  public final ImageView btnApply2;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTips2;

  private ItemPass2Binding(@NonNull ShapeFrameLayout rootView, @NonNull ImageView btnApply2,
      @NonNull TextView tvAmount, @NonNull TextView tvName, @NonNull TextView tvTips2) {
    this.rootView = rootView;
    this.btnApply2 = btnApply2;
    this.tvAmount = tvAmount;
    this.tvName = tvName;
    this.tvTips2 = tvTips2;
  }

  @Override
  @NonNull
  public ShapeFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPass2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPass2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind sees the inflated root. attachToParent true adds it to parent,
    // which must then be non-null.
    View root = inflater.inflate(R.layout.item_pass_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPass2Binding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id so it can be reported.
    int id;
    // Checks run btn_apply2, tv_amount, tv_name, tv_tips2, stopping at the first null.
    missingId: {
      id = R.id.btn_apply2;
      ImageView btnApply2 = ViewBindings.findChildViewById(rootView, id);
      if (btnApply2 == null) {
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

      id = R.id.tv_tips2;
      TextView tvTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips2 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ShapeFrameLayout; other root types throw
      // ClassCastException even after all children were found.
      return new ItemPass2Binding((ShapeFrameLayout) rootView, btnApply2, tvAmount, tvName,
          tvTips2);
    }
    // getResourceName turns the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
