package spans;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;

import java.util.Arrays;
import java.util.List;

/**
 * Forwards draw, size and paint updates to every child in order. All children draw at the same x,
 * so they overlap.
 */
public class MultiSpan extends AlignedSpan {
    public final List<ReplacementSpan> spans;

    public MultiSpan(SpanHost host, ReplacementSpan... spans) {
        super(host);
        // The list is fixed-size and backed by the given array.
        this.spans = Arrays.asList(spans);
    }

    public float maxWidth;

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        for (ReplacementSpan s : spans) {
            s.draw(canvas, text, start, end, x, top, y, bottom, paint);
        }
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Keeps the largest width reported by the children for this measurement.
        maxWidth = 0;
        for (ReplacementSpan s : spans) {
            int w = s.getSize(paint, text, start, end, fm);
            // maxWidth is reset on each call, so it reflects only the current text. Every child
            // writes fm, so the last child's metrics remain.
            maxWidth = Math.max(maxWidth, w);
        }
        return (int) maxWidth;
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        super.updateDrawState(tp);
        for (ReplacementSpan s : spans) {
            s.updateDrawState(tp);
        }
    }

    @Override
    public void updateMeasureState(TextPaint tp) {
        super.updateMeasureState(tp);
        for (ReplacementSpan s : spans) {
            s.updateMeasureState(tp);
        }
    }
}
