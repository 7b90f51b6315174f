package span;

import android.widget.TextView;

/**
 * Called when a {@link ClickableLinkSpan} is tapped.
 */
public interface LinkClickListener {

    /**
     * @param view     the TextView holding the link
     * @param listener this listener, so one method can serve several links
     */
    void onClick(TextView view, LinkClickListener listener);
}
