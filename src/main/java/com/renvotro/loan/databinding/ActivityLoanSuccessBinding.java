/*
 * Gives typed access to the views of the activity_loan_success layout, inside a RelativeLayout
 * root. The views are a bank logo image, a money container, a panel layout and four
 * AppCompatTextViews. Both inflate overloads build the tree and hand it to bind. bind resolves
 * seven children by id in a fixed order and throws naming the first absent one. After a successful
 * bind, every field is a final non-null reference into that tree.
 */
package com.renvotro.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeFrameLayout;
import com.yongxinhua.charlies.R;

public final class ActivityLoanSuccessBinding implements ViewBinding {

    /**
     * Returned by getRoot. It is the view passed to bind, cast to RelativeLayout only after all
     * seven lookups succeed.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivBankLogo;

    /**
     * Typed as a ShapeFrameLayout, which the lookup in bind must match for the assignment to hold.
     */
    @NonNull
    public final ShapeFrameLayout llMoney;

    @NonNull
    public final LinearLayout llPanel;

    /**
     * All four text fields are AppCompatTextView, so callers get that subclass's API without
     * casting.
     */
    @NonNull
    public final AppCompatTextView tvBankDes;

    @NonNull
    public final AppCompatTextView tvLoanTime;

    @NonNull
    public final AppCompatTextView tvMoney;

    @NonNull
    public final AppCompatTextView tvPeriod;

    /**
     * Private; bind is the only caller and passes only views that passed its null checks.
     */
    private ActivityLoanSuccessBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivBankLogo, @NonNull ShapeFrameLayout llMoney,
            @NonNull LinearLayout llPanel, @NonNull AppCompatTextView tvBankDes,
            @NonNull AppCompatTextView tvLoanTime, @NonNull AppCompatTextView tvMoney,
            @NonNull AppCompatTextView tvPeriod) {
        this.rootView = rootView;
        this.ivBankLogo = ivBankLogo;
        this.llMoney = llMoney;
        this.llPanel = llPanel;
        this.tvBankDes = tvBankDes;
        this.tvLoanTime = tvLoanTime;
        this.tvMoney = tvMoney;
        this.tvPeriod = tvPeriod;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoanSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent, so the root has no layout parameters derived from a
        // container and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoanSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach. The parent, when given, only sets the root's layout
        // parameters, and addView below attaches it. attachToParent set to true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_loan_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind follows the optional attach, so a binding failure still leaves the root attached.
        return bind(root);
    }

    @NonNull
    public static ActivityLoanSuccessBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Each lookup sets id before testing for null. The block either returns a full binding or
        // breaks out with id naming the first missing child.
        missingId: {
            id = R.id.iv_bank_logo;
            ImageView ivBankLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivBankLogo == null) {
                break missingId;
            }

            id = R.id.ll_money;
            ShapeFrameLayout llMoney = ViewBindings.findChildViewById(rootView, id);
            if (llMoney == null) {
                break missingId;
            }

            id = R.id.ll_panel;
            LinearLayout llPanel = ViewBindings.findChildViewById(rootView, id);
            if (llPanel == null) {
                break missingId;
            }

            id = R.id.tv_bank_des;
            AppCompatTextView tvBankDes = ViewBindings.findChildViewById(rootView, id);
            if (tvBankDes == null) {
                break missingId;
            }

            id = R.id.tv_loan_time;
            AppCompatTextView tvLoanTime = ViewBindings.findChildViewById(rootView, id);
            if (tvLoanTime == null) {
                break missingId;
            }

            id = R.id.tv_money;
            AppCompatTextView tvMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tv_period;
            AppCompatTextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
            if (tvPeriod == null) {
                break missingId;
            }

            // Reached only when all seven children are non-null. The root cast is the last step,
            // so a root of another class fails here.
            return new ActivityLoanSuccessBinding((RelativeLayout) rootView, ivBankLogo, llMoney,
                    llPanel, tvBankDes, tvLoanTime, tvMoney, tvPeriod);
        }
        // For example, if ll_money is absent, the iv_bank_logo lookup succeeds first and id then
        // holds R.id.ll_money. The message ends with that resource's id name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
