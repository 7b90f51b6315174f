/*
 * Binds the activity_repayment_fail layout. inflate creates the view tree and passes its root to
 * bind, which finds the back button, the title bar and the message text by ID and stores them with
 * the root. The root is a ShapeLinearLayout exposed twice, as rootView through getRoot and as the
 * public parent field, so both name the same object. A missing child makes bind throw a
 * NullPointerException naming its resource.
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

import com.renvotro.loan.view.TitleBar;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.yongxinhua.charlies.R;

public final class ActivityRepaymentFailBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  /**
   * Same instance as rootView. bind sets it from a cast of the root, not from a child lookup.
   */
  @NonNull
  public final ShapeLinearLayout parent;

  @NonNull
  public final ShapeTextView stvBack;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvFailMsg;

  /**
   * Private, so a binding exists only after bind found every child.
   */
  private ActivityRepaymentFailBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeLinearLayout parent, @NonNull ShapeTextView stvBack,
      @NonNull TitleBar titleBar, @NonNull TextView tvFailMsg) {
    this.rootView = rootView;
    this.parent = parent;
    this.stvBack = stvBack;
    this.titleBar = titleBar;
    this.tvFailMsg = tvFailMsg;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRepaymentFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepaymentFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below, so bind always gets the layout root. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_repayment_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRepaymentFailBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    // Lookups run in the order stv_back, title_bar, tv_fail_msg and stop at the first miss. If
    // both stv_back and tv_fail_msg are missing, only stv_back is named.
    missingId: {
      // This cast runs before any lookup, so a root of another type throws ClassCastException
      // before missing children are checked.
      ShapeLinearLayout parent = (ShapeLinearLayout) rootView;

      id = R.id.stv_back;
      ShapeTextView stvBack = ViewBindings.findChildViewById(rootView, id);
      if (stvBack == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_fail_msg;
      TextView tvFailMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvFailMsg == null) {
        break missingId;
      }

      return new ActivityRepaymentFailBinding((ShapeLinearLayout) rootView, parent, stvBack,
          titleBar, tvFailMsg);
    }
    // Builds the message from the ID left in id by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
