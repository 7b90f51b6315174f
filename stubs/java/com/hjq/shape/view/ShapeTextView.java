/*
 * The constructors here read none of ShapeView's shape attributes from the layout, unlike the
 * library's ShapeTextView, which builds its background and text colours from them.
 */
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.hjq.shape.builder.ShapeDrawableBuilder;
import com.hjq.shape.builder.TextColorBuilder;

/**
 * Stand-in for ShapeView's ShapeTextView (com.hjq.shape.view): a TextView whose background
 * getShapeDrawableBuilder() and text colour getTextColorBuilder() can redraw; its first look comes
 * from the layout.
 */
public class ShapeTextView extends AppCompatTextView {
    private ShapeDrawableBuilder shapeDrawableBuilder;
    private TextColorBuilder textColorBuilder;

    public ShapeTextView(Context context) {
        super(context);
    }

    public ShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ShapeDrawableBuilder getShapeDrawableBuilder() {
        if (shapeDrawableBuilder == null) {
            shapeDrawableBuilder = new ShapeDrawableBuilder(this);
        }
        return shapeDrawableBuilder;
    }

    public TextColorBuilder getTextColorBuilder() {
        if (textColorBuilder == null) {
            textColorBuilder = new TextColorBuilder(this);
        }
        return textColorBuilder;
    }
}
