/*
 * Concrete binding for item_record_fail, built by the data binding library over an inflated view
 * tree. The public constructor collects the tree into a ten-slot array through mapBindings and
 * sViewsWithIds. The private constructor passes the slots to the base fields, and slot 0, the
 * root, becomes parent. With no variables or observed fields, invalidateAll, hasPendingBindings
 * and executeBindings only set, test and clear one dirty bit.
 */
package com.renvotro.loan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeTextView;
import com.yongxinhua.charlies.R;

public class ItemRecordFailBindingImpl extends ItemRecordFailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root, so the nine ids here run from 1 to 9 and the array needs 10
        // slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_fail, 1);
        sViewsWithIds.put(R.id.tv_status, 2);
        sViewsWithIds.put(R.id.ll_money_fail, 3);
        sViewsWithIds.put(R.id.tv_money_fail, 4);
        sViewsWithIds.put(R.id.tv_period_fail, 5);
        sViewsWithIds.put(R.id.ll_reapply, 6);
        sViewsWithIds.put(R.id.tv_apply_time, 7);
        sViewsWithIds.put(R.id.stv_reapply, 8);
        sViewsWithIds.put(R.id.tv_fail_reason, 9);
    }

    public ItemRecordFailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemRecordFailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index matches the table above. For example, tv_fail_reason is slot 9 and becomes
        // tvFailReason, and slot 0 becomes parent.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[6]
            , (ShapeFrameLayout) bindings[0]
            , (ShapeTextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            );
        // parent is the root here, so this clears the root's tag before setRootTag stores this
        // binding on it.
        this.parent.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and requests a rebind; executeBindings will only clear that
        // bit again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
