/*
 * Wraps the first auth dialog's LinearLayout root and binds no child views. inflate builds the
 * tree from the dialog layout, and bind checks the root and casts it.
 */
package com.renvotro.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yongxinhua.charlies.R;

public final class LayoutAuth1DialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutAuth1DialogBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAuth1DialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAuth1DialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.layout_auth1_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAuth1DialogBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check is what stops a binding with a null root from
    // being built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutAuth1DialogBinding((LinearLayout) rootView);
  }
}
