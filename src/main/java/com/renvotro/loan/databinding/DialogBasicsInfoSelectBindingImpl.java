/*
 * Data-binding implementation for a layout with fourteen id'd views and no bound expressions. The
 * public constructor runs mapBindings once to gather the root and each id'd view into a 15-slot
 * array. It hands slots 1 to 14 to the superclass and marks the binding dirty. Later binding
 * passes only reset mDirtyFlags, so all the work is done once the views are found.
 */
package com.renvotro.loan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.contrarywind.view.WheelView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.yongxinhua.charlies.R;

public class DialogBasicsInfoSelectBindingImpl extends DialogBasicsInfoSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings only matches view ids.
        sIncludes = null;
        // Slot 0 is the root (found by its layout tag), so the ids use slots 1 to 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_view, 1);
        sViewsWithIds.put(R.id.frame_layout, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.ll, 4);
        sViewsWithIds.put(R.id.ll_bottom_next, 5);
        sViewsWithIds.put(R.id.ll_email, 6);
        sViewsWithIds.put(R.id.options1, 7);
        sViewsWithIds.put(R.id.options2, 8);
        sViewsWithIds.put(R.id.options3, 9);
        sViewsWithIds.put(R.id.optionspicker, 10);
        sViewsWithIds.put(R.id.rl_edit, 11);
        sViewsWithIds.put(R.id.tv_back, 12);
        sViewsWithIds.put(R.id.tv_next, 13);
        sViewsWithIds.put(R.id.tv_title, 14);
    }
    @NonNull
    private final View mboundView0;

    public DialogBasicsInfoSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DialogBasicsInfoSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the number of observable fields watched. The casts follow slot order and must match
        // the superclass parameter order, so adding an id means changing both.
        super(bindingComponent, root, 0
            , (ShapeEditText) bindings[1]
            , (FrameLayout) bindings[2]
            , (ImageView) bindings[3]
            , (ShapeLinearLayout) bindings[4]
            , (LinearLayoutCompat) bindings[5]
            , (LinearLayoutCompat) bindings[6]
            , (WheelView) bindings[7]
            , (WheelView) bindings[8]
            , (WheelView) bindings[9]
            , (LinearLayout) bindings[10]
            , (RelativeLayout) bindings[11]
            , (ShapeTextView) bindings[12]
            , (ShapeTextView) bindings[13]
            , (TextView) bindings[14]
            );
        this.mboundView0 = (View) bindings[0];
        // Clears the layout tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this class sets.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones initial value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; every id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No bound expressions: a binding pass only clears the flags.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever leads to a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
