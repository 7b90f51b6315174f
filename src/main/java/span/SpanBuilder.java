package span;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import java.util.ArrayList;
import java.util.List;

/**
 * Joins {@link ColorTextSpan}s into one CharSequence: each piece gets its foreground colour and,
 * when it has one, its clickable link.
 */
public class SpanBuilder {

    public final List<ColorTextSpan> spans = new ArrayList<>();

    public SpanBuilder append(ColorTextSpan span) {
        spans.add(span);
        return this;
    }

    public CharSequence build() {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        for (ColorTextSpan span : spans) {
            int start = builder.length();
            builder.append(span.text);
            int end = builder.length();
            builder.setSpan(new ForegroundColorSpan(span.color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (span.clickSpan != null) {
                builder.setSpan(span.clickSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return builder;
    }
}
