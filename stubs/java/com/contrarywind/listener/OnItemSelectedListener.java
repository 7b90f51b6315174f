package com.contrarywind.listener;

/**
 * Stand-in for Android-PickerView's OnItemSelectedListener (com.contrarywind.listener): a
 * WheelView's selected item changed to the one at index.
 */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
