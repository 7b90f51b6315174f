/*
 * Gives typed access to the views of the fragment_mine layout so callers need no lookups of their
 * own. A caller gets an instance from either inflate overload, which builds the view tree and
 * hands its root to bind, or by calling bind directly on a tree it already has. bind resolves all
 * seventeen child views by ID in a fixed order and only then calls the private constructor, so
 * every public field of a returned binding is non-null. If any view is missing, binding stops with
 * an exception that names its resource ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yongxinhua.charlies.R;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * The layout's root, exposed only through getRoot. bind casts the view it receives to
   * LinearLayout, so a root of any other type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout itemViewSetting;

  @NonNull
  public final FrameLayout itemViewUpdate;

  @NonNull
  public final ImageView ivApplyNew;

  @NonNull
  public final ImageView ivApplyOld;

  @NonNull
  public final ImageView ivApplySingle;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final FrameLayout newInsertTwo;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Found by ID as a descendant of the root. In this layout the refresh layout sits inside the
   * root LinearLayout and is not the root itself.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvApplyRecord;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOnlyApplyRecord;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvQueryCredit;

  @NonNull
  public final TextView tvUpdateHint;

  /**
   * Only bind calls this, passing non-null views in parameter order. Several parameters share a
   * type, such as the three FrameLayouts and the six TextViews, so swapping two arguments would
   * still compile but would bind the wrong views.
   */
  private FragmentMineBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout itemViewSetting, @NonNull FrameLayout itemViewUpdate,
      @NonNull ImageView ivApplyNew, @NonNull ImageView ivApplyOld,
      @NonNull ImageView ivApplySingle, @NonNull ImageView ivAvatar,
      @NonNull LinearLayout llTitle, @NonNull LinearLayout llTop,
      @NonNull FrameLayout newInsertTwo, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TextView tvApplyRecord,
      @NonNull TextView tvName, @NonNull TextView tvOnlyApplyRecord, @NonNull TextView tvPhone,
      @NonNull TextView tvQueryCredit, @NonNull TextView tvUpdateHint) {
    this.rootView = rootView;
    this.itemViewSetting = itemViewSetting;
    this.itemViewUpdate = itemViewUpdate;
    this.ivApplyNew = ivApplyNew;
    this.ivApplyOld = ivApplyOld;
    this.ivApplySingle = ivApplySingle;
    this.ivAvatar = ivAvatar;
    this.llTitle = llTitle;
    this.llTop = llTop;
    this.newInsertTwo = newInsertTwo;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.tvApplyRecord = tvApplyRecord;
    this.tvName = tvName;
    this.tvOnlyApplyRecord = tvOnlyApplyRecord;
    this.tvPhone = tvPhone;
    this.tvQueryCredit = tvQueryCredit;
    this.tvUpdateHint = tvUpdateHint;
  }

  /**
   * Returns the view that bind received, already narrowed to LinearLayout by the cast there.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attachment, so the inflater creates no layout params for the
   * root from any container.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attachment
    // is forced to false and done by hand below, so bind receives the layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    // A labeled block. Each failed lookup breaks out of it while id still holds the ID being
    // sought, and a full pass returns from inside it, so the code after the block runs only on
    // failure.
    missingId: {
      // id is set before each lookup, not after, so it already names the view when that view's
      // null check breaks out.
      id = R.id.item_view_setting;
      FrameLayout itemViewSetting = ViewBindings.findChildViewById(rootView, id);
      if (itemViewSetting == null) {
        break missingId;
      }

      id = R.id.item_view_update;
      FrameLayout itemViewUpdate = ViewBindings.findChildViewById(rootView, id);
      if (itemViewUpdate == null) {
        break missingId;
      }

      id = R.id.iv_apply_new;
      ImageView ivApplyNew = ViewBindings.findChildViewById(rootView, id);
      if (ivApplyNew == null) {
        break missingId;
      }

      id = R.id.iv_apply_old;
      ImageView ivApplyOld = ViewBindings.findChildViewById(rootView, id);
      if (ivApplyOld == null) {
        break missingId;
      }

      id = R.id.iv_apply_single;
      ImageView ivApplySingle = ViewBindings.findChildViewById(rootView, id);
      if (ivApplySingle == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.new_insert_two;
      FrameLayout newInsertTwo = ViewBindings.findChildViewById(rootView, id);
      if (newInsertTwo == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      // A plain child lookup like the others. It is null-checked because, unlike the root, this
      // view may be absent from the tree.
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tv_apply_record;
      TextView tvApplyRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyRecord == null) {
        break missingId;
      }

      // For example, if tv_name is absent, the twelve lookups above have already succeeded. id now
      // equals R.id.tv_name, and the break carries that value to the message below.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_only_apply_record;
      TextView tvOnlyApplyRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlyApplyRecord == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_query_credit;
      TextView tvQueryCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvQueryCredit == null) {
        break missingId;
      }

      id = R.id.tv_update_hint;
      TextView tvUpdateHint = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateHint == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups found views. The cast of the root to LinearLayout
      // happens here, after every child check.
      return new FragmentMineBinding((LinearLayout) rootView, itemViewSetting, itemViewUpdate,
          ivApplyNew, ivApplyOld, ivApplySingle, ivAvatar, llTitle, llTop, newInsertTwo,
          recyclerView, smartRefresh, tvApplyRecord, tvName, tvOnlyApplyRecord, tvPhone,
          tvQueryCredit, tvUpdateHint);
    }
    // getResourceName turns the integer ID into its package:type/entry name so the message is
    // readable. It throws Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned for a partial tree. The message is the fixed prefix followed by that
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
