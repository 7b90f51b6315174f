/*
 * Binds the repayment record item layout to a fixed set of view references and evaluates no data
 * expressions. The public constructor runs mapBindings over the inflated tree with the id-to-slot
 * table from the static block and gets back a 30-slot array. The private constructor casts each
 * slot into the superclass constructor, tags the root and marks the binding dirty. The dirty flag
 * is the only mutable state: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it, each under the instance lock.
 */
package com.renvotro.loan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yongxinhua.charlies.R;

public class ItemRecordRepayBindingImpl extends ItemRecordRepayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts are declared, so mapBindings has no nested bindings to build for
        // this tree.
        sIncludes = null;

        // Maps each view id to its slot in the bindings array. Slot 0 is left out because
        // mapBindings places the root there, so slots run from 1 to 29. For example, a view with
        // id tv_time ends up in bindings[3].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.parent, 1);
        sViewsWithIds.put(R.id.tv_status, 2);
        sViewsWithIds.put(R.id.tv_time, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.ll_logo_name, 5);
        sViewsWithIds.put(R.id.iv_logo, 6);
        sViewsWithIds.put(R.id.tv_product_name, 7);
        sViewsWithIds.put(R.id.tv_phone, 8);
        sViewsWithIds.put(R.id.tv_company_name, 9);
        sViewsWithIds.put(R.id.rl_normal, 10);
        sViewsWithIds.put(R.id.ll_money, 11);
        sViewsWithIds.put(R.id.tv_amount, 12);
        sViewsWithIds.put(R.id.tv_period, 13);
        sViewsWithIds.put(R.id.ll_button1, 14);
        sViewsWithIds.put(R.id.stv_repay1, 15);
        sViewsWithIds.put(R.id.stv_continue1, 16);
        sViewsWithIds.put(R.id.ll_repay_info, 17);
        sViewsWithIds.put(R.id.tv_amount_period, 18);
        sViewsWithIds.put(R.id.tv_repay_amount, 19);
        sViewsWithIds.put(R.id.tv_time_end, 20);
        sViewsWithIds.put(R.id.tv_day_end, 21);
        sViewsWithIds.put(R.id.ll_button2, 22);
        sViewsWithIds.put(R.id.stv_repay2, 23);
        sViewsWithIds.put(R.id.tv_overdue_time, 24);
        sViewsWithIds.put(R.id.stv_continue2, 25);
        sViewsWithIds.put(R.id.iv_tips_download, 26);
        sViewsWithIds.put(R.id.ll_borrow_again, 27);
        sViewsWithIds.put(R.id.tv_quota, 28);
        sViewsWithIds.put(R.id.stv_borrow_again, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemRecordRepayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 30 must stay one more than the highest slot in sViewsWithIds (29), so that every
        // mapped view has a place in the returned array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ItemRecordRepayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order: bindings[4]
        // (divider) comes first and bindings[2] (tv_status) comes near the end. Each slot is cast
        // to the exact class the superclass expects, so a layout whose view at that id has another
        // class throws ClassCastException here. The 0 is the observable local field count, which
        // matches onFieldChange never reacting.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[17]
            , (com.hjq.shape.layout.ShapeFrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[10]
            , (com.hjq.shape.view.ShapeTextView) bindings[29]
            , (com.hjq.shape.view.ShapeTextView) bindings[16]
            , (com.hjq.shape.view.ShapeTextView) bindings[25]
            , (com.hjq.shape.view.ShapeTextView) bindings[15]
            , (com.hjq.shape.view.ShapeTextView) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[20]
            );
        // Slot 0 is the root LinearLayout, which has no entry in the id table and is kept only in
        // this private field. Its layout tag is cleared once mapping no longer needs it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so it can be looked up from the view afterwards.
        setRootTag(root);
        // Leaves the flag at 0x1 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class uses, and any nonzero value counts as pending.
                // For example, right after construction hasPendingBindings returns true until
                // executeBindings stores 0.
                mDirtyFlags = 0x1L;
        }
        // Runs after the synchronized block has exited, so the rebind request is made without
        // holding this instance's lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use to
            // write it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and true is reported for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed object can arrive here and the change is
        // never handled.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to apply, executing the bindings only clears the flag, and
            // hasPendingBindings turns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
