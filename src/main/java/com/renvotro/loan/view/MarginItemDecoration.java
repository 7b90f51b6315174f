/*
 * Adds fixed spacing between RecyclerView items, converting a dp value to px in the constructors
 * or in setSpacingDp. The spacing takes effect in getItemOffsets. Grids spread it across columns,
 * horizontal lists put it after each item, and vertical lists put it under items with optional top
 * and bottom edges. drawHorizontal and drawVertical paint a strip over the spacing beside or below
 * each child, clipped to the padding when the list clips to padding; onDraw only calls the
 * superclass.
 */
package com.renvotro.loan.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.DensityUtils;

public class MarginItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * The edge flags apply only to vertical linear lists: the top flag adds spacing above the
     * first item, and the bottom flag keeps spacing under the last one.
     */
    public boolean includeTopEdge = false;
    public boolean includeBottomEdge = true;
    /**
     * Spacing in px; with the context-only constructor it stays 0 until setSpacingDp is called.
     */
    public int spacing;
    /**
     * Kept so that setSpacingDp can convert dp to px later.
     */
    public Context context;

    public MarginItemDecoration(Context context) {
        this.context = context;
    }

    /**
     * 是否是水平
     *
     * @param parent RecyclerView
     * @return
     */
    public final boolean isHorizontal(RecyclerView parent) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // GridLayoutManager extends LinearLayoutManager, so a grid also passes this check;
        // getItemOffsets tests for grids first for this reason.
        return (layoutManager instanceof LinearLayoutManager)
                && (((LinearLayoutManager) layoutManager).getOrientation() == LinearLayoutManager.HORIZONTAL);
    }

    /**
     * 是否是垂直
     *
     * @param parent RecyclerView
     * @return
     */
    public final boolean isVertical(RecyclerView parent) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        return (layoutManager instanceof LinearLayoutManager)
                && (((LinearLayoutManager) layoutManager).getOrientation() == LinearLayoutManager.VERTICAL);
    }

    public final void drawHorizontal(@NonNull Canvas canvas, @NonNull RecyclerView parent) {
        //绘制item下方间隔
        canvas.save();

        //设置item边界范围
        final int nextTop;
        final int nextBottom;

        // With clipToPadding, the strip spans only the padded area and drawing is clipped to it;
        // otherwise it covers the full height.
        if (parent.getClipToPadding()) {
            nextTop = parent.getPaddingTop();
            nextBottom = parent.getHeight() - parent.getPaddingBottom();

            //设置绘画可以显示的区域
            canvas.clipRect(
                    parent.getPaddingLeft(), nextTop,
                    parent.getWidth() - parent.getPaddingRight(), nextBottom);
        } else {
            nextTop = 0;
            nextBottom = parent.getHeight();
        }

        final int childCount = parent.getChildCount();
        final Rect itemBounds = new Rect();
        Paint divider = new Paint();
        divider.setColor(Color.TRANSPARENT);
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            parent.getDecoratedBoundsWithMargins(child, itemBounds);

            //顺带设置一下translation属性
            final int nextRight = itemBounds.right + Math.round(child.getTranslationX());

            // The strip ends at the child's decorated right edge plus its rounded translationX, so
            // it follows items during animations. It starts spacing px to the left, over the right
            // offset from getItemOffsets.
            canvas.drawRect(
                    nextRight - spacing,
                    nextTop,
                    nextRight,
                    nextBottom,
                    divider);
        }
        canvas.restore();
    }

    public final void drawVertical(Canvas canvas, RecyclerView parent) {
        //绘制item下方间隔
        canvas.save();

        //设置item可绘制的范围
        final int nextLeft;
        final int nextRight;

        // Same padding rule as drawHorizontal, applied across the width instead of the height.
        if (parent.getClipToPadding()) {
            nextLeft = parent.getPaddingLeft();
            nextRight = parent.getWidth() - parent.getPaddingRight();

            canvas.clipRect(
                    nextLeft, parent.getPaddingTop(),
                    nextRight, parent.getHeight() - parent.getPaddingBottom());
        } else {
            nextLeft = 0;
            nextRight = parent.getWidth();
        }

        final int childCount = parent.getChildCount();
        final Rect itemBounds = new Rect();
        Paint divider = new Paint();
        divider.setColor(Color.TRANSPARENT);
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            parent.getDecoratedBoundsWithMargins(child, itemBounds);

            //顺带将设置translationY
            final int nextBottom = itemBounds.bottom + Math.round(child.getTranslationY());

            // The strip sits on the bottom spacing px of each decorated child, shifted by the
            // rounded translationY.
            canvas.drawRect(
                    nextLeft,
                    nextBottom - spacing,
                    nextRight,
                    nextBottom,
                    divider);
        }
        canvas.restore();
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }

    /**
     * 添加边界偏移 ，将分隔线赋值
     *
     * @param outRect outRect为RecyclerView测量的item，即每一个item所占的Rect区域
     * @param view    表示对应的itemView
     * @param parent  parent即RecyclerView
     * @param state
     */
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The adapter must be set, because its item count is read to find the last position.
        int position = parent.getChildLayoutPosition(view);
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        int itemCount = parent.getAdapter().getItemCount();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            int column = gridLayoutManager.getSpanCount();
            // Grid example with spacing 30 and 3 columns: column 0 gets left 0 and right 20,
            // column 1 gets 10 and 10, column 2 gets 20 and 0. Each gap sums to 30 and the outer
            // edges stay 0. The column is position modulo span count, which matches the layout
            // when each item spans one column.
            int row = position % column; //这是目标item在水平方向上的位置
            //计算相互直接的间隔，也是item在水平方向上的内边距
            outRect.left = row * spacing / column;  //左侧间隔
            outRect.right = spacing - (row + 1) * spacing / column;  //右侧间隔
            outRect.top = 0;  // 上方间隔
            // Every grid item gets spacing below it, including those in the last row.
            outRect.bottom = spacing; //底部间隔
        } else if (layoutManager instanceof LinearLayoutManager) {
            if (isHorizontal(parent)) {
                // Every item in a horizontal list, including the last one, gets spacing on its
                // right.
                outRect.set(0, 0, spacing, 0);
            } else if (isVertical(parent)) {
                // A one-item list takes this branch, so includeBottomEdge is also consulted here
                // for it.
                if (position == 0) {
                    int bottom = (position == itemCount - 1 && !includeBottomEdge) ? 0 : spacing;
                    // Example: in a one-item list with both flags on, the item gets spacing above
                    // and below.
                    if (includeTopEdge) {
                        outRect.set(0, spacing, 0, bottom);
                    } else {
                        outRect.set(0, 0, 0, bottom);
                    }
                } else if (position == itemCount - 1) {
                    if (includeBottomEdge) {
                        outRect.set(0, 0, 0, spacing);
                    } else {
                        outRect.set(0, 0, 0, 0);
                    }
                } else {
                    outRect.set(0, 0, 0, spacing);
                }
            } else {
                // A LinearLayoutManager that reports neither orientation gets no offsets.
                outRect.set(0, 0, 0, 0);
            }
        } else {
            // Layout managers that are not linear or grid get the superclass offsets.
            super.getItemOffsets(outRect, view, parent, state);
        }
    }

    /**
     * 将分隔线高度设置
     *
     * @param spacingDp 单位dp
     */
    public MarginItemDecoration(Context context, int spacingDp) {
        this.context = context;
        // Stored already in px, the unit that getItemOffsets and the draw methods work in.
        spacing = DensityUtils.dp2px(context, spacingDp);
    }

    public MarginItemDecoration(Context context, int spacingDp, boolean includeTopEdge, boolean includeBottomEdge) {
        this.context = context;
        spacing = DensityUtils.dp2px(context, spacingDp);
        this.includeTopEdge = includeTopEdge;
        this.includeBottomEdge = includeBottomEdge;
    }

    /**
     * 将分隔线高度设置
     *
     * @param spacingDp 单位dp
     */
    public MarginItemDecoration setSpacingDp(int spacingDp) {
        // Returns this for chaining; the new value is used the next time RecyclerView asks for
        // item offsets.
        spacing = DensityUtils.dp2px(context, spacingDp);
        return this;
    }
}
