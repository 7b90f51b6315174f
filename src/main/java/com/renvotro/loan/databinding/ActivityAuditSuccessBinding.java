/*
 * Binds the audit-success layout, rooted in a FrameLayout, to one ImageView, three TextViews and
 * two ShapeTextViews held in public final fields. The two inflate overloads only create the view
 * tree. bind looks up the six ids in field order, and the first id not found aborts with a
 * NullPointerException carrying that id's resource name. Once built, the object just returns the
 * same views and holds no other state.
 */
package com.renvotro.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.yongxinhua.charlies.R;

public final class ActivityAuditSuccessBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final ShapeTextView tvContact;

  @NonNull
  public final ShapeTextView tvDownloadRate;

  @NonNull
  public final TextView tvProductName;

  /**
   * Private, so only bind creates instances, and each one has passed all six lookups.
   */
  private ActivityAuditSuccessBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivLogo,
      @NonNull TextView tvAddress, @NonNull TextView tvCompanyName, @NonNull ShapeTextView tvContact,
      @NonNull ShapeTextView tvDownloadRate, @NonNull TextView tvProductName) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvAddress = tvAddress;
    this.tvCompanyName = tvCompanyName;
    this.tvContact = tvContact;
    this.tvDownloadRate = tvDownloadRate;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuditSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuditSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. Attaching is done below, so a true flag with
    // a null parent fails there.
    View root = inflater.inflate(R.layout.activity_audit_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuditSuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is reassigned before each lookup so that a failure can be reported by name after the
      // block exits.
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      ShapeTextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_download_rate;
      ShapeTextView tvDownloadRate = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadRate == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout. Any other root throws
      // ClassCastException here, after all lookups have succeeded.
      return new ActivityAuditSuccessBinding((FrameLayout) rootView, ivLogo, tvAddress,
          tvCompanyName, tvContact, tvDownloadRate, tvProductName);
    }
    // Example: if iv_logo is found but tv_address is not, id equals R.id.tv_address and the
    // message ends with that entry's name, of the form package:id/tv_address.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
