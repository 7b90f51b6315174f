/*
 * Holds one settled-repayment card: a shape-drawing FrameLayout root with a shape-styled text view
 * and a plain text view. inflate builds the tree from the settled layout and hands it to bind.
 * bind finds both children before building the binding.
 */
package com.renvotro.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeTextView;
import com.yongxinhua.charlies.R;

public final class ItemRepaymentSettledBinding implements ViewBinding {
  @NonNull
  private final ShapeFrameLayout rootView;

  @NonNull
  public final ShapeTextView stvRecord;

  @NonNull
  public final TextView tvName;

  private ItemRepaymentSettledBinding(@NonNull ShapeFrameLayout rootView,
      @NonNull ShapeTextView stvRecord, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.stvRecord = stvRecord;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ShapeFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRepaymentSettledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRepaymentSettledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the parent is used only for layout params. Attaching
    // happens by hand, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_repayment_settled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRepaymentSettledBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // stv_record is searched first. If it is missing, the break leaves id at stv_record and
    // tv_name is never looked up.
    missingId: {
      id = R.id.stv_record;
      ShapeTextView stvRecord = ViewBindings.findChildViewById(rootView, id);
      if (stvRecord == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be the shape FrameLayout type; any other root throws ClassCastException
      // here.
      return new ItemRepaymentSettledBinding((ShapeFrameLayout) rootView, stvRecord, tvName);
    }
    // Reports the name of the single missing id in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
