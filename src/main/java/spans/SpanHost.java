package spans;

/**
 * The widget that hosts the spans of this package: its gravity, horizontal paddings and
 * layout direction decide where a span draws its text.
 */
public interface SpanHost {

    /**
     * @return the host's gravity (android.view.Gravity flags)
     */
    int getGravity();

    int getPaddingLeft();

    int getPaddingRight();

    int getLayoutDirection();
}
