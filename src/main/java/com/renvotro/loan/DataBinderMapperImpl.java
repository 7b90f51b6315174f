/*
 * Resolves inflated layouts to their generated binding classes for this module's data binding.
 * Each layout resource id is first translated by LAYOUT_IDS into a local number from 1 to 10.
 * getDataBinder switches on that number, checks the root view's tag against the expected
 * "layout/<name>_0" string and builds the matching binding. getLayoutId works the other way, from
 * a tag string back to a resource id through LayoutIdMap, while BrIdMap turns binding-variable ids
 * into names. For ids not in these tables, getDataBinder returns null and getLayoutId returns 0.
 */
package com.renvotro.loan;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvotro.loan.databinding.ActivityBorrowMoneyBindingImpl;
import com.renvotro.loan.databinding.DialogBasicsInfoSelectBindingImpl;
import com.renvotro.loan.databinding.DialogPermissionTipsBindingImpl;
import com.renvotro.loan.databinding.ItemProductBindingImpl;
import com.renvotro.loan.databinding.ItemRecordFailBindingImpl;
import com.renvotro.loan.databinding.ItemRecordRepayBindingImpl;
import com.renvotro.loan.databinding.ItemRecordSettledBindingImpl;
import com.renvotro.loan.databinding.ItemRecordWithdrawBindingImpl;
import com.renvotro.loan.databinding.LayoutRepaymentEmptyBindingImpl;
import com.renvotro.loan.databinding.TabBottomBindingImpl;
import com.yongxinhua.charlies.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * DataBinder mapper class
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local numbers used only as switch cases in getDataBinder. They must equal the values stored
     * in LAYOUT_IDS below, which puts the literals 1 to 10 rather than these constants, so any
     * renumbering has to change both places.
     */
    public static final int LAYOUT_ACTIVITY_BORROW_MONEY = 1;
    public static final int LAYOUT_DIALOG_BASICS_INFO_SELECT = 2;
    public static final int LAYOUT_DIALOG_PERMISSION_TIPS = 3;
    public static final int LAYOUT_ITEM_PRODUCT = 4;
    public static final int LAYOUT_ITEM_RECORD_FAIL = 5;
    public static final int LAYOUT_ITEM_RECORD_REPAY = 6;
    public static final int LAYOUT_ITEM_RECORD_SETTLED = 7;
    public static final int LAYOUT_ITEM_RECORD_WITHDRAW = 8;
    public static final int LAYOUT_LAYOUTREPAYMENTEMPTY = 9;
    public static final int LAYOUT_TABBOTTOM = 10;
    /**
     * Maps each R.layout id to one of the local numbers above; the capacity of 10 equals the
     * number of entries put in the static block.
     */
    public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(10);

    static {
        LAYOUT_IDS.put(R.layout.activity_borrow_money, 1);
        LAYOUT_IDS.put(R.layout.dialog_basics_info_select, 2);
        LAYOUT_IDS.put(R.layout.dialog_permission_tips, 3);
        LAYOUT_IDS.put(R.layout.item_product, 4);
        LAYOUT_IDS.put(R.layout.item_record_fail, 5);
        LAYOUT_IDS.put(R.layout.item_record_repay, 6);
        LAYOUT_IDS.put(R.layout.item_record_settled, 7);
        LAYOUT_IDS.put(R.layout.item_record_withdraw, 8);
        LAYOUT_IDS.put(R.layout.layout_repayment_empty, 9);
        LAYOUT_IDS.put(R.layout.tab_bottom, 10);
    }


    /**
     * List, That the mapping method depends on.
     * It contains the external mapping classes.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Returns one dependency, the data binding library's base adapters mapper, alongside this
        // module's own tables.
        List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View v, int layoutId) {
        // SparseIntArray.get yields 0 for a missing key, so any layout id not registered in
        // LAYOUT_IDS gives 0, fails the > 0 test and falls through to return null.
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        if(localizedLayoutId > 0) {
            // A view without a tag cannot be matched to a layout variant, so it is rejected with
            // an exception instead of returning null.
            final Object tag = v.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Example: R.layout.item_product maps to 4, so case LAYOUT_ITEM_PRODUCT runs. A tag of
            // "layout/item_product_0" yields an ItemProductBindingImpl, and any other tag, such as
            // one from a different layout, throws IllegalArgumentException with the received tag
            // in the message.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITY_BORROW_MONEY: {
                    if ("layout/activity_borrow_money_0".equals(tag)) {
                        return new ActivityBorrowMoneyBindingImpl(bindingComponent, v);
                    }
                    throw new IllegalArgumentException("The tag for activity_borrow_money is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOG_BASICS_INFO_SELECT: {
                    if ("layout/dialog_basics_info_select_0".equals(tag)) {
                        return new DialogBasicsInfoSelectBindingImpl(bindingComponent, v);
                    }
                    throw new IllegalArgumentException("The tag for dialog_basics_info_select is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOG_PERMISSION_TIPS: {
                    if ("layout/dialog_permission_tips_0".equals(tag)) {
                        return new DialogPermissionTipsBindingImpl(bindingComponent, v);
                    }
                    throw new IllegalArgumentException("The tag for dialog_permission_tips is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEM_PRODUCT: {
                    if ("layout/item_product_0".equals(tag)) {
                        return new ItemProductBindingImpl(bindingComponent, v);
                    }
                    throw new IllegalArgumentException("The tag for item_product is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEM_RECORD_FAIL: {
                    if ("layout/item_record_fail_0".equals(tag)) {
                        return new ItemRecordFailBindingImpl(bindingComponent, v);
                    }
                    throw new IllegalArgumentException("The tag for item_record_fail is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEM_RECORD_REPAY: {
                    if ("layout/item_record_repay_0".equals(tag)) {
                        return new ItemRecordRepayBindingImpl(bindingComponent, v);
                    }
                    throw new IllegalArgumentException("The tag for item_record_repay is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEM_RECORD_SETTLED: {
                    if ("layout/item_record_settled_0".equals(tag)) {
                        return new ItemRecordSettledBindingImpl(bindingComponent, v);
                    }
                    throw new IllegalArgumentException("The tag for item_record_settled is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEM_RECORD_WITHDRAW: {
                    if ("layout/item_record_withdraw_0".equals(tag)) {
                        return new ItemRecordWithdrawBindingImpl(bindingComponent, v);
                    }
                    throw new IllegalArgumentException("The tag for item_record_withdraw is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTREPAYMENTEMPTY: {
                    if ("layout/layout_repayment_empty_0".equals(tag)) {
                        return new LayoutRepaymentEmptyBindingImpl(bindingComponent, v);
                    }
                    throw new IllegalArgumentException("The tag for layout_repayment_empty is invalid. Received: " + tag);
                }
                case  LAYOUT_TABBOTTOM: {
                    if ("layout/tab_bottom_0".equals(tag)) {
                        return new TabBottomBindingImpl(bindingComponent, v);
                    }
                    throw new IllegalArgumentException("The tag for tab_bottom is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the layout id is not in LAYOUT_IDS, because every registered id either
        // returns a binding or throws inside its case.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag maps to 0, the same value an unknown tag gets.
        if (tag == null) {
            return 0;
        }
        // Example: "layout/tab_bottom_0" gives R.layout.tab_bottom, while "layout/tab_bottom_1" is
        // absent from the map and gives 0.
        Integer tmpVal = LayoutIdMap.LAYOUT_ID_BY_TAG.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Null or empty arrays return null before any lookup, so views[0] below is never read out
        // of range.
        if(views == null || views.length == 0) {
            return null;
        }
        // This overload only checks that the first view of a known layout carries a tag. None of
        // the ten layouts has a case here, so a tagged view still returns null, and an untagged
        // first view throws.
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for every id except the one registered, so only 0 resolves,
        // to "_all".
        return BrIdMap.BR_NAMES.get(localId);
    }


    /**
     * Tag-to-resource table used by getLayoutId. Its keys are the same strings getDataBinder
     * compares tags against, so a renamed layout has to be renamed in both places.
     */
    public static class LayoutIdMap {
        public static final HashMap<String, Integer> LAYOUT_ID_BY_TAG = new HashMap<String, Integer>(10);

        static {
            LAYOUT_ID_BY_TAG.put("layout/activity_borrow_money_0", R.layout.activity_borrow_money);
            LAYOUT_ID_BY_TAG.put("layout/dialog_basics_info_select_0", R.layout.dialog_basics_info_select);
            LAYOUT_ID_BY_TAG.put("layout/dialog_permission_tips_0", R.layout.dialog_permission_tips);
            LAYOUT_ID_BY_TAG.put("layout/item_product_0", R.layout.item_product);
            LAYOUT_ID_BY_TAG.put("layout/item_record_fail_0", R.layout.item_record_fail);
            LAYOUT_ID_BY_TAG.put("layout/item_record_repay_0", R.layout.item_record_repay);
            LAYOUT_ID_BY_TAG.put("layout/item_record_settled_0", R.layout.item_record_settled);
            LAYOUT_ID_BY_TAG.put("layout/item_record_withdraw_0", R.layout.item_record_withdraw);
            LAYOUT_ID_BY_TAG.put("layout/layout_repayment_empty_0", R.layout.layout_repayment_empty);
            LAYOUT_ID_BY_TAG.put("layout/tab_bottom_0", R.layout.tab_bottom);
        }
    }

    /**
     * Binding-variable id names; only id 0 is present.
     */
    public static class BrIdMap {
        public static final SparseArray<String> BR_NAMES = new SparseArray<String>(1);

        static {
            BR_NAMES.put(0, "_all");
        }
    }
}
