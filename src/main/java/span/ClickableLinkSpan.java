package span;

import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * A clickable part of a {@link ColorTextSpan}. The TextView gets LinkMovementMethod, so a tap on
 * the text reaches the listener, and the highlight colour shows while the link is pressed.
 * The link keeps the colour of its ColorTextSpan and draws no underline.
 */
public class ClickableLinkSpan extends ClickableSpan {

    public final TextView textView;

    public final LinkClickListener listener;

    public ClickableLinkSpan(TextView textView, LinkClickListener listener) {
        this.textView = textView;
        this.listener = listener;
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 点击时的背景高亮色
     */
    public ClickableLinkSpan setHighlightColor(int color) {
        textView.setHighlightColor(color);
        return this;
    }

    @Override
    public void onClick(@NonNull View widget) {
        if (listener != null) {
            listener.onClick(textView, listener);
        }
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setUnderlineText(false);
    }
}
