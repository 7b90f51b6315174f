/*
 * View binding for a dialog layout rooted at a LinearLayout with four required id'd views: an
 * ImageView, two ShapeTextViews and a TextView. bind looks them up in a fixed order and returns a
 * binding only when all of them exist. The inflate overloads inflate the layout and pass it to
 * bind.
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

public final class DialogHomeExpireRemindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ShapeTextView stvCancel;

  @NonNull
  public final ShapeTextView stvLook;

  @NonNull
  public final TextView tvDay;

  /**
   * Private; bind calls it only after all four lookups succeed.
   */
  private DialogHomeExpireRemindBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ShapeTextView stvCancel, @NonNull ShapeTextView stvLook, @NonNull TextView tvDay) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.stvCancel = stvCancel;
    this.stvLook = stvLook;
    this.tvDay = tvDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeExpireRemindBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeExpireRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the return value is the layout root. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_home_expire_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeExpireRemindBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup result breaks out here, and the later ids are then never checked.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.stv_cancel;
      ShapeTextView stvCancel = ViewBindings.findChildViewById(rootView, id);
      if (stvCancel == null) {
        break missingId;
      }

      id = R.id.stv_look;
      ShapeTextView stvLook = ViewBindings.findChildViewById(rootView, id);
      if (stvLook == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root.
      return new DialogHomeExpireRemindBinding((LinearLayout) rootView, ivClose, stvCancel, stvLook,
          tvDay);
    }
    // Example: a layout lacking stv_look leaves id at R.id.stv_look, so the thrown message names
    // that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
