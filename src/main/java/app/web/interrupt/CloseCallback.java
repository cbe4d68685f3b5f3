/*
 * Reacts to the banner result sent by WebEmbedLoader. A failure logs a warning and an event, and a
 * shown banner logs an event. A closed or skipped banner closes the Closeable given at
 * construction.
 */
package app.web.interrupt;

import java.io.Closeable;
import java.io.IOException;

import app.common.base.res.text.strings.Texts;
import app.strings.StringDecoder2;
import analytics.throttle.EventDispatcher;
import app.fragment.factory2.ScreenConfig;
import app.ui.container.model.TypedValue2;
import app.cache.table.entry.Descriptor;
import app.core.module.callback.Callback2;

public final class CloseCallback<T> implements Callback2<TypedValue2<Descriptor>> {

    public final Closeable closeable;

    public CloseCallback(Closeable closeable) {
        this.closeable = closeable;
    }

    @Override
    public final void onResult(TypedValue2<Descriptor> result) {
        switch (result.getType()) {
            case FAILED: {
                ScreenConfig.instance.getLogger().warn(
                        StringDecoder2.decode(new byte[]{}, 94));
                EventDispatcher.INSTANCE.log(Texts.failedEvent());
                break;
            }
            case SHOWN: {
                EventDispatcher.INSTANCE.log(Texts.shownEvent());
                break;
            }
            case CLOSED:
            case SKIPPED: {
                Closeable closeable = this.closeable;
                // The closeable may be null, in which case nothing is closed.
                if (closeable != null) {
                    try {
                        closeable.close();
                    } catch (IOException e) {
                        // An IOException from close is rethrown unchecked, so onResult keeps its
                        // signature but the exception still reaches the caller.
                        throw sneakyThrow(e);
                    }
                }
                break;
            }
            // Any other result type is ignored.
            default:
                break;
        }
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        // The cast to E is unchecked, so the original exception is thrown as it is. The
        // RuntimeException return type only lets callers write throw.
        throw (E) thrown;
    }
}
