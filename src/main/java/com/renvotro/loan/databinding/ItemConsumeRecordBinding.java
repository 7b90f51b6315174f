/*
 * Binds the item_consume_record layout, a FrameLayout root holding a type icon, a line view and
 * four text views for amount, consume time, settle time and status. inflate builds the view tree
 * from the layout and passes the root to bind, which checks the six children in a fixed order and
 * constructs the binding only if each is found. The fields are final and set once in the private
 * constructor, so an instance always references the views of one inflated tree.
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

import com.yongxinhua.charlies.R;

public final class ItemConsumeRecordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvConsumeAmount;

  @NonNull
  public final TextView tvConsumeTime;

  @NonNull
  public final TextView tvSettleTime;

  @NonNull
  public final TextView tvStatus;

  private ItemConsumeRecordBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivType,
      @NonNull View line, @NonNull TextView tvConsumeAmount, @NonNull TextView tvConsumeTime,
      @NonNull TextView tvSettleTime, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivType = ivType;
    this.line = line;
    this.tvConsumeAmount = tvConsumeAmount;
    this.tvConsumeTime = tvConsumeTime;
    this.tvSettleTime = tvSettleTime;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConsumeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is not attached;
    // the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConsumeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_consume_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConsumeRecordBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id so it can be reported.
    int id;
    // Children are checked in declaration order, so if both tv_consume_time and tv_status were
    // missing, the exception names tv_consume_time, the first failure.
    missingId: {
      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_consume_amount;
      TextView tvConsumeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumeAmount == null) {
        break missingId;
      }

      id = R.id.tv_consume_time;
      TextView tvConsumeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumeTime == null) {
        break missingId;
      }

      id = R.id.tv_settle_time;
      TextView tvSettleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSettleTime == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ItemConsumeRecordBinding((FrameLayout) rootView, ivType, line, tvConsumeAmount,
          tvConsumeTime, tvSettleTime, tvStatus);
    }
    // Reached only through a break; id still holds the failing lookup, and getResourceName turns
    // it into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
