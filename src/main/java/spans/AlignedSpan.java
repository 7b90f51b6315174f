/*
 * Base for replacement spans that read gravity and layout direction from a host and report a
 * matching line alignment.
 */
package spans;

import android.text.Layout;
import android.text.style.AlignmentSpan;
import android.text.style.ReplacementSpan;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * Span aligner.
 *
 */
public abstract class AlignedSpan extends ReplacementSpan implements AlignmentSpan {

    @NonNull
    public final SpanHost host;

    public AlignedSpan(@NonNull SpanHost host) {
        this.host = host;
    }

    @Override
    public Layout.Alignment getAlignment() {
        int gravity = host.getGravity();
        boolean isRtl = host.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;

        // The order matters because hasFlag needs every bit: START contains LEFT's bits and LEFT
        // contains CENTER_HORIZONTAL's, so the broader flags are tested first. For example, RIGHT
        // in RTL gives ALIGN_NORMAL, and gravity 0 matches nothing and also gives ALIGN_NORMAL.
        return hasFlag(gravity, Gravity.START) ? Layout.Alignment.ALIGN_NORMAL :
                hasFlag(gravity, Gravity.END) ? Layout.Alignment.ALIGN_OPPOSITE :
                        hasFlag(gravity, Gravity.LEFT) ? (isRtl ? Layout.Alignment.ALIGN_OPPOSITE : Layout.Alignment.ALIGN_NORMAL) :
                                hasFlag(gravity, Gravity.RIGHT) ? (isRtl ? Layout.Alignment.ALIGN_NORMAL : Layout.Alignment.ALIGN_OPPOSITE) :
                                        (hasFlag(gravity, Gravity.CENTER) || hasFlag(gravity, Gravity.CENTER_HORIZONTAL)) ? Layout.Alignment.ALIGN_CENTER : Layout.Alignment.ALIGN_NORMAL;
    }

    @NonNull
    public SpanHost getHost() {
        return host;
    }

    /**
     * True only when every bit of flag is set in flags; for example, flags 0x11 checked against
     * 0x01 is true.
     */
    public boolean hasFlag(int flags, int flag) {
        return (flags & flag) == flag;
    }
}
