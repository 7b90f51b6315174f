/*
 * Binds the dialog_agreement layout to public fields that dialog code can wire up: a close icon,
 * agree and unagree controls, a TabLayout and a ViewPager2. Both inflate overloads end in bind,
 * which resolves the five children in order and throws a NullPointerException naming the first one
 * it cannot find. Nothing here connects the tab layout to the pager; the binding holds only the
 * views.
 */
package com.renvotro.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.yongxinhua.charlies.R;

public final class DialogAgreementBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ShapeTextView stvAgree;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvUnagree;

  @NonNull
  public final ViewPager2 viewPager;

  private DialogAgreementBinding(@NonNull ShapeLinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ShapeTextView stvAgree, @NonNull TabLayout tabLayout, @NonNull TextView tvUnagree,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.stvAgree = stvAgree;
    this.tabLayout = tabLayout;
    this.tvUnagree = tvUnagree;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is created without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated view itself is returned rather than the parent.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgreementBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    // The lookup order is iv_close, stv_agree, tab_layout, tv_unagree, view_pager, and it decides
    // which id is reported when several are absent.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.stv_agree;
      ShapeTextView stvAgree = ViewBindings.findChildViewById(rootView, id);
      if (stvAgree == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_unagree;
      TextView tvUnagree = ViewBindings.findChildViewById(rootView, id);
      if (tvUnagree == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // This is reached only when all five lookups found a view. The root itself is cast, not
      // searched.
      return new DialogAgreementBinding((ShapeLinearLayout) rootView, ivClose, stvAgree, tabLayout,
          tvUnagree, viewPager);
    }
    // getResourceName gives the full resource name for the last id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
