/*
 * Gives typed access to the views of the activity_loaning layout, whose root is a
 * SmartRefreshLayout holding a FrameLayout with an image and a title bar. Both inflate overloads
 * pass the built tree to bind. bind looks up the children by id and reuses the root itself as the
 * smartRefresh field. It throws naming the first child it cannot find.
 */
package com.renvotro.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvotro.loan.view.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yongxinhua.charlies.R;

public final class ActivityLoaningBinding implements ViewBinding {

    /**
     * The same object as smartRefresh, because bind casts the one root view for both fields.
     */
    @NonNull
    private final SmartRefreshLayout rootView;

    @NonNull
    public final ImageView ivLoaning;

    /**
     * A child FrameLayout found by R.id.parent. It is unrelated to the ViewGroup parameter named
     * parent in inflate.
     */
    @NonNull
    public final FrameLayout parent;

    @NonNull
    public final SmartRefreshLayout smartRefresh;

    @NonNull
    public final TitleBar titleBar;

    private ActivityLoaningBinding(@NonNull SmartRefreshLayout rootView,
            @NonNull ImageView ivLoaning, @NonNull FrameLayout parent,
            @NonNull SmartRefreshLayout smartRefresh, @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.ivLoaning = ivLoaning;
        this.parent = parent;
        this.smartRefresh = smartRefresh;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoaningBinding inflate(@NonNull LayoutInflater inflater) {
        // No container and no attach, so the root has no layout parameters from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoaningBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The ViewGroup parameter here is the container to attach to, not the FrameLayout field of
        // the same name. It is used only for layout parameters, and attaching is done by hand
        // below, so a true attachToParent requires it to be non-null.
        View root = inflater.inflate(R.layout.activity_loaning, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoaningBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Two lookups run before the root cast and one after. So with a root that is not a
        // SmartRefreshLayout, iv_loaning and parent are still searched before a ClassCastException
        // is thrown.
        missingId: {
            id = R.id.iv_loaning;
            ImageView ivLoaning = ViewBindings.findChildViewById(rootView, id);
            if (ivLoaning == null) {
                break missingId;
            }

            id = R.id.parent;
            FrameLayout parent = ViewBindings.findChildViewById(rootView, id);
            if (parent == null) {
                break missingId;
            }

            // Not a lookup: the root itself fills this field, so no id is set for it.
            SmartRefreshLayout smartRefresh = (SmartRefreshLayout) rootView;

            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // All children were found, and rootView and smartRefresh refer to the same view.
            return new ActivityLoaningBinding((SmartRefreshLayout) rootView, ivLoaning, parent,
                    smartRefresh, titleBar);
        }
        // For example, if title_bar is missing, the other two lookups and the root cast succeed
        // first, and the message names title_bar's full resource id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
