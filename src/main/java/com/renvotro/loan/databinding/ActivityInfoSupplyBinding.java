/*
 * Gives typed access to the views of the activity_info_supply layout. These include five ItemViews
 * for company and dwelling address fields, two BasicItemViews, a LinearLayout, a TextView and a
 * next button. Both inflate overloads build the tree from the layout and pass it to bind. bind
 * resolves all ten children by id in a fixed order and throws on the first one it cannot find.
 * Once bind succeeds, every public field is a non-null final reference into that single tree.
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
import com.hjq.shape.view.ShapeTextView;
import com.yongxinhua.charlies.R;

public final class ActivityInfoSupplyBinding implements ViewBinding {

    /**
     * Returned by getRoot. It is the view handed to bind, cast to NestedScrollView only after all
     * ten children are found.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final ItemView itemCompanyAddress;

    @NonNull
    public final ItemView itemCompanyDetailAddress;

    @NonNull
    public final ItemView itemCompanyName;

    @NonNull
    public final ItemView itemDetailAddress;

    @NonNull
    public final ItemView itemDwellAddress;

    @NonNull
    public final BasicItemView itemHouseType;

    @NonNull
    public final BasicItemView itemUsage;

    /**
     * Unlike most fields here, this is a plain LinearLayout rather than a custom item view, so
     * callers work with it through the standard ViewGroup API.
     */
    @NonNull
    public final LinearLayout llSupply;

    @NonNull
    public final ShapeTextView stvNext;

    /**
     * A plain TextView, found by the same id lookup as the custom items.
     */
    @NonNull
    public final TextView tvSupplyInfo;

    /**
     * Private; instances exist only through bind, which passes each child only after a null check.
     */
    private ActivityInfoSupplyBinding(@NonNull NestedScrollView rootView,
            @NonNull ItemView itemCompanyAddress, @NonNull ItemView itemCompanyDetailAddress,
            @NonNull ItemView itemCompanyName, @NonNull ItemView itemDetailAddress,
            @NonNull ItemView itemDwellAddress, @NonNull BasicItemView itemHouseType,
            @NonNull BasicItemView itemUsage, @NonNull LinearLayout llSupply,
            @NonNull ShapeTextView stvNext, @NonNull TextView tvSupplyInfo) {
        this.rootView = rootView;
        this.itemCompanyAddress = itemCompanyAddress;
        this.itemCompanyDetailAddress = itemCompanyDetailAddress;
        this.itemCompanyName = itemCompanyName;
        this.itemDetailAddress = itemDetailAddress;
        this.itemDwellAddress = itemDwellAddress;
        this.itemHouseType = itemHouseType;
        this.itemUsage = itemUsage;
        this.llSupply = llSupply;
        this.stvNext = stvNext;
        this.tvSupplyInfo = tvSupplyInfo;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInfoSupplyBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attach, so the root's layout parameters are not tailored to any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInfoSupplyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never left to the inflater. The parent is used only to generate matching
        // layout parameters for the root, and the manual addView below does the attach. A true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_info_supply, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The root is attached before bind checks its children, so a missing child raises the
        // exception with the root already in the parent.
        return bind(root);
    }

    @NonNull
    public static ActivityInfoSupplyBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // The ten lookups run in the order of the field declarations. The first null breaks out
        // with id naming that child, and later lookups are skipped.
        missingId: {
            id = R.id.item_company_address;
            ItemView itemCompanyAddress = ViewBindings.findChildViewById(rootView, id);
            if (itemCompanyAddress == null) {
                break missingId;
            }

            id = R.id.item_company_detail_address;
            ItemView itemCompanyDetailAddress = ViewBindings.findChildViewById(rootView, id);
            if (itemCompanyDetailAddress == null) {
                break missingId;
            }

            id = R.id.item_company_name;
            ItemView itemCompanyName = ViewBindings.findChildViewById(rootView, id);
            if (itemCompanyName == null) {
                break missingId;
            }

            id = R.id.item_detail_address;
            ItemView itemDetailAddress = ViewBindings.findChildViewById(rootView, id);
            if (itemDetailAddress == null) {
                break missingId;
            }

            id = R.id.item_dwell_address;
            ItemView itemDwellAddress = ViewBindings.findChildViewById(rootView, id);
            if (itemDwellAddress == null) {
                break missingId;
            }

            id = R.id.item_house_type;
            BasicItemView itemHouseType = ViewBindings.findChildViewById(rootView, id);
            if (itemHouseType == null) {
                break missingId;
            }

            id = R.id.item_usage;
            BasicItemView itemUsage = ViewBindings.findChildViewById(rootView, id);
            if (itemUsage == null) {
                break missingId;
            }

            // llSupply and tvSupplyInfo are resolved through the same generic lookup as the custom
            // views, with the type inferred from the local variable.
            id = R.id.ll_supply;
            LinearLayout llSupply = ViewBindings.findChildViewById(rootView, id);
            if (llSupply == null) {
                break missingId;
            }

            id = R.id.stv_next;
            ShapeTextView stvNext = ViewBindings.findChildViewById(rootView, id);
            if (stvNext == null) {
                break missingId;
            }

            id = R.id.tv_supply_info;
            TextView tvSupplyInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvSupplyInfo == null) {
                break missingId;
            }

            // Reached only when all ten children are non-null. The root cast happens last, so a
            // root of the wrong class fails here after every lookup.
            return new ActivityInfoSupplyBinding((NestedScrollView) rootView, itemCompanyAddress,
                    itemCompanyDetailAddress, itemCompanyName, itemDetailAddress, itemDwellAddress,
                    itemHouseType, itemUsage, llSupply, stvNext, tvSupplyInfo);
        }
        // getResourceName gives the full package:type/entry form of the failing id. For example,
        // if only tv_supply_info is missing, the first nine lookups pass and the message names
        // tv_supply_info.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
