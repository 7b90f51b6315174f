package spans;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

/**
 * A span to add outline glyph to any characters.
 *
 */
public class OutlineSpan extends TextSpanBase {

    /**
     * Paint used to draw strokes.
     */
    public final Paint strokePaint = new Paint();
    /**
     * Stroke width.
     */
    public int strokeWidth;
    /**
     * Stroke color.
     */
    public int strokeColor;
    /**
     * Text color. Set to 0 to disable text rendering.
     */
    public int textColor;

    /**
     * Create a {@link OutlineSpan} instance.
     *
     * @param host The widget host.
     */
    public OutlineSpan(SpanHost host) {
        super(host);
    }

    /**
     * Create a text with {@link OutlineSpan} attribute.
     *
     * @param host         The widget host.
     * @param text         The text to be rendered.
     * @param strokeColor  The color of strokes.
     * @param strokeWidth  The stroke thickness.
     * @return The result mutable {@link SpannableStringBuilder}.
     */
    public static SpannableStringBuilder create(SpanHost host, CharSequence text, int strokeColor, int strokeWidth) {
        // textColor stays 0, so only the outline is drawn unless setTextColor is called.
        SpannableStringBuilder ssb = new SpannableStringBuilder(text);
        OutlineSpan span = new OutlineSpan(host)
                .setStrokeColor(strokeColor)
                .setStrokeWidth(strokeWidth);
        ssb.setSpan(span, 0, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ssb;
    }

    @Override
    public void drawGlyphs(@NonNull Canvas canvas, @NonNull Paint paint, CharSequence text, float advance, int start, int end, float x, int top, int baseline, int bottom) {
        // The whole paint is copied first so font and size match, then the stroke settings
        // override it.
        strokePaint.set(paint);
        strokePaint.setAntiAlias(true);
        strokePaint.setDither(true);
        strokePaint.setTextSize(paint.getTextSize());
        strokePaint.setStrokeWidth(this.strokeWidth);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(this.strokeColor);
        // The stroke is drawn before the fill, so the fill hides the inner half of the stroke. A
        // strokeWidth of 4 leaves about 2 pixels visible outside the glyph.
        canvas.drawText(text, start, end, x, baseline, strokePaint);
        // A textColor of 0 skips the fill. When set, the color is written into the caller's paint
        // and is not restored.
        if (this.textColor != 0) {
            paint.setColor(this.textColor);
            canvas.drawText(text, start, end, x, baseline, paint);
        }
    }

    /**
     * Create a text with {@link OutlineSpan} attribute from a {@link TextView}.
     *
     * @param textView     The widget host.
     * @param text         The text to be rendered.
     * @param strokeColor  The color of strokes.
     * @param strokeWidth  The stroke thickness.
     * @return The result mutable {@link SpannableStringBuilder}.
     */
    public static SpannableStringBuilder createForView(TextView textView, CharSequence text, int strokeColor, int strokeWidth) {
        return OutlineSpan.create(new TextViewSpanHost(textView), text, strokeColor, strokeWidth);
    }

    /**
     * Set the text color. Set to 0 to disable text rendering.
     *
     * @param textColor Color of text.
     * @return This instance.
     */
    public OutlineSpan setTextColor(@ColorInt int textColor) {
        this.textColor = textColor;
        return this;
    }

    /**
     * Set the color of strokes.
     *
     * @param strokeColor The color of strokes.
     * @return This instance.
     */
    public OutlineSpan setStrokeColor(@ColorInt int strokeColor) {
        this.strokeColor = strokeColor;
        return this;
    }

    /**
     * Set the stroke thickness.
     *
     * @param strokeWidth Stroke thickness.
     * @return This instance.
     */
    public OutlineSpan setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        return this;
    }
}
