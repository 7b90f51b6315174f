/*
 * Binds the bank-card screen layout, whose root is a FrameLayout, to seventeen required child
 * views. The two inflate overloads create the view tree and then call bind. bind resolves each
 * child by id and fails with a named id if one is absent. After a successful bind, the object
 * holds fixed references that the screen uses through the public fields and getRoot.
 */
package com.renvotro.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvotro.loan.view.ItemView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeCheckBox;
import com.hjq.shape.view.ShapeTextView;
import com.yongxinhua.charlies.R;

/**
 * Immutable once built; the only way to get an instance is bind, which guarantees no field is
 * null.
 */
public final class ActivityBindBankBinding implements ViewBinding {
  /**
   * Exposed as FrameLayout through getRoot; bind's cast requires the layout's top element to be a
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Field names follow the layout ids, so et_code maps to etCode.
   */
  @NonNull
  public final EditText etCode;

  @NonNull
  public final ItemView itemBank;

  @NonNull
  public final ItemView itemBankNumber;

  @NonNull
  public final ItemView itemPhone;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final LinearLayout llBindBank;

  /**
   * llNameId is a ShapeLinearLayout, not a plain LinearLayout like the other ll fields.
   */
  @NonNull
  public final ShapeLinearLayout llNameId;

  @NonNull
  public final LinearLayout llSelectBank;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShapeCheckBox shapeCheckBox;

  @NonNull
  public final ShapeTextView stvChange;

  @NonNull
  public final ShapeTextView stvSubmit;

  @NonNull
  public final ShapeTextView stvUse;

  /**
   * tvCode is a ShapeTextView despite its tv prefix; code that treats it as a plain TextView still
   * works, since the cast in bind targets ShapeTextView.
   */
  @NonNull
  public final ShapeTextView tvCode;

  @NonNull
  public final TextView tvIdNum;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvName;

  /**
   * Stores its arguments without validation; bind is responsible for ensuring none are null.
   */
  private ActivityBindBankBinding(@NonNull FrameLayout rootView, @NonNull EditText etCode,
      @NonNull ItemView itemBank, @NonNull ItemView itemBankNumber, @NonNull ItemView itemPhone,
      @NonNull LinearLayout llAgreement, @NonNull LinearLayout llBindBank,
      @NonNull ShapeLinearLayout llNameId, @NonNull LinearLayout llSelectBank,
      @NonNull RecyclerView recyclerView, @NonNull ShapeCheckBox shapeCheckBox,
      @NonNull ShapeTextView stvChange, @NonNull ShapeTextView stvSubmit,
      @NonNull ShapeTextView stvUse, @NonNull ShapeTextView tvCode, @NonNull TextView tvIdNum,
      @NonNull TextView tvLink, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.itemBank = itemBank;
    this.itemBankNumber = itemBankNumber;
    this.itemPhone = itemPhone;
    this.llAgreement = llAgreement;
    this.llBindBank = llBindBank;
    this.llNameId = llNameId;
    this.llSelectBank = llSelectBank;
    this.recyclerView = recyclerView;
    this.shapeCheckBox = shapeCheckBox;
    this.stvChange = stvChange;
    this.stvSubmit = stvSubmit;
    this.stvUse = stvUse;
    this.tvCode = tvCode;
    this.tvIdNum = tvIdNum;
    this.tvLink = tvLink;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindBankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, because attaching there would make inflate
    // return the parent; the manual addView below keeps root as the layout's own view.
    View root = inflater.inflate(R.layout.activity_bind_bank, parent, false);
    // Needs a non-null parent whenever attachToParent is true, otherwise addView fails with
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the children in declaration order, and the first failed lookup ends the search.
   */
  @NonNull
  public static ActivityBindBankBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is updated before every lookup, so on break it names the view that was not found.
    // Example: if et_code and item_bank resolve but item_bank_number does not, the exception
    // reports item_bank_number.
    missingId: {
      id = R.id.et_code;
      // Only descendants of rootView are searched; the root's own id would not match here.
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.item_bank;
      ItemView itemBank = ViewBindings.findChildViewById(rootView, id);
      if (itemBank == null) {
        break missingId;
      }

      id = R.id.item_bank_number;
      ItemView itemBankNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemBankNumber == null) {
        break missingId;
      }

      id = R.id.item_phone;
      ItemView itemPhone = ViewBindings.findChildViewById(rootView, id);
      if (itemPhone == null) {
        break missingId;
      }

      id = R.id.ll_agreement;
      LinearLayout llAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.ll_bind_bank;
      LinearLayout llBindBank = ViewBindings.findChildViewById(rootView, id);
      if (llBindBank == null) {
        break missingId;
      }

      id = R.id.ll_name_id;
      ShapeLinearLayout llNameId = ViewBindings.findChildViewById(rootView, id);
      if (llNameId == null) {
        break missingId;
      }

      id = R.id.ll_select_bank;
      LinearLayout llSelectBank = ViewBindings.findChildViewById(rootView, id);
      if (llSelectBank == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shape_check_box;
      ShapeCheckBox shapeCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (shapeCheckBox == null) {
        break missingId;
      }

      id = R.id.stv_change;
      ShapeTextView stvChange = ViewBindings.findChildViewById(rootView, id);
      if (stvChange == null) {
        break missingId;
      }

      id = R.id.stv_submit;
      ShapeTextView stvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (stvSubmit == null) {
        break missingId;
      }

      id = R.id.stv_use;
      ShapeTextView stvUse = ViewBindings.findChildViewById(rootView, id);
      if (stvUse == null) {
        break missingId;
      }

      id = R.id.tv_code;
      ShapeTextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_id_num;
      TextView tvIdNum = ViewBindings.findChildViewById(rootView, id);
      if (tvIdNum == null) {
        break missingId;
      }

      id = R.id.tv_link;
      TextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Runs only after all seventeen children are found; a root that is not a FrameLayout causes
      // a ClassCastException here.
      return new ActivityBindBankBinding((FrameLayout) rootView, etCode, itemBank, itemBankNumber,
          itemPhone, llAgreement, llBindBank, llNameId, llSelectBank, recyclerView, shapeCheckBox,
          stvChange, stvSubmit, stvUse, tvCode, tvIdNum, tvLink, tvName);
    }
    // Converts the int id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers can use the result without a null check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
