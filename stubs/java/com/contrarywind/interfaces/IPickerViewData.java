package com.contrarywind.interfaces;

/**
 * Stand-in for Android-PickerView's IPickerViewData (com.contrarywind.interfaces): an item that
 * gives its own text for a WheelView; other items are shown by String.valueOf.
 */
public interface IPickerViewData {
    String getPickerViewText();
}
