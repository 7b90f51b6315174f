/*
 * Binds the activity_feedback layout: a LinearLayout root with an EditText, a RecyclerView, a
 * ShapeTextView and two TextViews. Inflate builds the tree and passes it to bind, which checks the
 * five children in order. Bind throws as soon as one is missing and otherwise returns a binding
 * whose final fields point at all of them.
 */
package com.renvotro.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.yongxinhua.charlies.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  /**
   * Typed as the androidx RecyclerView; the recycler_view element must be that class or a subclass
   * for bind to succeed.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShapeTextView stvSubmit;

  @NonNull
  public final TextView tvEditNumber;

  @NonNull
  public final TextView tvImageFlag;

  private ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull RecyclerView recyclerView, @NonNull ShapeTextView stvSubmit,
      @NonNull TextView tvEditNumber, @NonNull TextView tvImageFlag) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.recyclerView = recyclerView;
    this.stvSubmit = stvSubmit;
    this.tvEditNumber = tvEditNumber;
    this.tvImageFlag = tvImageFlag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent can still supply layout params here, since false only stops the inflater from
    // attaching; the flag below adds the root, and a null parent with true throws.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and its resource name is reported.
    int id;
    // The order et_content, recycler_view, stv_submit, tv_edit_number, tv_image_flag decides which
    // id is named; with recycler_view and tv_image_flag both missing, recycler_view is reported.
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.stv_submit;
      ShapeTextView stvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (stvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_edit_number;
      TextView tvEditNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvEditNumber == null) {
        break missingId;
      }

      id = R.id.tv_image_flag;
      TextView tvImageFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvImageFlag == null) {
        break missingId;
      }

      // The root cast to LinearLayout comes after every child check, so a wrong root type throws
      // ClassCastException only when all five children exist.
      return new ActivityFeedbackBinding((LinearLayout) rootView, etContent, recyclerView, stvSubmit,
          tvEditNumber, tvImageFlag);
    }
    // id still holds the id of the lookup that returned null, so the message names the view that
    // stopped the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
