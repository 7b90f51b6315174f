/*
 * Caps a RecyclerView's height at a value read from layout attributes and leaves all other
 * measuring to the superclass. The constructors that receive attributes read the cap, and
 * onMeasure replaces the height spec whenever the cap is positive.
 */
package com.renvotro.loan.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.renvotro.loan.AppResources;

public class MaxHeightRecyclerView extends RecyclerView {
    /**
     * In px; 0 means no cap, and the single-argument constructor keeps it at 0 because it reads no
     * attributes.
     */
    public int maxHeight;

    public MaxHeightRecyclerView(Context context) {
        super(context);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(context, attrs);
    }

    public final void readAttributes(Context context, AttributeSet attributeSet) {
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, AppResources.Styleable.MaxHeightRecyclerView);
        // getLayoutDimension also accepts match_parent and wrap_content, which come back as -1 and
        // -2 and so leave the cap off.
        maxHeight = typedArray.getLayoutDimension(0, maxHeight);
        typedArray.recycle();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A positive cap replaces the parent's spec with AT_MOST, even an EXACTLY one. For
        // example, a cap of 600 under a parent limit of 1000 measures at most 600, while shorter
        // content stays shorter.
        heightMeasureSpec = maxHeight > 0 ? MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST) : heightMeasureSpec;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
