package e4;

import android.widget.TextView;

import c4.i_2;

/**
 * A TextView as the span host.
 */
public class b implements i_2 {

    public final TextView textView;

    public b(TextView textView) {
        this.textView = textView;
    }

    @Override
    public int a() {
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
