/*
 * Limits a ScrollView to a maximum height so it starts scrolling once content grows past it. The
 * limit comes from layout attributes in the attribute-taking constructors, or from setMaxHeight.
 * onMeasure applies it as an AT_MOST height spec whenever it is positive.
 */
package com.renvotro.loan.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.renvotro.loan.AppResources;

public class MaxScrollView extends ScrollView {

    public int maxHeight;

    public MaxScrollView(Context context) {
        super(context);
    }

    public MaxScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public MaxScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(context, attrs);
    }

    public final void readAttributes(Context context, AttributeSet attributeSet) {
        TypedArray rationAttributes = context.obtainStyledAttributes(
                attributeSet, AppResources.Styleable.MaxHeightScrollView);
        // A match_parent or wrap_content value comes back negative (-1 or -2), which leaves the
        // limit off.
        maxHeight = rationAttributes.getLayoutDimension(
                0, maxHeight);
        rationAttributes.recycle();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: a limit of 500 yields AT_MOST 500, so content 800 tall measures 500 and
        // scrolls, while content 300 tall stays 300.
        heightMeasureSpec = maxHeight > 0 ? MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST) : heightMeasureSpec;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Stored in px; it is used at the next measure pass, since this setter does not request a
     * layout itself.
     */
    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }
}
