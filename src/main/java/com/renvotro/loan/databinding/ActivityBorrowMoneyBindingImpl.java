/*
 * Gives the borrow-money layout typed view fields through the data-binding runtime. The public
 * constructor has mapBindings collect the root and 18 views with ids into a 19-slot array. The
 * private constructor then hands slots 1 to 18 to the superclass and keeps slot 0 as the root. One
 * dirty-flag word tracks pending work: invalidateAll sets it and requests a rebind,
 * hasPendingBindings reads it, and executeBindings clears it without writing any view, since no
 * variable is ever stored.
 */
package com.renvotro.loan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yongxinhua.charlies.R;

public class ActivityBorrowMoneyBindingImpl extends ActivityBorrowMoneyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    static {
        sIncludes = null;
        // Each id maps to the array slot mapBindings fills for that view; slot 0 is kept for the
        // root, so the slots run 0 through 18.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_borrow_money, 1);
        sViewsWithIds.put(R.id.stv_select_money_time, 2);
        sViewsWithIds.put(R.id.item_view_time_limit, 3);
        sViewsWithIds.put(R.id.tv_plan, 4);
        sViewsWithIds.put(R.id.fl_plan, 5);
        sViewsWithIds.put(R.id.rv_plan, 6);
        sViewsWithIds.put(R.id.ll_loading, 7);
        sViewsWithIds.put(R.id.iv_loading, 8);
        sViewsWithIds.put(R.id.item_view_productName, 9);
        sViewsWithIds.put(R.id.tv_add_bank, 10);
        sViewsWithIds.put(R.id.ll_bank_info, 11);
        sViewsWithIds.put(R.id.iv_bank_logo, 12);
        sViewsWithIds.put(R.id.tv_bank_name, 13);
        sViewsWithIds.put(R.id.ll_bottom, 14);
        sViewsWithIds.put(R.id.stv_confirm, 15);
        sViewsWithIds.put(R.id.ll_agreement, 16);
        sViewsWithIds.put(R.id.shape_check_box, 17);
        sViewsWithIds.put(R.id.tv_link, 18);
    }

    public ActivityBorrowMoneyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 19 has to cover every slot index used in sViewsWithIds, which is 18 plus the
        // root slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityBorrowMoneyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, which fits onFieldChange always
        // returning false; the casts follow the superclass parameter order, not slot order, so
        // reordering either side hands views to the wrong fields.
        super(bindingComponent, root, 0
            , (com.hjq.shape.layout.ShapeFrameLayout) bindings[5]
            , (com.renvotro.loan.view.ItemView) bindings[9]
            , (com.renvotro.loan.view.ItemView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.hjq.shape.view.ShapeCheckBox) bindings[17]
            , (com.hjq.shape.view.ShapeTextView) bindings[15]
            , (com.hjq.shape.view.ShapeTextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the root's tag before setRootTag stores this binding on the root stops a later
        // lookup from treating the layout tag as unbound.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind pass runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with the reads and resets in
        // hasPendingBindings and executeBindings.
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
        // Accepts any variable id and reports success without keeping the value, so nothing ever
        // flows into executeBindings.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag; there is no variable or observed field whose value would need
            // writing to a view.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
