/*
 * Inflates or wraps the dialog_downloads layout and exposes its root FrameLayout plus thirteen
 * child views as final fields. Both inflate overloads funnel into bind. bind looks up every child
 * by id and is the only path to the private constructor, so a returned instance always has all
 * fields non-null. bind stops at the first id it cannot find and throws a NullPointerException
 * naming that resource. It also casts the root to FrameLayout, so the layout's root must be one.
 * Once built, the binding holds no other state, and callers read the fields directly.
 */
package com.renvotro.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.yongxinhua.charlies.R;

public final class DialogDownloadsBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, so callers get the root already typed as FrameLayout
   * without a cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivClose2;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ShapeLinearLayout llBackState;

  @NonNull
  public final ShapeLinearLayout llPanelDownload;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ShapeTextView tvBrowser;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final ShapeTextView tvRestart;

  @NonNull
  public final ShapeTextView tvRestart2;

  @NonNull
  public final ShapeTextView tvReturn;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded; the arguments are
   * stored as given.
   */
  private DialogDownloadsBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flTitle,
      @NonNull ImageView ivClose, @NonNull ImageView ivClose2, @NonNull ImageView ivLogo,
      @NonNull ShapeLinearLayout llBackState, @NonNull ShapeLinearLayout llPanelDownload,
      @NonNull ProgressBar progressBar, @NonNull ShapeTextView tvBrowser, @NonNull TextView tvName,
      @NonNull TextView tvProgress, @NonNull ShapeTextView tvRestart,
      @NonNull ShapeTextView tvRestart2, @NonNull ShapeTextView tvReturn) {
    this.rootView = rootView;
    this.flTitle = flTitle;
    this.ivClose = ivClose;
    this.ivClose2 = ivClose2;
    this.ivLogo = ivLogo;
    this.llBackState = llBackState;
    this.llPanelDownload = llPanelDownload;
    this.progressBar = progressBar;
    this.tvBrowser = tvBrowser;
    this.tvName = tvName;
    this.tvProgress = tvProgress;
    this.tvRestart = tvRestart;
    this.tvRestart2 = tvRestart2;
    this.tvReturn = tvReturn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout attributes have no
   * container to build params from; the caller places the root wherever needed.
   */
  @NonNull
  public static DialogDownloadsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so LayoutInflater returns the layout's own root rather
    // than the parent, and bind runs on that root; the parent, when given, only supplies layout
    // params. When attachToParent is true the view is added by hand, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_downloads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Views are looked up in this fixed order; if tv_name and tv_return were both absent, the
    // lookups would stop at tv_name, and only that id would reach the error message.
    missingId: {
      id = R.id.fl_title;
      FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_close2;
      ImageView ivClose2 = ViewBindings.findChildViewById(rootView, id);
      if (ivClose2 == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_back_state;
      ShapeLinearLayout llBackState = ViewBindings.findChildViewById(rootView, id);
      if (llBackState == null) {
        break missingId;
      }

      id = R.id.ll_panel_download;
      ShapeLinearLayout llPanelDownload = ViewBindings.findChildViewById(rootView, id);
      if (llPanelDownload == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_browser;
      ShapeTextView tvBrowser = ViewBindings.findChildViewById(rootView, id);
      if (tvBrowser == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_restart;
      ShapeTextView tvRestart = ViewBindings.findChildViewById(rootView, id);
      if (tvRestart == null) {
        break missingId;
      }

      id = R.id.tv_restart2;
      ShapeTextView tvRestart2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRestart2 == null) {
        break missingId;
      }

      id = R.id.tv_return;
      ShapeTextView tvReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvReturn == null) {
        break missingId;
      }

      // Because of this cast, bind on a root that is not a FrameLayout fails with
      // ClassCastException even when all children are found.
      return new DialogDownloadsBinding((FrameLayout) rootView, flTitle, ivClose, ivClose2, ivLogo,
          llBackState, llPanelDownload, progressBar, tvBrowser, tvName, tvProgress, tvRestart,
          tvRestart2, tvReturn);
    }
    // getResourceName turns the int id into its full resource name, so the message names the view
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
