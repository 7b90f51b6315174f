package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

/**
 * Stand-in for ShapeView's ShapeCheckBox (com.hjq.shape.view): a plain CheckBox; its look comes
 * from the layout (android:button, android:background).
 */
public class ShapeCheckBox extends AppCompatCheckBox {

    public ShapeCheckBox(Context context) {
        super(context);
    }

    public ShapeCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
