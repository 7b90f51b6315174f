package c4;

/**
 * The widget that hosts the spans of the spans package: its gravity, horizontal paddings and
 * layout direction decide where a span draws its text.
 */
public interface i_2 {

    /**
     * @return the host's gravity (android.view.Gravity flags)
     */
    int a();

    int getPaddingLeft();

    int getPaddingRight();

    int getLayoutDirection();
}
