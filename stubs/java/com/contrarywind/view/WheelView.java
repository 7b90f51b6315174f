/*
 * Unlike the library's WheelView, which is a View that draws its items itself and is scrolled or
 * flung to an item, this stub is a LinearLayout of TextViews that has no scrolling, so a tap on a
 * row is the only way the user changes the item.
 */
package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.listener.OnItemSelectedListener;

/**
 * Stand-in for Android-PickerView's WheelView (com.contrarywind.view): a column of
 * itemsVisibleCount rows (TextViews) with the current item in the middle row and its neighbours
 * above and below (wrapping round when cyclic). A tap on another row makes its item the current
 * one and reports it to the OnItemSelectedListener. Row height is the text height times the line
 * spacing multiplier.
 */
public class WheelView extends LinearLayout {
    private static final float TEXT_SIZE_SP = 16;

    private WheelAdapter<?> adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private boolean cyclic;
    private float lineSpacingMultiplier = 1.6f;
    private int itemsVisibleCount = 7;
    private int textColorCenter = 0xFF313131;
    private int textColorOut = 0xFFA8A8A8;
    private int currentItem;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        currentItem = 0;
        showRows();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        showRows();
    }

    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        this.lineSpacingMultiplier = lineSpacingMultiplier;
        showRows();
    }

    public void setItemsVisibleCount(int itemsVisibleCount) {
        this.itemsVisibleCount = itemsVisibleCount;
        showRows();
    }

    public void setTextColorCenter(int color) {
        textColorCenter = color;
        showRows();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        showRows();
    }

    private int itemCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    /**
     * Each call rebuilds every row as a new TextView, so every setter above redraws the whole
     * column at once.
     */
    private void showRows() {
        removeAllViews();
        int count = itemCount();
        int middle = itemsVisibleCount / 2;
        float textPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE_SP, getResources().getDisplayMetrics());
        int rowHeight = Math.round(textPx * lineSpacingMultiplier);
        for (int row = 0; row < itemsVisibleCount; row++) {
            int index = currentItem + row - middle;
            if (cyclic && count > 0) {
                index = ((index % count) + count) % count;
            }
            TextView text = new TextView(getContext());
            text.setGravity(Gravity.CENTER);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE_SP);
            text.setSingleLine(true);
            text.setTextColor(row == middle ? textColorCenter : textColorOut);
            if (index >= 0 && index < count) {
                text.setText(itemText(adapter.getItem(index)));
                final int selected = index;
                text.setOnClickListener(v -> select(selected));
            }
            addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, rowHeight));
        }
    }

    private void select(int index) {
        if (index == currentItem) {
            return;
        }
        currentItem = index;
        showRows();
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(index);
        }
    }

    private static String itemText(Object item) {
        return item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
    }
}
