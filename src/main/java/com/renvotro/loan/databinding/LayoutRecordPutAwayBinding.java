/*
 * Wraps the view tree of layout_record_put_away, a LinearLayout root with one looked-up child, a
 * ShapeTextView. inflate builds the tree unattached, optionally adds it to parent, and passes it
 * to bind, the only caller of the private constructor.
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

public final class LayoutRecordPutAwayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, since bind assigns the root itself to it.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final ShapeTextView stvGoRepay;

  private LayoutRecordPutAwayBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout parent,
      @NonNull ShapeTextView stvGoRepay) {
    this.rootView = rootView;
    this.parent = parent;
    this.stvGoRepay = stvGoRepay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecordPutAwayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecordPutAwayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.layout_record_put_away, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecordPutAwayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // This cast runs before the lookup, so a root that is not a LinearLayout throws
      // ClassCastException even when stv_go_repay is present.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.stv_go_repay;
      ShapeTextView stvGoRepay = ViewBindings.findChildViewById(rootView, id);
      if (stvGoRepay == null) {
        break missingId;
      }

      return new LayoutRecordPutAwayBinding((LinearLayout) rootView, parent, stvGoRepay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
