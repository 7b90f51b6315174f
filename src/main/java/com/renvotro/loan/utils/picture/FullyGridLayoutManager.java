/*
 * Sizes a grid RecyclerView to its content instead of to the space its parent offers. onMeasure
 * walks every item and has measureItem measure a child view with its margins into the shared
 * measuredSize array. Along the layout orientation it sums one item per row or column; across it,
 * it takes the size of the first item. An EXACTLY spec from the parent overrides the result on
 * that axis.
 */
package com.renvotro.loan.utils.picture;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class FullyGridLayoutManager extends GridLayoutManager {
    /**
     * Reused for every item, so it holds whatever was last written. If measureItem returns early
     * or fails, the previous value is added again.
     */
    public int[] measuredSize = new int[2];
    public final RecyclerView.State state = new RecyclerView.State();

    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    public final void measureItem(RecyclerView.Recycler recycler
            , int position, int widthSpec, int heightSpec, int[] measuredDimension) {
        // Positions at or past the adapter count leave measuredDimension untouched.
        if (position >= getItemCount()) {
            return;
        }
        try {
            // The child is measured against this manager's padding and its own layout params, then
            // returned with recycleView after its size is read.
            View view = recycler.getViewForPosition(0);
            if (view != null) {
                RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) view.getLayoutParams();

                int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec,
                        getPaddingLeft() + getPaddingRight(), p.width);
                int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec,
                        getPaddingTop() + getPaddingBottom(), p.height);
                view.measure(childWidthSpec, childHeightSpec);
                measuredDimension[0] = view.getMeasuredWidth() + p.leftMargin + p.rightMargin;
                measuredDimension[1] = view.getMeasuredHeight() + p.bottomMargin + p.topMargin;
                recycler.recycleView(view);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        int widthSize = View.MeasureSpec.getSize(widthSpec);
        int heightSize = View.MeasureSpec.getSize(heightSpec);
        int widthMode = View.MeasureSpec.getMode(widthSpec);
        int heightMode = View.MeasureSpec.getMode(heightSpec);
        int widthSum = 0;
        int heightSum = 0;
        int count = getItemCount();
        int spanCount = getSpanCount();

        for (int i = 0; i < count; i++) {
            measureItem(recycler, i,
                    View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED),
                    measuredSize);
            if (this.getOrientation() == RecyclerView.HORIZONTAL) {
                if (i % spanCount == 0) {
                    widthSum += measuredSize[0];
                }
                if (i == 0) {
                    heightSum = measuredSize[1];
                }
            } else {
                // Example: 7 items in 3 spans, vertical. Items 0, 3 and 6 start rows, so heightSum
                // is the sum of three item heights and widthSum is the width of item 0.
                if (i % spanCount == 0) {
                    heightSum += measuredSize[1];
                }
                if (i == 0) {
                    widthSum = measuredSize[0];
                }
            }
        }
        // A fixed size from the parent replaces the sum. AT_MOST and UNSPECIFIED keep the summed
        // size, which is not clipped to the AT_MOST limit.
        if (widthMode == View.MeasureSpec.EXACTLY) {
            widthSum = widthSize;
        }
        if (heightMode == View.MeasureSpec.EXACTLY) {
            heightSum = heightSize;
        }
        setMeasuredDimension(widthSum, heightSum);
    }
}
