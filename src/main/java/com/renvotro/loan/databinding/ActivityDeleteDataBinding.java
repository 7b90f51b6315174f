/*
 * Gives typed access to the views of the activity_delete_data layout, so callers need no lookups
 * of their own. Either inflate overload builds the view tree and passes its root to bind. Bind can
 * also be called on a tree that was inflated elsewhere. It looks up each required child by id and
 * hands them all to the private constructor. The root must be a LinearLayout, and every field is
 * final, so the references stay fixed once bind returns.
 */
package com.renvotro.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvotro.loan.view.TitleBar;
import com.hjq.shape.view.ShapeTextView;
import com.yongxinhua.charlies.R;

public final class ActivityDeleteDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llDeleteIng;

  @NonNull
  public final RelativeLayout parent;

  /**
   * No child lookup fills this field: bind assigns the root LinearLayout itself, so it and
   * getRoot() return the same object.
   */
  @NonNull
  public final LinearLayout smartRefresh;

  @NonNull
  public final ShapeTextView stvHome;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvContent;

  private ActivityDeleteDataBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStatus,
      @NonNull LinearLayout llDeleteIng, @NonNull RelativeLayout parent,
      @NonNull LinearLayout smartRefresh, @NonNull ShapeTextView stvHome,
      @NonNull TitleBar titleBar, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.llDeleteIng = llDeleteIng;
    this.parent = parent;
    this.smartRefresh = smartRefresh;
    this.stvHome = stvHome;
    this.titleBar = titleBar;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeleteDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeleteDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout params while attaching stays under
    // the flag below; when attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_delete_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeleteDataBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and its resource name is reported.
    int id;
    // Lookups run in a fixed order, so if both iv_status and tv_content are absent, the error
    // names iv_status.
    missingId: {
      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ll_delete_ing;
      LinearLayout llDeleteIng = ViewBindings.findChildViewById(rootView, id);
      if (llDeleteIng == null) {
        break missingId;
      }

      id = R.id.parent;
      RelativeLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, before the remaining
      // child lookups run.
      LinearLayout smartRefresh = (LinearLayout) rootView;

      id = R.id.stv_home;
      ShapeTextView stvHome = ViewBindings.findChildViewById(rootView, id);
      if (stvHome == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ActivityDeleteDataBinding((LinearLayout) rootView, ivStatus, llDeleteIng, parent,
          smartRefresh, stvHome, titleBar, tvContent);
    }
    // id still holds the value set just before the failed lookup, which is what makes the message
    // name the right view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
