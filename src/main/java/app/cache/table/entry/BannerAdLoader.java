/*
 * Receives LayoutIds values as an androidx lifecycle Observer and hands each one to an overridable
 * hook method. The six hooks are empty here, so any behaviour comes from subclasses that override
 * them.
 */
package app.cache.table.entry;

import androidx.lifecycle.Observer;

import app.strings.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public class BannerAdLoader implements Observer<LayoutIds> {
    public void onResume() {
    }

    public void onRetry() {
    }

    public void onStop() {
    }

    public void onClose() {
    }

    public void onPause() {
    }

    public void requireEvent(LayoutIds event) {
        // Kotlin's parameter check throws on a null event. onChanged filters null out first, so
        // this check never fails on that path.
        Intrinsics.checkNotNullParameter(event, StringDecoder.decode(new byte[]{}, 81));
    }

    // Routes each event to its matching callback.
    @Override
    public void onChanged(LayoutIds event) {
        // A null update is ignored quietly instead of reaching requireEvent and throwing.
        if (event == null) {
            return;
        }
        requireEvent(event);
        switch (event) {
            case RETRY:
                onRetry();
                return;
            case CLOSE:
                onClose();
                return;
            case STOP:
                onStop();
                return;
            case PAUSE:
                onPause();
                return;
            case RESUME:
                onResume();
                return;
            case START:
                onStart();
                return;
            // Any other LayoutIds value is dropped without calling a hook.
            default:
                return;
        }
    }

    public void onStart() {
    }
}
