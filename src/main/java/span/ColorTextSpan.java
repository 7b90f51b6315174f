package span;

/**
 * A piece of text in one colour, optionally a link, appended to a {@link SpanBuilder}.
 */
public class ColorTextSpan {

    public final String text;

    public final int color;

    public ClickableLinkSpan clickSpan;

    public ColorTextSpan(String text, int color) {
        this.text = text;
        this.color = color;
    }

    /**
     * 设置点击链接
     */
    public ColorTextSpan setClickSpan(ClickableLinkSpan clickSpan) {
        this.clickSpan = clickSpan;
        return this;
    }
}
