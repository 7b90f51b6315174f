/*
 * Binds the base-info screen layout to typed view references. inflate reads the layout into a view
 * tree and may attach it to a parent, then hands it to bind. bind looks up twenty required
 * children by id in a fixed order and throws if any is absent. A successful bind wraps the scroll
 * container root and every child in one immutable object. The calling screen reads the public
 * fields, and getRoot gives the view to show.
 */
package com.renvotro.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvotro.loan.view.BasicItemView;
import com.renvotro.loan.view.ItemView;
import com.hjq.shape.view.ShapeCheckBox;
import com.hjq.shape.view.ShapeTextView;
import com.yongxinhua.charlies.R;

/**
 * Instances come only from bind, through the private constructor, so every field of an existing
 * instance refers to a view that was found.
 */
public final class ActivityBaseInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the view it receives to NestedScrollView,
   * so the layout's top element must be that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each field is named after its layout id in camel case, so item_borrow becomes itemBorrow;
   * renaming an id in the layout renames the field.
   */
  @NonNull
  public final BasicItemView itemBorrow;

  @NonNull
  public final BasicItemView itemCar;

  /**
   * Three rows, itemCity, itemIdCard and itemName, are ItemView; the other thirteen item rows are
   * BasicItemView, so they cannot be swapped without changing types here.
   */
  @NonNull
  public final ItemView itemCity;

  @NonNull
  public final BasicItemView itemCreditAmount;

  @NonNull
  public final BasicItemView itemEducation;

  @NonNull
  public final BasicItemView itemHouse;

  @NonNull
  public final BasicItemView itemHuabei;

  @NonNull
  public final ItemView itemIdCard;

  @NonNull
  public final BasicItemView itemInsurance;

  @NonNull
  public final BasicItemView itemJob;

  @NonNull
  public final ItemView itemName;

  @NonNull
  public final BasicItemView itemOverdue;

  @NonNull
  public final BasicItemView itemProvidentFund;

  @NonNull
  public final BasicItemView itemSesame;

  @NonNull
  public final BasicItemView itemSocial;

  @NonNull
  public final BasicItemView itemWhiteStripes;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final ShapeCheckBox shapeCheckBox;

  @NonNull
  public final ShapeTextView stvSubmit;

  @NonNull
  public final TextView tvLink;

  /**
   * Performs no checks of its own; it relies on bind having already rejected null lookups.
   */
  private ActivityBaseInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull BasicItemView itemBorrow, @NonNull BasicItemView itemCar,
      @NonNull ItemView itemCity, @NonNull BasicItemView itemCreditAmount,
      @NonNull BasicItemView itemEducation, @NonNull BasicItemView itemHouse,
      @NonNull BasicItemView itemHuabei, @NonNull ItemView itemIdCard,
      @NonNull BasicItemView itemInsurance, @NonNull BasicItemView itemJob,
      @NonNull ItemView itemName, @NonNull BasicItemView itemOverdue,
      @NonNull BasicItemView itemProvidentFund, @NonNull BasicItemView itemSesame,
      @NonNull BasicItemView itemSocial, @NonNull BasicItemView itemWhiteStripes,
      @NonNull LinearLayout llAgreement, @NonNull ShapeCheckBox shapeCheckBox,
      @NonNull ShapeTextView stvSubmit, @NonNull TextView tvLink) {
    this.rootView = rootView;
    this.itemBorrow = itemBorrow;
    this.itemCar = itemCar;
    this.itemCity = itemCity;
    this.itemCreditAmount = itemCreditAmount;
    this.itemEducation = itemEducation;
    this.itemHouse = itemHouse;
    this.itemHuabei = itemHuabei;
    this.itemIdCard = itemIdCard;
    this.itemInsurance = itemInsurance;
    this.itemJob = itemJob;
    this.itemName = itemName;
    this.itemOverdue = itemOverdue;
    this.itemProvidentFund = itemProvidentFund;
    this.itemSesame = itemSesame;
    this.itemSocial = itemSocial;
    this.itemWhiteStripes = itemWhiteStripes;
    this.llAgreement = llAgreement;
    this.shapeCheckBox = shapeCheckBox;
    this.stvSubmit = stvSubmit;
    this.tvLink = tvLink;
  }

  /**
   * Return type is narrowed from View to NestedScrollView, so callers can use scroll methods
   * without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, because LayoutInflater returns the parent rather than the
    // new root when attaching; adding the view by hand afterwards keeps root pointing at the
    // layout's own top view for bind.
    View root = inflater.inflate(R.layout.activity_base_info, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view already inflated from this layout, such as one produced by inflate above.
   */
  @NonNull
  public static ActivityBaseInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores the id before its lookup, so a break leaves id holding the first missing
    // one. Example: if item_borrow is found but item_car is not, the break happens with id set to
    // R.id.item_car, and the error names that id.
    missingId: {
      id = R.id.item_borrow;
      // findChildViewById searches only the children of rootView, not rootView itself.
      BasicItemView itemBorrow = ViewBindings.findChildViewById(rootView, id);
      if (itemBorrow == null) {
        break missingId;
      }

      id = R.id.item_car;
      BasicItemView itemCar = ViewBindings.findChildViewById(rootView, id);
      if (itemCar == null) {
        break missingId;
      }

      id = R.id.item_city;
      ItemView itemCity = ViewBindings.findChildViewById(rootView, id);
      if (itemCity == null) {
        break missingId;
      }

      id = R.id.item_credit_amount;
      BasicItemView itemCreditAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemCreditAmount == null) {
        break missingId;
      }

      id = R.id.item_education;
      BasicItemView itemEducation = ViewBindings.findChildViewById(rootView, id);
      if (itemEducation == null) {
        break missingId;
      }

      id = R.id.item_house;
      BasicItemView itemHouse = ViewBindings.findChildViewById(rootView, id);
      if (itemHouse == null) {
        break missingId;
      }

      id = R.id.item_huabei;
      BasicItemView itemHuabei = ViewBindings.findChildViewById(rootView, id);
      if (itemHuabei == null) {
        break missingId;
      }

      id = R.id.item_id_card;
      ItemView itemIdCard = ViewBindings.findChildViewById(rootView, id);
      if (itemIdCard == null) {
        break missingId;
      }

      id = R.id.item_insurance;
      BasicItemView itemInsurance = ViewBindings.findChildViewById(rootView, id);
      if (itemInsurance == null) {
        break missingId;
      }

      id = R.id.item_job;
      BasicItemView itemJob = ViewBindings.findChildViewById(rootView, id);
      if (itemJob == null) {
        break missingId;
      }

      id = R.id.item_name;
      ItemView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_overdue;
      BasicItemView itemOverdue = ViewBindings.findChildViewById(rootView, id);
      if (itemOverdue == null) {
        break missingId;
      }

      id = R.id.item_provident_fund;
      BasicItemView itemProvidentFund = ViewBindings.findChildViewById(rootView, id);
      if (itemProvidentFund == null) {
        break missingId;
      }

      id = R.id.item_sesame;
      BasicItemView itemSesame = ViewBindings.findChildViewById(rootView, id);
      if (itemSesame == null) {
        break missingId;
      }

      id = R.id.item_social;
      BasicItemView itemSocial = ViewBindings.findChildViewById(rootView, id);
      if (itemSocial == null) {
        break missingId;
      }

      id = R.id.item_white_stripes;
      BasicItemView itemWhiteStripes = ViewBindings.findChildViewById(rootView, id);
      if (itemWhiteStripes == null) {
        break missingId;
      }

      id = R.id.ll_agreement;
      LinearLayout llAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.shape_check_box;
      ShapeCheckBox shapeCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (shapeCheckBox == null) {
        break missingId;
      }

      id = R.id.stv_submit;
      ShapeTextView stvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (stvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_link;
      TextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed; the cast throws ClassCastException if the
      // root is not a NestedScrollView.
      return new ActivityBaseInfoBinding((NestedScrollView) rootView, itemBorrow, itemCar, itemCity,
          itemCreditAmount, itemEducation, itemHouse, itemHuabei, itemIdCard, itemInsurance, itemJob,
          itemName, itemOverdue, itemProvidentFund, itemSesame, itemSocial, itemWhiteStripes,
          llAgreement, shapeCheckBox, stvSubmit, tvLink);
    }
    // Turns the numeric id into its readable "package:type/entry" resource name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null; a layout missing a required view fails right away with this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
