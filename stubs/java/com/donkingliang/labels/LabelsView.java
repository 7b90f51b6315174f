/*
 * Selection here is always single select, with fixed text size, colours, padding and 8dp spacing,
 * while the library's LabelsView takes its select type and the labels' look from XML attributes
 * and setters.
 */
package com.donkingliang.labels;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for LabelsView (com.donkingliang.labels): shows a list of labels as TextViews that
 * flow left to right and wrap into rows (at most maxColumns a row when that is set). Single
 * select: a tap selects a label and deselects the one selected before; a tap on the selected
 * label deselects it. Every change is reported to the OnLabelSelectChangeListener with the
 * label's data and position.
 */
public class LabelsView extends ViewGroup {

    /** Gives the text shown for one label's data. */
    public interface LabelTextProvider<T> {
        CharSequence getLabelText(TextView label, int position, T data);
    }

    public interface OnLabelSelectChangeListener {
        void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position);
    }

    private static final int COLOR_NORMAL = Color.parseColor("#333333");
    private static final int COLOR_SELECTED = Color.parseColor("#0048FF");

    private final List<Object> labelData = new ArrayList<>();
    private int maxColumns;
    private int selected = -1;
    private OnLabelSelectChangeListener listener;
    private final int space;

    public LabelsView(Context context) {
        this(context, null);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        space = Math.round(8 * getResources().getDisplayMetrics().density);
    }

    public void setLabels(List<String> labels) {
        setLabels(labels, (label, position, data) -> data);
    }

    public <T> void setLabels(List<T> labels, LabelTextProvider<T> provider) {
        removeAllViews();
        labelData.clear();
        selected = -1;
        if (labels == null) {
            return;
        }
        for (int i = 0; i < labels.size(); i++) {
            T data = labels.get(i);
            TextView label = createLabel(i);
            labelData.add(data);
            addView(label);
            label.setText(provider.getLabelText(label, i, data));
        }
    }

    /** Selects the labels at these positions (the last one, as only one can be selected). */
    public void setSelects(int... positions) {
        for (int position : positions) {
            if (position >= 0 && position < getChildCount()) {
                select(position);
            }
        }
    }

    public void clearAllSelect() {
        if (selected >= 0) {
            setLabelSelected((TextView) getChildAt(selected), false);
            selected = -1;
        }
    }

    public void setMaxColumns(int maxColumns) {
        this.maxColumns = maxColumns;
        requestLayout();
    }

    public void setOnLabelSelectChangeListener(OnLabelSelectChangeListener listener) {
        this.listener = listener;
    }

    private TextView createLabel(int position) {
        TextView label = new TextView(getContext());
        label.setGravity(Gravity.CENTER);
        label.setPadding(space * 2, space, space * 2, space);
        label.setTextSize(14);
        setLabelSelected(label, false);
        label.setOnClickListener(v -> onLabelClick(position));
        return label;
    }

    private void onLabelClick(int position) {
        if (position == selected) {
            TextView label = (TextView) getChildAt(position);
            setLabelSelected(label, false);
            selected = -1;
            notifyChange(label, position, false);
        } else {
            select(position);
        }
    }

    private void select(int position) {
        if (position == selected) {
            return;
        }
        int old = selected;
        if (old >= 0) {
            TextView oldLabel = (TextView) getChildAt(old);
            setLabelSelected(oldLabel, false);
            notifyChange(oldLabel, old, false);
        }
        selected = position;
        TextView label = (TextView) getChildAt(position);
        setLabelSelected(label, true);
        notifyChange(label, position, true);
    }

    private void notifyChange(TextView label, int position, boolean isSelect) {
        if (listener != null) {
            listener.onLabelSelectChange(label, labelData.get(position), isSelect, position);
        }
    }

    private void setLabelSelected(TextView label, boolean isSelected) {
        label.setSelected(isSelected);
        int color = isSelected ? COLOR_SELECTED : COLOR_NORMAL;
        label.setTextColor(color);
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(space / 2f);
        background.setColor(isSelected ? Color.parseColor("#F0F4FF") : Color.parseColor("#F5F5F5"));
        background.setStroke(Math.max(1, space / 8), isSelected ? COLOR_SELECTED : Color.TRANSPARENT);
        label.setBackground(background);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        boolean bounded = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;
        int lineWidth = 0;
        int lineHeight = 0;
        int columns = 0;
        int usedWidth = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            boolean full = maxColumns > 0 && columns >= maxColumns;
            if (columns > 0 && (full || (bounded && lineWidth + space + w > maxWidth))) {
                height += lineHeight + space;
                lineWidth = 0;
                lineHeight = 0;
                columns = 0;
            }
            lineWidth += (columns > 0 ? space : 0) + w;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
            usedWidth = Math.max(usedWidth, lineWidth);
            columns++;
        }
        height += lineHeight;
        int width = resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        int columns = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            boolean full = maxColumns > 0 && columns >= maxColumns;
            if (columns > 0 && (full || x + w > maxRight)) {
                x = getPaddingLeft();
                y += lineHeight + space;
                lineHeight = 0;
                columns = 0;
            }
            child.layout(x, y, x + w, y + child.getMeasuredHeight());
            x += w + space;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
            columns++;
        }
    }
}
