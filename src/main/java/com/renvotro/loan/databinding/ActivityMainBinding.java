/*
 * Binds the activity_main layout, whose LinearLayout root holds a frame container and an included
 * bottom tab layout. bind finds both by id beneath the root, then wraps the include's root with
 * TabBottomBinding.bind so callers reach the tab views through a nested binding. inflate builds
 * the layout and then delegates to bind.
 */
package com.renvotro.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yongxinhua.charlies.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameContainer;

  /**
   * A nested binding rather than a raw view; its own fields come from TabBottomBinding.bind.
   */
  @NonNull
  public final TabBottomBinding tabInclude;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frameContainer,
      @NonNull TabBottomBinding tabInclude) {
    this.rootView = rootView;
    this.frameContainer = frameContainer;
    this.tabInclude = tabInclude;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so attaching happens only through the addView
    // below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // A break exits to the throw with id set to whichever of the two lookups failed.
    missingId: {
      id = R.id.frame_container;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.tab_include;
      // The include is found as a plain View because its type comes from the included layout,
      // which TabBottomBinding interprets.
      View tabInclude = ViewBindings.findChildViewById(rootView, id);
      if (tabInclude == null) {
        break missingId;
      }
      // Runs only after the include is known to exist; any error it raises propagates out of this
      // bind.
      TabBottomBinding binding_tabInclude = TabBottomBinding.bind(tabInclude);

      return new ActivityMainBinding((LinearLayout) rootView, frameContainer, binding_tabInclude);
    }
    // Builds the error message from the resource name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
