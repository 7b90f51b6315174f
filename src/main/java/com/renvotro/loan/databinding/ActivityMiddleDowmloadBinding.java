/*
 * Binds the views of the activity_middle_dowmload layout to typed fields under a FrameLayout root:
 * a money entry field, four images, a title row and TitleBar, a ShapeLinearLayout, and text views
 * including three step labels. Callers obtain it through inflate, which builds the layout and then
 * calls bind, or through bind on an existing tree. bind looks up each id beneath the root in field
 * order and constructs the binding only when all are found; otherwise it throws a
 * NullPointerException naming the first missing id.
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

import com.renvotro.loan.view.TitleBar;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.yongxinhua.charlies.R;

public final class ActivityMiddleDowmloadBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind guarantees this is a FrameLayout by casting.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final ImageView ivClearInput;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivLogo2;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * Declared as ShapeLinearLayout, so the view with id stv_download must be of that class or the
   * lookup assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ShapeLinearLayout stvDownload;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvFundSource;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvReminder;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvStep2;

  @NonNull
  public final TextView tvStep3;

  /**
   * Reached only from bind, so none of the sixteen arguments can be null.
   */
  private ActivityMiddleDowmloadBinding(@NonNull FrameLayout rootView, @NonNull EditText etMoney,
      @NonNull ImageView ivClearInput, @NonNull ImageView ivLogo, @NonNull ImageView ivLogo2,
      @NonNull ImageView ivPhone, @NonNull LinearLayout llTitle,
      @NonNull ShapeLinearLayout stvDownload, @NonNull TitleBar titleBar,
      @NonNull TextView tvFundSource, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvReminder, @NonNull TextView tvStep1, @NonNull TextView tvStep2,
      @NonNull TextView tvStep3) {
    this.rootView = rootView;
    this.etMoney = etMoney;
    this.ivClearInput = ivClearInput;
    this.ivLogo = ivLogo;
    this.ivLogo2 = ivLogo2;
    this.ivPhone = ivPhone;
    this.llTitle = llTitle;
    this.stvDownload = stvDownload;
    this.titleBar = titleBar;
    this.tvFundSource = tvFundSource;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvReminder = tvReminder;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
    this.tvStep3 = tvStep3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMiddleDowmloadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMiddleDowmloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns this layout's root, which bind needs; the
    // parent only shapes its layout params.
    View root = inflater.inflate(R.layout.activity_middle_dowmload, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMiddleDowmloadBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Falling through the end of the block means every view was found; any break jumps to the
    // throw with id still set to the failed lookup. If iv_logo2 and tv_step_3 were both missing,
    // the message would name iv_logo2, since it is checked earlier.
    missingId: {
      id = R.id.et_money;
      EditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.iv_clear_input;
      ImageView ivClearInput = ViewBindings.findChildViewById(rootView, id);
      if (ivClearInput == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_logo2;
      ImageView ivLogo2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo2 == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.stv_download;
      ShapeLinearLayout stvDownload = ViewBindings.findChildViewById(rootView, id);
      if (stvDownload == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // TitleBar is a layout-specific class; a view with id title_bar of another class fails the
      // assignment with ClassCastException.
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_fund_source;
      TextView tvFundSource = ViewBindings.findChildViewById(rootView, id);
      if (tvFundSource == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_reminder;
      TextView tvReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvReminder == null) {
        break missingId;
      }

      // The three step labels are checked in order tv_step_1, tv_step_2, tv_step_3, which decides
      // which one is named if several are absent.
      id = R.id.tv_step_1;
      TextView tvStep1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.tv_step_2;
      TextView tvStep2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2 == null) {
        break missingId;
      }

      id = R.id.tv_step_3;
      TextView tvStep3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep3 == null) {
        break missingId;
      }

      // The argument order must match the constructor exactly; many arguments share ImageView or
      // TextView, so a swap would compile and bind the wrong views.
      return new ActivityMiddleDowmloadBinding((FrameLayout) rootView, etMoney, ivClearInput,
          ivLogo, ivLogo2, ivPhone, llTitle, stvDownload, titleBar, tvFundSource, tvName, tvPhone,
          tvReminder, tvStep1, tvStep2, tvStep3);
    }
    // getResourceName gives the full package:type/entry name of the missing id for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
