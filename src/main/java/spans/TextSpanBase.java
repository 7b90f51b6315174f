package spans;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A base span for drawing text in {@link android.text.Spanned}.
 *
 */
public abstract class TextSpanBase extends AlignedSpan {

    // The last calculated text width.
    public float measuredWidth;

    /**
     * @see android.text.style.ReplacementSpan#draw(Canvas, CharSequence, int, int, float, int, int, int, Paint)
     */
    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        // Glyphs are drawn at full opacity. The caller's alpha is restored afterwards so later
        // drawing sees the original paint.
        int alpha = paint.getAlpha();
        if (alpha != 255) {
            paint.setAlpha(255);
        }
        // Measure current draw width.
        float measuredSize = paint.measureText(text, start, end);
        // Adjust position if align requested.
        SpanHost host = getHost();
        // Position is recomputed against the host width minus its padding, so the x passed in is
        // kept only for left and start alignment.
        float maxWidth = canvas.getWidth() - host.getPaddingLeft() - host.getPaddingRight();
        int g = host.getGravity();
        boolean isRtl = host.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        // RIGHT is not clamped, so text wider than maxWidth gets a negative x. END and center
        // clamp at 0. Example: maxWidth 300 and width 120 give x 180 for right or end, and 90 for
        // center.
        if (isRtl && hasFlag(g, Gravity.END) || !isRtl && hasFlag(g, Gravity.START)) {
            // Place as-Start align.
            // Do nothing.
        } else if (isRtl && hasFlag(g, Gravity.START) || !isRtl && hasFlag(g, Gravity.END)) {
            // Place as-End align.
            x = Math.max(maxWidth - measuredSize, 0);
        } else if (hasFlag(g, Gravity.LEFT)) {
            // Place to left.
            // Do nothing.
        } else if (hasFlag(g, Gravity.RIGHT)) {
            // Place right.
            x = maxWidth - measuredSize;
        } else if (hasFlag(g, Gravity.CENTER) || hasFlag(g, Gravity.CENTER_HORIZONTAL)) {
            // Place center.
            x = Math.max((maxWidth - measuredSize) / 2, 0);
        }
        // Draw glyphs.
        drawGlyphs(canvas, paint, text, measuredSize, start, end, x, top, y, bottom);
        // Rollback the previous alpha.
        paint.setAlpha(alpha);
    }

    /**
     * @see android.text.style.ReplacementSpan#getSize(Paint, CharSequence, int, int, Paint.FontMetricsInt)
     */
    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        // The returned size is truncated, so 120.7 reports 120 while measuredWidth keeps 120.7.
        measuredWidth = measureGlyphs(paint, fm, text, start, end);
        // Copy metrics.
        Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
        // fm is null when only the width is needed. When present, it gets the paint's own metrics,
        // so the span adds no extra line height.
        if (fm != null) {
            fm.top = metrics.top;
            fm.ascent = metrics.ascent;
            fm.descent = metrics.descent;
            fm.bottom = metrics.bottom;
        }
        return (int) measuredWidth;
    }

    /**
     * Create a {@link TextSpanBase} instance.
     *
     * @param host The widget host.
     */
    public TextSpanBase(SpanHost host) {
        super(host);
    }

    /**
     * Draw a subsection of given text.
     *
     * @param canvas   The canvas to be drawn.
     * @param paint    The paint used to measure text advance.
     * @param text     The text to be drawn.
     * @param advance  The measure text advance.
     * @param start    The start index of text. Inclusive.
     * @param end      The end index of text. Exclusive.
     * @param x        The x start.
     * @param top      The y top.
     * @param baseline The y baseline.
     * @param bottom   The y bottom.
     */
    public abstract void drawGlyphs(@NonNull Canvas canvas, @NonNull Paint paint, CharSequence text, float advance, @IntRange(from = 0) int start, @IntRange(from = 0) int end, float x, int top, int baseline, int bottom);

    /**
     * Measure a subsection of given text.
     *
     * @param paint  The paint used to measure text advance.
     * @param fm     The result font metrics.
     * @param text   The text to be measured.
     * @param start  The start index of text. Inclusive.
     * @param end    The end index of text. Exclusive.
     * @return The measure advance.
     */
    public float measureGlyphs(@NonNull Paint paint, @Nullable Paint.FontMetricsInt fm, CharSequence text, @IntRange(from = 0) int start, @IntRange(from = 0) int end) {
        // The default ignores fm and returns the plain text advance. Subclasses may override it to
        // report a different width.
        return paint.measureText(text, start, end);
    }
}
