/*
 * Wraps the dialog_update layout, a LinearLayout root with a ProgressBar, a plain View and four
 * TextViews. Inflation and binding meet in bind, which looks up the six children in order and only
 * then builds the binding. A missing child ends the search and raises an exception that names it.
 */
package com.renvotro.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yongxinhua.charlies.R;

public final class DialogUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Typed only as View, so any widget carrying the stub_view id satisfies the lookup.
   */
  @NonNull
  public final View stubView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNotUpdate;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvVersion;

  private DialogUpdateBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progressBar,
      @NonNull View stubView, @NonNull TextView tvContent, @NonNull TextView tvNotUpdate,
      @NonNull TextView tvUpdate, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.stubView = stubView;
    this.tvContent = tvContent;
    this.tvNotUpdate = tvNotUpdate;
    this.tvUpdate = tvUpdate;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lends layout parameters only; the add happens below and requires parent to
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.progressBar;
      // A view under this id that is not a ProgressBar throws ClassCastException on assignment
      // instead of being reported as missing.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.stub_view;
      // No type cast can fail here, so this lookup fails only when no view below the root has
      // stub_view.
      View stubView = ViewBindings.findChildViewById(rootView, id);
      if (stubView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_not_update;
      TextView tvNotUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvNotUpdate == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      return new DialogUpdateBinding((LinearLayout) rootView, progressBar, stubView, tvContent,
          tvNotUpdate, tvUpdate, tvVersion);
    }
    // For example, with tv_not_update absent, tv_update and tv_version are never searched and the
    // message names tv_not_update.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
