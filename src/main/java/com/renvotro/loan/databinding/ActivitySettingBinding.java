/*
 * Wraps the activity_setting layout in typed view references. Either inflate method builds the
 * view tree and passes its root to bind. bind looks up each of the twelve required children by id,
 * stops at the first one it cannot find and throws; otherwise it stores the root and all twelve
 * children in final fields. Callers reach the tree through getRoot and the children through the
 * public fields, which exist only once bind has succeeded.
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

import com.hjq.shape.layout.ShapeFrameLayout;
import com.yongxinhua.charlies.R;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot. bind casts the given view to LinearLayout
   * only after every child lookup has succeeded, so a missing child is reported before a wrong
   * root type would raise ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final LinearLayout llCancelAccount;

  /**
   * Typed RelativeLayout, unlike the other ll-prefixed fields. The local variable in bind has the
   * same type, so the view carrying R.id.ll_change_head must be a RelativeLayout or the assignment
   * throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout llChangeHead;

  @NonNull
  public final LinearLayout llClearCache;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final ShapeFrameLayout stvLogout;

  @NonNull
  public final TextView tvCache;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRightText;

  /**
   * Private, so instances come only from bind, which passes a constructor argument only after its
   * lookup returned non-null.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivNext, @NonNull LinearLayout llCancelAccount,
      @NonNull RelativeLayout llChangeHead, @NonNull LinearLayout llClearCache,
      @NonNull LinearLayout llFeedback, @NonNull LinearLayout llName, @NonNull LinearLayout llPrivacy,
      @NonNull ShapeFrameLayout stvLogout, @NonNull TextView tvCache, @NonNull TextView tvName,
      @NonNull TextView tvRightText) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivNext = ivNext;
    this.llCancelAccount = llCancelAccount;
    this.llChangeHead = llChangeHead;
    this.llClearCache = llClearCache;
    this.llFeedback = llFeedback;
    this.llName = llName;
    this.llPrivacy = llPrivacy;
    this.stvLogout = stvLogout;
    this.tvCache = tvCache;
    this.tvName = tvName;
    this.tvRightText = tvRightText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a container and is not
    // attached; the caller must add getRoot() to a window or view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that inflate returns the layout's own root rather than
    // parent; parent only supplies layout params here. When attachToParent is true, the root is
    // added by hand below, and parent must then be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup, so after a break it still names the view that was not found.
    // Example: if iv_avatar and iv_next are found but ll_cancel_account is not, id holds
    // R.id.ll_cancel_account and the remaining nine lookups never run.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ll_cancel_account;
      LinearLayout llCancelAccount = ViewBindings.findChildViewById(rootView, id);
      if (llCancelAccount == null) {
        break missingId;
      }

      id = R.id.ll_change_head;
      RelativeLayout llChangeHead = ViewBindings.findChildViewById(rootView, id);
      if (llChangeHead == null) {
        break missingId;
      }

      id = R.id.ll_clear_cache;
      LinearLayout llClearCache = ViewBindings.findChildViewById(rootView, id);
      if (llClearCache == null) {
        break missingId;
      }

      id = R.id.ll_feedback;
      LinearLayout llFeedback = ViewBindings.findChildViewById(rootView, id);
      if (llFeedback == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_privacy;
      LinearLayout llPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacy == null) {
        break missingId;
      }

      id = R.id.stv_logout;
      ShapeFrameLayout stvLogout = ViewBindings.findChildViewById(rootView, id);
      if (stvLogout == null) {
        break missingId;
      }

      id = R.id.tv_cache;
      TextView tvCache = ViewBindings.findChildViewById(rootView, id);
      if (tvCache == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_right_text;
      TextView tvRightText = ViewBindings.findChildViewById(rootView, id);
      if (tvRightText == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view.
      return new ActivitySettingBinding((LinearLayout) rootView, ivAvatar, ivNext, llCancelAccount,
          llChangeHead, llClearCache, llFeedback, llName, llPrivacy, stvLogout, tvCache, tvName,
          tvRightText);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a mismatch between layout and binding immediately at bind time, not later on first
    // use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
