/*
 * Holds the twenty views of the fragment_home layout under a LinearLayout root, including image
 * buttons, shaped layouts, two lists, a scroll view and a SmartRefreshLayout. inflate creates the
 * tree and passes its root to bind, which finds every child by ID in a fixed order and builds the
 * binding only if none is missing. Callers then reach each view through these final fields without
 * null checks. Adding or removing a view means changing the field, the constructor parameter and
 * argument, and the bind step together.
 */
package com.renvotro.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.download.library.R;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.layout.ShapeRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView ivApplyNew;

  @NonNull
  public final ImageView ivApplyOld;

  @NonNull
  public final ImageView ivApplySingle;

  @NonNull
  public final ImageView ivRisk;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ShapeLinearLayout llAbout;

  /**
   * Declared as ImageView despite its ll prefix, as is llPreventSwindledGuide. The lookup in bind
   * assigns to this type, so the view at that ID must be an ImageView or a subclass, or binding
   * throws ClassCastException.
   */
  @NonNull
  public final ImageView llLoanRepayGuide;

  @NonNull
  public final ImageView llPreventSwindledGuide;

  @NonNull
  public final ShapeLinearLayout llProduct;

  @NonNull
  public final ShapeFrameLayout llService;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final FrameLayout newInsertTwo;

  @NonNull
  public final ShapeRecyclerView rvKing;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvHiUser;

  @NonNull
  public final TextView tvLookMore;

  @NonNull
  public final TextView tvServicePhone;

  /**
   * Parameters are in the same order as the lookups in bind and the arguments passed at its end.
   * Inserting a view in one place without the others would shift every later argument into the
   * wrong field, which compiles only when the types happen to match.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container,
      @NonNull ImageView ivApplyNew, @NonNull ImageView ivApplyOld, @NonNull ImageView ivApplySingle,
      @NonNull ImageView ivRisk, @NonNull ImageView ivTop, @NonNull ShapeLinearLayout llAbout,
      @NonNull ImageView llLoanRepayGuide, @NonNull ImageView llPreventSwindledGuide,
      @NonNull ShapeLinearLayout llProduct, @NonNull ShapeFrameLayout llService,
      @NonNull LinearLayout llTitle, @NonNull NestedScrollView nestedScrollView,
      @NonNull FrameLayout newInsertTwo, @NonNull ShapeRecyclerView rvKing,
      @NonNull RecyclerView rvProduct, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TextView tvHiUser, @NonNull TextView tvLookMore, @NonNull TextView tvServicePhone) {
    this.rootView = rootView;
    this.container = container;
    this.ivApplyNew = ivApplyNew;
    this.ivApplyOld = ivApplyOld;
    this.ivApplySingle = ivApplySingle;
    this.ivRisk = ivRisk;
    this.ivTop = ivTop;
    this.llAbout = llAbout;
    this.llLoanRepayGuide = llLoanRepayGuide;
    this.llPreventSwindledGuide = llPreventSwindledGuide;
    this.llProduct = llProduct;
    this.llService = llService;
    this.llTitle = llTitle;
    this.nestedScrollView = nestedScrollView;
    this.newInsertTwo = newInsertTwo;
    this.rvKing = rvKing;
    this.rvProduct = rvProduct;
    this.smartRefresh = smartRefresh;
    this.tvHiUser = tvHiUser;
    this.tvLookMore = tvLookMore;
    this.tvServicePhone = tvServicePhone;
  }

  /**
   * The return type narrows the interface method to LinearLayout, so callers can use LinearLayout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout ID uses the fully qualified R class, because the imported R in this file is the
    // download library's, not the one that declares fragment_home.
    View root = inflater.inflate(com.yongxinhua.charlies.R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Twenty lookups run in field order from container to tv_service_phone. id is updated before
    // each one, so the exception names the first missing view. If the root came from a different
    // layout, the failure usually surfaces at an early ID rather than at tv_service_phone.
    missingId: {
      // The ID for container comes from the imported download library R class, while every later
      // ID uses the fully qualified class. The lookup and the message therefore use whatever value
      // that library class holds for container.
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = com.yongxinhua.charlies.R.id.iv_apply_new;
      ImageView ivApplyNew = ViewBindings.findChildViewById(rootView, id);
      if (ivApplyNew == null) {
        break missingId;
      }

      id = com.yongxinhua.charlies.R.id.iv_apply_old;
      ImageView ivApplyOld = ViewBindings.findChildViewById(rootView, id);
      if (ivApplyOld == null) {
        break missingId;
      }

      id = com.yongxinhua.charlies.R.id.iv_apply_single;
      ImageView ivApplySingle = ViewBindings.findChildViewById(rootView, id);
      if (ivApplySingle == null) {
        break missingId;
      }

      id = com.yongxinhua.charlies.R.id.iv_risk;
      ImageView ivRisk = ViewBindings.findChildViewById(rootView, id);
      if (ivRisk == null) {
        break missingId;
      }

      id = com.yongxinhua.charlies.R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = com.yongxinhua.charlies.R.id.ll_about;
      ShapeLinearLayout llAbout = ViewBindings.findChildViewById(rootView, id);
      if (llAbout == null) {
        break missingId;
      }

      id = com.yongxinhua.charlies.R.id.ll_loan_repay_guide;
      ImageView llLoanRepayGuide = ViewBindings.findChildViewById(rootView, id);
      if (llLoanRepayGuide == null) {
        break missingId;
      }

      id = com.yongxinhua.charlies.R.id.ll_prevent_swindled_guide;
      ImageView llPreventSwindledGuide = ViewBindings.findChildViewById(rootView, id);
      if (llPreventSwindledGuide == null) {
        break missingId;
      }

      id = com.yongxinhua.charlies.R.id.ll_product;
      ShapeLinearLayout llProduct = ViewBindings.findChildViewById(rootView, id);
      if (llProduct == null) {
        break missingId;
      }

      id = com.yongxinhua.charlies.R.id.ll_service;
      ShapeFrameLayout llService = ViewBindings.findChildViewById(rootView, id);
      if (llService == null) {
        break missingId;
      }

      id = com.yongxinhua.charlies.R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = com.yongxinhua.charlies.R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = com.yongxinhua.charlies.R.id.new_insert_two;
      FrameLayout newInsertTwo = ViewBindings.findChildViewById(rootView, id);
      if (newInsertTwo == null) {
        break missingId;
      }

      id = com.yongxinhua.charlies.R.id.rv_king;
      ShapeRecyclerView rvKing = ViewBindings.findChildViewById(rootView, id);
      if (rvKing == null) {
        break missingId;
      }

      id = com.yongxinhua.charlies.R.id.rv_product;
      RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      id = com.yongxinhua.charlies.R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = com.yongxinhua.charlies.R.id.tv_hi_user;
      TextView tvHiUser = ViewBindings.findChildViewById(rootView, id);
      if (tvHiUser == null) {
        break missingId;
      }

      id = com.yongxinhua.charlies.R.id.tv_look_more;
      TextView tvLookMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLookMore == null) {
        break missingId;
      }

      id = com.yongxinhua.charlies.R.id.tv_service_phone;
      TextView tvServicePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvServicePhone == null) {
        break missingId;
      }

      // This runs only after all twenty lookups have succeeded, so no field is ever null. The root
      // must be a LinearLayout, or the cast throws ClassCastException.
      return new FragmentHomeBinding((LinearLayout) rootView, container, ivApplyNew, ivApplyOld,
          ivApplySingle, ivRisk, ivTop, llAbout, llLoanRepayGuide, llPreventSwindledGuide,
          llProduct, llService, llTitle, nestedScrollView, newInsertTwo, rvKing, rvProduct,
          smartRefresh, tvHiUser, tvLookMore, tvServicePhone);
    }
    // The numeric ID is turned into its package:type/entry name for the message.
    // Resources.NotFoundException is thrown instead if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
