/*
 * Holds the retry button found inside an error layout view.
 */
package app.client.feature.news.databinding;

import android.view.View;

import app.main.feature.news.R;

public final class NewsErrorBinding {
    public final View retryButton;

    public NewsErrorBinding(View root) {
        this.retryButton = root.findViewById(R.id.retry_button);
    }
}
