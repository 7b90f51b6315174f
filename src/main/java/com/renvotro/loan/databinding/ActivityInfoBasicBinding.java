/*
 * Gives typed access to the views of the activity_info_basic layout, so callers do not have to
 * look up ids themselves. Both inflate overloads build the view tree and pass it to bind. bind
 * finds each required child by id in a fixed order and stops at the first one that is absent. bind
 * can also be called directly on a tree inflated elsewhere. Every field is final and is set once
 * in the private constructor, so an instance stays tied to the single tree it was bound from.
 */
package com.renvotro.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvotro.loan.view.BasicItemView;
import com.hjq.shape.view.ShapeTextView;
import com.yongxinhua.charlies.R;

public final class ActivityInfoBasicBinding implements ViewBinding {

    /**
     * Returned by getRoot. bind casts the view it is given to this type only after every child has
     * been found, so a root of another class fails with a ClassCastException late, not at the
     * first lookup.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final BasicItemView itemAccumulationFund;

    @NonNull
    public final BasicItemView itemEducation;

    @NonNull
    public final BasicItemView itemIndustry;

    @NonNull
    public final BasicItemView itemJob;

    @NonNull
    public final BasicItemView itemMarriage;

    @NonNull
    public final BasicItemView itemMonthIncome;

    @NonNull
    public final ShapeTextView stvNext;

    /**
     * Private, so instances come only from bind, which has already checked each argument for null.
     */
    private ActivityInfoBasicBinding(@NonNull NestedScrollView rootView,
            @NonNull BasicItemView itemAccumulationFund, @NonNull BasicItemView itemEducation,
            @NonNull BasicItemView itemIndustry, @NonNull BasicItemView itemJob,
            @NonNull BasicItemView itemMarriage, @NonNull BasicItemView itemMonthIncome,
            @NonNull ShapeTextView stvNext) {
        this.rootView = rootView;
        this.itemAccumulationFund = itemAccumulationFund;
        this.itemEducation = itemEducation;
        this.itemIndustry = itemIndustry;
        this.itemJob = itemJob;
        this.itemMarriage = itemMarriage;
        this.itemMonthIncome = itemMonthIncome;
        this.stvNext = stvNext;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInfoBasicBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout parameters from a container and is
        // not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInfoBasicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never forwarded to the inflater. The parent is passed only so the
        // root's layout parameters are built for that container, and attaching happens separately
        // below. A true attachToParent therefore requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_info_basic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so if a view is missing, the exception is thrown while
        // the root is already a child of the parent.
        return bind(root);
    }

    @NonNull
    public static ActivityInfoBasicBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // A failed lookup breaks out of this labeled block with id still holding the view being
        // sought. Success returns from inside the block, so code after it runs only on failure.
        missingId: {
            id = R.id.item_accumulation_fund;
            BasicItemView itemAccumulationFund = ViewBindings.findChildViewById(rootView, id);
            if (itemAccumulationFund == null) {
                break missingId;
            }

            id = R.id.item_education;
            BasicItemView itemEducation = ViewBindings.findChildViewById(rootView, id);
            if (itemEducation == null) {
                break missingId;
            }

            id = R.id.item_industry;
            BasicItemView itemIndustry = ViewBindings.findChildViewById(rootView, id);
            if (itemIndustry == null) {
                break missingId;
            }

            id = R.id.item_job;
            BasicItemView itemJob = ViewBindings.findChildViewById(rootView, id);
            if (itemJob == null) {
                break missingId;
            }

            id = R.id.item_marriage;
            BasicItemView itemMarriage = ViewBindings.findChildViewById(rootView, id);
            if (itemMarriage == null) {
                break missingId;
            }

            id = R.id.item_month_income;
            BasicItemView itemMonthIncome = ViewBindings.findChildViewById(rootView, id);
            if (itemMonthIncome == null) {
                break missingId;
            }

            id = R.id.stv_next;
            ShapeTextView stvNext = ViewBindings.findChildViewById(rootView, id);
            if (stvNext == null) {
                break missingId;
            }

            // Reached only when all seven lookups have found their views.
            return new ActivityInfoBasicBinding((NestedScrollView) rootView, itemAccumulationFund,
                    itemEducation, itemIndustry, itemJob, itemMarriage, itemMonthIncome, stvNext);
        }
        // getResourceName turns the int id into its full package:type/entry name. For example, if
        // item_accumulation_fund is found but item_education is not, id still holds
        // R.id.item_education and the message ends in id/item_education.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
