/*
 * Binds the applying layout, whose root is a ShapeLinearLayout, to final fields for two
 * ImageViews, a FrameLayout and two TextViews. inflate only builds the view tree, and bind
 * resolves the five child ids in a fixed order. If several ids are missing, only the first is
 * reported. After construction the object just hands back the same views and holds no other state.
 */
package com.renvotro.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.yongxinhua.charlies.R;

public final class ActivityApplyingBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView gifApplyIng;

  @NonNull
  public final ImageView gifApplyLoading;

  /**
   * This is a child FrameLayout found by R.id.parent. It is not the ViewGroup argument of inflate,
   * which has the same name.
   */
  @NonNull
  public final FrameLayout parent;

  @NonNull
  public final TextView titleBar;

  @NonNull
  public final TextView tvLeftTime;

  private ActivityApplyingBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ImageView gifApplyIng, @NonNull ImageView gifApplyLoading,
      @NonNull FrameLayout parent, @NonNull TextView titleBar, @NonNull TextView tvLeftTime) {
    this.rootView = rootView;
    this.gifApplyIng = gifApplyIng;
    this.gifApplyLoading = gifApplyLoading;
    this.parent = parent;
    this.titleBar = titleBar;
    this.tvLeftTime = tvLeftTime;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so parent only supplies layout params.
    // Attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_applying, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups follow the field order. id is overwritten before each one so the error path can
      // name whichever lookup failed.
      id = R.id.gif_apply_ing;
      ImageView gifApplyIng = ViewBindings.findChildViewById(rootView, id);
      if (gifApplyIng == null) {
        break missingId;
      }

      id = R.id.gif_apply_loading;
      ImageView gifApplyLoading = ViewBindings.findChildViewById(rootView, id);
      if (gifApplyLoading == null) {
        break missingId;
      }

      id = R.id.parent;
      FrameLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TextView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_left_time;
      TextView tvLeftTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTime == null) {
        break missingId;
      }

      // The cast runs only after all five lookups succeed. It assumes the layout root is a
      // ShapeLinearLayout and throws ClassCastException for any other view.
      return new ActivityApplyingBinding((ShapeLinearLayout) rootView, gifApplyIng,
          gifApplyLoading, parent, titleBar, tvLeftTime);
    }
    // Example: if gif_apply_ing and gif_apply_loading are found but parent is not, id equals
    // R.id.parent and the message names that entry. This holds even if title_bar and tv_left_time
    // are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
