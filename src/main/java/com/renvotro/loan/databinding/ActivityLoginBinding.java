/*
 * Binds the activity_login layout's views to typed public fields under a FrameLayout root: two
 * entry fields, three images, an agreement row with a check box, two buttons and three text views.
 * inflate builds the layout, optionally attaches it by hand, and then delegates to bind, which
 * looks up each id beneath the root and only constructs the binding once all of them are found. A
 * missing id ends bind with a NullPointerException that names the resource, so callers never see a
 * partly filled binding.
 */
package com.renvotro.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvotro.loan.view.XEditText;
import com.hjq.shape.view.ShapeCheckBox;
import com.hjq.shape.view.ShapeTextView;
import com.yongxinhua.charlies.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; the inflate overload that attaches the root to a parent has
   * already added it by the time the binding is returned.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final XEditText etPhone;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final ShapeCheckBox shapeCheckBox;

  @NonNull
  public final ShapeTextView stvLogin;

  @NonNull
  public final ShapeTextView stvOneKeyLogin;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private ActivityLoginBinding(@NonNull FrameLayout rootView, @NonNull EditText etCode,
      @NonNull XEditText etPhone, @NonNull ImageView ivClear, @NonNull ImageView ivClose,
      @NonNull ImageView ivLogo, @NonNull LinearLayout llAgreement,
      @NonNull ShapeCheckBox shapeCheckBox, @NonNull ShapeTextView stvLogin,
      @NonNull ShapeTextView stvOneKeyLogin, @NonNull TextView tvCode, @NonNull TextView tvLink,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivClear = ivClear;
    this.ivClose = ivClose;
    this.ivLogo = ivLogo;
    this.llAgreement = llAgreement;
    this.shapeCheckBox = shapeCheckBox;
    this.stvLogin = stvLogin;
    this.stvOneKeyLogin = stvOneKeyLogin;
    this.tvCode = tvCode;
    this.tvLink = tvLink;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for when the caller will set the returned root as content itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater does not attach or return the parent; the manual addView
    // below handles attaching.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // A null parent combined with attachToParent true would fail here at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // A break from this labeled block goes straight to the throw, carrying the id of the first
    // view that was not found.
    missingId: {
      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      // The generic lookup is assigned to XEditText, so a view with id et_phone of another class
      // fails here with ClassCastException rather than with the missing-view message.
      XEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_agreement;
      LinearLayout llAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.shape_check_box;
      // The check box sits beside ll_agreement in the lookup order, but both are searched from
      // rootView, not from each other.
      ShapeCheckBox shapeCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (shapeCheckBox == null) {
        break missingId;
      }

      id = R.id.stv_login;
      ShapeTextView stvLogin = ViewBindings.findChildViewById(rootView, id);
      if (stvLogin == null) {
        break missingId;
      }

      id = R.id.stv_one_key_login;
      ShapeTextView stvOneKeyLogin = ViewBindings.findChildViewById(rootView, id);
      if (stvOneKeyLogin == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_link;
      TextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The constructor arguments must follow the parameter order exactly, since several share the
      // type ImageView, ShapeTextView or TextView and a swap would still compile.
      return new ActivityLoginBinding((FrameLayout) rootView, etCode, etPhone, ivClear, ivClose,
          ivLogo, llAgreement, shapeCheckBox, stvLogin, stvOneKeyLogin, tvCode, tvLink, tvTitle);
    }
    // Only reached through a break; id at that point names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
