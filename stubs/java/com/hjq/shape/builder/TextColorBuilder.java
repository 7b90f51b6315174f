package com.hjq.shape.builder;

import android.widget.TextView;

/**
 * Stand-in for ShapeView's TextColorBuilder (com.hjq.shape.builder): intoTextColor() sets the
 * colour given to setTextColor on the text view.
 */
public class TextColorBuilder {
    private final TextView textView;
    private int textColor;

    public TextColorBuilder(TextView textView) {
        this.textView = textView;
        textColor = textView.getCurrentTextColor();
    }

    public TextColorBuilder setTextColor(int color) {
        textColor = color;
        return this;
    }

    public void intoTextColor() {
        textView.setTextColor(textColor);
    }
}
