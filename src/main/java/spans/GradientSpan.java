package spans;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * A span to draw characters with a linear gradient.
 *
 */
public class GradientSpan extends TextSpanBase {

    /**
     * Horizontal gradient, repeated.
     */
    public static final int MODE_REPEAT = 0;
    /**
     * Vertical gradient, mirrored.
     */
    public static final int MODE_MIRROR = 1;

    /**
     * Render mode.
     */
    public int mode;
    /**
     * The color array to be rendered.
     */
    public int[] colors;
    /**
     * The position array of colors.
     */
    public float[] positions;

    /**
     * Create a {@link GradientSpan} instance.
     *
     * @param host The widget host.
     */
    public GradientSpan(SpanHost host) {
        super(host);
    }

    /**
     * Create a text with {@link GradientSpan} attribute.
     *
     * @param host          The widget host.
     * @param text          The text to be rendered.
     * @param colors        The color array to be rendered.
     * @param positions     The position array of colors.
     * @param mode          The render mode.
     * @return The result mutable {@link SpannableStringBuilder}.
     */
    public static SpannableStringBuilder create(SpanHost host, CharSequence text, int[] colors, float[] positions, int mode) {
        // The span covers the whole text. With EXCLUSIVE_EXCLUSIVE, text inserted at either edge
        // is not covered.
        SpannableStringBuilder ssb = new SpannableStringBuilder(text);
        // The arrays are stored by reference, so changing them later changes the next draw.
        GradientSpan span = new GradientSpan(host)
                .setColors(colors)
                .setMode(mode)
                .setPositions(positions);
        ssb.setSpan(span, 0, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ssb;
    }

    /**
     * @see TextSpanBase#drawGlyphs(Canvas, Paint, CharSequence, float, int, int, float, int, int, int)
     */
    @Override
    public void drawGlyphs(@NonNull Canvas canvas, @NonNull Paint paint, CharSequence text, float advance, int start, int end, float x, int top, int baseline, int bottom) {
        // A new shader is built on every draw and left set on the paint. Mirror mode runs
        // vertically over the font height from the line's top, e.g. top -30 and bottom 8 give a span of 38.
        // Any other mode runs horizontally from x to x + advance. LinearGradient needs at least
        // two colors. positions may be null for even spacing; otherwise it must match colors in
        // length.
        paint.setShader(mode == MODE_MIRROR ?
                new LinearGradient(0, top, 0, top + (paint.getFontMetricsInt().bottom - paint.getFontMetricsInt().top), this.colors, this.positions, Shader.TileMode.MIRROR) :
                new LinearGradient(x, 0, x + advance, 0, this.colors, this.positions, Shader.TileMode.REPEAT));
        canvas.drawText(text, start, end, x, baseline, paint);
    }

    /**
     * Create a text with {@link GradientSpan} attribute from a {@link TextView}.
     *
     * @param textView      The widget host.
     * @param text          The text to be rendered.
     * @param colors        The color array to be rendered.
     * @param positions     The position array of colors.
     * @param mode          The render mode.
     * @return The result mutable {@link SpannableStringBuilder}.
     */
    public static SpannableStringBuilder createForView(TextView textView, CharSequence text, int[] colors, float[] positions, int mode) {
        // The TextView is wrapped in TextViewSpanHost, which serves as the host.
        return GradientSpan.create(new TextViewSpanHost(textView), text, colors, positions, mode);
    }

    /**
     * Set the color array.
     *
     * @param colors The color array to be rendered.
     * @return This instance.
     */
    public GradientSpan setColors(int[] colors) {
        this.colors = colors;
        return this;
    }

    /**
     * Set the render mode.
     *
     * @param mode The render mode.
     * @return This instance.
     */
    public GradientSpan setMode(int mode) {
        this.mode = mode;
        return this;
    }

    /**
     * Set the position array of colors.
     *
     * @param positions The position array.
     * @return This instance.
     */
    public GradientSpan setPositions(float[] positions) {
        this.positions = positions;
        return this;
    }
}
