/*
 * Binds the activity_fake_record layout, a LinearLayout root with one required ShapeTextView under
 * id stv_go_repay. Inflate builds the tree and hands it to bind, which either returns the binding
 * or throws naming that id.
 */
package com.renvotro.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.yongxinhua.charlies.R;

public final class ActivityFakeRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Exactly one child is tracked, so bind performs one lookup before building the binding.
   */
  @NonNull
  public final ShapeTextView stvGoRepay;

  private ActivityFakeRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView stvGoRepay) {
    this.rootView = rootView;
    this.stvGoRepay = stvGoRepay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFakeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFakeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached only by the flag below; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_fake_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFakeRecordBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and its resource name is reported.
    int id;
    missingId: {
      id = R.id.stv_go_repay;
      ShapeTextView stvGoRepay = ViewBindings.findChildViewById(rootView, id);
      if (stvGoRepay == null) {
        break missingId;
      }

      // The root is cast only after stv_go_repay is found, so a missing child is reported before a
      // non-LinearLayout root would fail the cast.
      return new ActivityFakeRecordBinding((LinearLayout) rootView, stvGoRepay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
