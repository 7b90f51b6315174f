/*
 * Gives typed access to the views of the activity_info_contact layout, which holds two contact
 * groups. Each group has one BasicItemView and two ItemViews, and the layout also has a next
 * button. Both inflate overloads build the view tree and hand it to bind. bind checks the required
 * children by id in a fixed order and either returns a complete instance or throws naming the
 * first missing id. The references are final and assigned once, so an instance never changes which
 * views it points at.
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
import com.renvotro.loan.view.ItemView;
import com.hjq.shape.view.ShapeTextView;
import com.yongxinhua.charlies.R;

public final class ActivityInfoContactBinding implements ViewBinding {

    /**
     * The scroll container that getRoot returns. It is the view passed to bind, cast to
     * NestedScrollView only at the very end.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final BasicItemView itemContact;

    @NonNull
    public final ItemView itemContactName;

    @NonNull
    public final ItemView itemContactPhone;

    @NonNull
    public final BasicItemView itemOtherContact;

    @NonNull
    public final ItemView itemOtherContactName;

    @NonNull
    public final ItemView itemOtherContactPhone;

    @NonNull
    public final ShapeTextView stvNext;

    /**
     * Private; bind is the single path to an instance, and it supplies only views it has already
     * confirmed are non-null.
     */
    private ActivityInfoContactBinding(@NonNull NestedScrollView rootView,
            @NonNull BasicItemView itemContact, @NonNull ItemView itemContactName,
            @NonNull ItemView itemContactPhone, @NonNull BasicItemView itemOtherContact,
            @NonNull ItemView itemOtherContactName, @NonNull ItemView itemOtherContactPhone,
            @NonNull ShapeTextView stvNext) {
        this.rootView = rootView;
        this.itemContact = itemContact;
        this.itemContactName = itemContactName;
        this.itemContactPhone = itemContactPhone;
        this.itemOtherContact = itemOtherContact;
        this.itemOtherContactName = itemOtherContactName;
        this.itemOtherContactPhone = itemOtherContactPhone;
        this.stvNext = stvNext;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInfoContactBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the returned root has no layout
        // parameters taken from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInfoContactBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false third argument keeps the inflater from attaching the root. The parent only
        // shapes the root's layout parameters, and the attach below is done by hand. With
        // attachToParent set to true, parent must not be null.
        View root = inflater.inflate(R.layout.activity_info_contact, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the root may already be attached, so a failed bind leaves the root in
        // the parent.
        return bind(root);
    }

    @NonNull
    public static ActivityInfoContactBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Every lookup assigns id before it can break out, so id is always set when control leaves
        // this block early.
        missingId: {
            id = R.id.item_contact;
            BasicItemView itemContact = ViewBindings.findChildViewById(rootView, id);
            if (itemContact == null) {
                break missingId;
            }

            id = R.id.item_contact_name;
            ItemView itemContactName = ViewBindings.findChildViewById(rootView, id);
            if (itemContactName == null) {
                break missingId;
            }

            id = R.id.item_contact_phone;
            ItemView itemContactPhone = ViewBindings.findChildViewById(rootView, id);
            if (itemContactPhone == null) {
                break missingId;
            }

            // The second group repeats the first group's structure: one BasicItemView followed by
            // its name and phone ItemViews.
            id = R.id.item_other_contact;
            BasicItemView itemOtherContact = ViewBindings.findChildViewById(rootView, id);
            if (itemOtherContact == null) {
                break missingId;
            }

            id = R.id.item_other_contact_name;
            ItemView itemOtherContactName = ViewBindings.findChildViewById(rootView, id);
            if (itemOtherContactName == null) {
                break missingId;
            }

            id = R.id.item_other_contact_phone;
            ItemView itemOtherContactPhone = ViewBindings.findChildViewById(rootView, id);
            if (itemOtherContactPhone == null) {
                break missingId;
            }

            id = R.id.stv_next;
            ShapeTextView stvNext = ViewBindings.findChildViewById(rootView, id);
            if (stvNext == null) {
                break missingId;
            }

            // All seven children were found. The cast of the root happens here, after every
            // lookup.
            return new ActivityInfoContactBinding((NestedScrollView) rootView, itemContact,
                    itemContactName, itemContactPhone, itemOtherContact, itemOtherContactName,
                    itemOtherContactPhone, stvNext);
        }
        // For example, if item_contact_phone is absent, the lookups for item_contact and
        // item_contact_name succeed first. id then holds R.id.item_contact_phone, and the thrown
        // NullPointerException names that resource's full id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
