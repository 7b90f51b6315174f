/*
 * Draws a ProgressBar with a thumb image that rides at the progress position and shows the
 * progress percentage over it. The constructor reads the thumb drawable, text color and size, then
 * prepareThumb turns the drawable into a bitmap and sizes the source and destination rects from
 * it. Each onDraw finds where the thumb's centre falls along the width, clamps the image inside
 * the view and centres the text within the image.
 */
package com.renvotro.loan.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvotro.loan.AppResources;

import app.common.DecimalUtils;

/**
 * 带进度图标的 progressbar
 */
public class ProgressBarView extends ProgressBar {

    /**
     * When set, it must be a BitmapDrawable, because toBitmap casts it.
     */
    public Drawable thumbDrawable; //拖动thumb
    public Bitmap thumbBitmap;

    /**
     * The source rect covers the whole bitmap; onDraw moves the destination rect horizontally,
     * while its top and bottom stay at 0 and the bitmap height.
     */
    public Rect bitmapSrcRect = new Rect();
    public Rect bitmapDestRect = new Rect();
    /**
     * Left x of the percentage text, recomputed on every draw.
     */
    public float textX;
    public Paint textPaint = new Paint();
    public int textColor;
    public float textSize;

    public ProgressBarView(@NonNull Context context) {
        this(context, null);
    }

    public ProgressBarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressBarView(@NonNull Context context,
                           @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, AppResources.Styleable.ProgressBarView);
        thumbDrawable = typedArray.getDrawable(0);

        textColor = typedArray.getColor(1, Color.BLACK);
        // Without the attribute the size is 12 px, not sp, because getDimension returns px.
        textSize = typedArray.getDimension(2, 12f);
        typedArray.recycle();
        prepareThumb();
    }

    public final Bitmap toBitmap(Drawable drawable) {
        return ((BitmapDrawable) drawable).getBitmap();
    }

    /**
     * 准备拖动的icon
     */
    public final void prepareThumb() {
        // Without a thumb the rects stay empty, so onDraw places the text as if the image were 0
        // px wide.
        if (thumbDrawable != null) {
            thumbBitmap = toBitmap(thumbDrawable);
            bitmapSrcRect = new Rect(0, 0, thumbBitmap.getWidth(), thumbBitmap.getHeight());
            bitmapDestRect = new Rect(0, 0, thumbBitmap.getWidth(), thumbBitmap.getHeight());
        }
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
    }

    @Override
    public synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A max of 0 throws here, before the division below.
        if (getMax() == 0) {
            throw new SecurityException("====max()值必须要大于0=======");
        }
        // The progress fraction times the width gives the thumb centre in px; for example,
        // progress 30 of max 100 on a 400px view gives 120.
        double progress_rate = DecimalUtils.divideToDouble(String.valueOf(getProgress()), String.valueOf(getMax()));
        String bitMapMargin = DecimalUtils.multiply2(String.valueOf(getWidth()), String.valueOf(progress_rate));
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        float fontHeight = fontMetrics.descent;
        float textLength = textPaint.measureText(getProgress() + "%");
        Float bitSubtract = Float.valueOf(DecimalUtils.subtract2(bitMapMargin, String.valueOf(bitmapSrcRect.width() / 2)));
        // With centre c and half-width h: c < h pins the image to the left edge, c < width - h
        // centres it on c, and otherwise it is pinned to the right edge. Example: width 400,
        // bitmap 60 wide and c 120 give left 90 and right 150.
        if (Double.parseDouble(bitMapMargin) < bitmapSrcRect.width() / 2) {
            bitmapDestRect.left = 0;
            bitmapDestRect.right = bitmapSrcRect.width();
            textX = (bitmapSrcRect.width() - textLength) / 2.0F;
        } else if (Double.parseDouble(bitMapMargin) < getWidth() - bitmapSrcRect.width() / 2) {
            bitmapDestRect.left = (int) (Double.parseDouble(bitMapMargin) - bitmapSrcRect.width() / 2);
            bitmapDestRect.right = (int) (Double.parseDouble(bitMapMargin) + bitmapSrcRect.width() / 2);
            // bitSubtract is c - h, the image's left edge, so the text is centred inside the
            // image.
            textX = bitSubtract + (bitmapSrcRect.width() - textLength) / 2.0F;
        } else {
            bitmapDestRect.left = getWidth() - bitmapSrcRect.width();
            bitmapDestRect.right = getWidth();
            // Applies the same centring inside an image pinned at the right edge: the text starts
            // (w - textLength)/2 before the right end of the image, minus the text length.
            textX = getWidth() - (bitmapSrcRect.width() - textLength) / 2.0F - textLength;
        }
        if (thumbBitmap != null) {
            canvas.drawBitmap(thumbBitmap, bitmapSrcRect, bitmapDestRect, textPaint);
        }
        // A baseline of (height - ascent - descent)/2 centres the text vertically within the
        // bitmap height; ascent is negative, so subtracting it moves the baseline down.
        canvas.drawText(getProgress() + "%", textX,
                (bitmapSrcRect.height() - fontMetrics.ascent - fontHeight) / 2.0F, textPaint);
    }
}
