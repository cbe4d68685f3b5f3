/*
 * Holds one listener to be told when a text view's scale changes and when the changes are applied;
 * each setListener call replaces the last one.
 */
package app.client.home.widget.scale;

import android.widget.TextView;

public final class TextScaleWatcher {
    private ScaleListener listener;

    public final void setListener(ScaleListener listener) {
        this.listener = listener;
    }

    public interface ScaleListener {
        void onTextScaled(TextView textView, float scale);

        void onChangesApplied();
    }
}
