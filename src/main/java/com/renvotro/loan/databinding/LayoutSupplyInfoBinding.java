/*
 * Holds typed references to the three views of the supply-info layout, under a FrameLayout root.
 * The inflate overloads create the tree from R.layout.layout_supply_info and hand its root to
 * bind. bind looks up the edit field and the two text views in turn and stops at the first one
 * that is missing. getRoot returns that same FrameLayout.
 */
package com.renvotro.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yongxinhua.charlies.R;

public final class LayoutSupplyInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText editRight;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRight;

  private LayoutSupplyInfoBinding(@NonNull FrameLayout rootView, @NonNull EditText editRight,
      @NonNull TextView tvName, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.editRight = editRight;
    this.tvName = tvName;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSupplyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSupplyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means root is the inflated FrameLayout; any attaching is done just below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_supply_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSupplyInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookups run in order edit_right, tv_name, tv_right, so only the first missing view is
    // reported even if several are absent.
    missingId: {
      id = R.id.edit_right;
      EditText editRight = ViewBindings.findChildViewById(rootView, id);
      if (editRight == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // bind casts the root, so it accepts only a view whose class is FrameLayout or a subclass.
      return new LayoutSupplyInfoBinding((FrameLayout) rootView, editRight, tvName, tvRight);
    }
    // id still holds the value set just before the failed lookup, which turns the name in the
    // message into the resource name of that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
