/*
 * Supplies the concrete views for the tab bar binding and runs its rebind cycle. A static table
 * maps each view id to a slot index. mapBindings fills a ten-slot array from the view tree: slot 0
 * is the root CardView and slots 1 to 9 hold the views with ids. The constructor hands those slots
 * to the parent class and marks the binding dirty. With no variables or observed fields,
 * executeBindings only clears the dirty flag.
 */
package com.renvotro.loan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yongxinhua.charlies.R;

public class TabBottomBindingImpl extends TabBottomBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array; the constructor below must
        // read the same indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll, 1);
        sViewsWithIds.put(R.id.ll_home, 2);
        sViewsWithIds.put(R.id.iv_home, 3);
        sViewsWithIds.put(R.id.ll_find, 4);
        sViewsWithIds.put(R.id.iv_find, 5);
        sViewsWithIds.put(R.id.ll_repayment, 6);
        sViewsWithIds.put(R.id.iv_repayment, 7);
        sViewsWithIds.put(R.id.ll_mine, 8);
        sViewsWithIds.put(R.id.iv_mine, 9);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public TabBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the slot count: index 0 for the root and the nine indices used in the table
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TabBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots follow the table: iv_find maps to 5, so bindings[5] is passed as ivFind, and
        // ll_home maps to 2, so bindings[2] becomes llHome.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            );
        // Slot 0 is the root view, which has no id entry in the table and is kept here as a
        // CardView.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root so a later bind on the same view can find this binding.
        setRootTag(root);
        // Marks the binding dirty so that the first rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag to 1 makes hasPendingBindings true until executeBindings clears
                // it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock that invalidateAll and executeBindings use when
            // writing it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every variableId and stores nothing, and executeBindings reads no
            // variable.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields (local field count 0), so no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, since no view values depend on data.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with 1 straight
     * away.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
