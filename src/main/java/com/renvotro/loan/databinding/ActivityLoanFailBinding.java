/*
 * Gives typed access to the views of the activity_loan_fail layout: a title bar, a message text
 * and a back button inside a ShapeLinearLayout root. Both inflate overloads pass the built tree to
 * bind. bind first takes the root itself as the parent field, then resolves three children by id
 * and throws naming the first one missing.
 */
package com.renvotro.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvotro.loan.view.TitleBar;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.yongxinhua.charlies.R;

public final class ActivityLoanFailBinding implements ViewBinding {

    /**
     * The same object as the parent field, because bind assigns the root view to both.
     */
    @NonNull
    private final ShapeLinearLayout rootView;

    /**
     * Not a looked-up child: bind fills it by casting the root. It therefore refers to the same
     * view as getRoot.
     */
    @NonNull
    public final ShapeLinearLayout parent;

    @NonNull
    public final ShapeTextView stvBack;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView tvFailMsg;

    private ActivityLoanFailBinding(@NonNull ShapeLinearLayout rootView,
            @NonNull ShapeLinearLayout parent, @NonNull ShapeTextView stvBack,
            @NonNull TitleBar titleBar, @NonNull TextView tvFailMsg) {
        this.rootView = rootView;
        this.parent = parent;
        this.stvBack = stvBack;
        this.titleBar = titleBar;
        this.tvFailMsg = tvFailMsg;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoanFailBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the root carries no container-specific layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoanFailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout parameters, and attaching is done separately. A true
        // attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_loan_fail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoanFailBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            // This cast runs before any lookup, so a root that is not a ShapeLinearLayout throws a
            // ClassCastException before any child is searched. id is first assigned just below,
            // ahead of the first possible break.
            ShapeLinearLayout parent = (ShapeLinearLayout) rootView;

            id = R.id.stv_back;
            ShapeTextView stvBack = ViewBindings.findChildViewById(rootView, id);
            if (stvBack == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_fail_msg;
            TextView tvFailMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvFailMsg == null) {
                break missingId;
            }

            // All three children were found. The root is cast again for the rootView field and is
            // the same object as parent.
            return new ActivityLoanFailBinding((ShapeLinearLayout) rootView, parent, stvBack,
                    titleBar, tvFailMsg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
