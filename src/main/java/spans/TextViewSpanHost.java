/*
 * Adapts a TextView to SpanHost by forwarding each getter to the view's current value at call
 * time, so changes to gravity, padding or layout direction show up on the next call.
 */
package spans;

import android.widget.TextView;

/**
 * A TextView as the span host.
 */
public class TextViewSpanHost implements SpanHost {

    public final TextView textView;

    public TextViewSpanHost(TextView textView) {
        this.textView = textView;
    }

    @Override
    public int getGravity() {
        return textView.getGravity();
    }

    @Override
    public int getPaddingLeft() {
        return textView.getPaddingLeft();
    }

    @Override
    public int getPaddingRight() {
        return textView.getPaddingRight();
    }

    @Override
    public int getLayoutDirection() {
        return textView.getLayoutDirection();
    }
}
