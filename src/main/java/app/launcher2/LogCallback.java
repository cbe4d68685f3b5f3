/*
 * Logs each dialog result it receives through the shared logger; its single stateless instance is
 * the result callback for the simple dialog shown by PageLauncher.
 */
package app.launcher2;

import app.common.base.res.text.strings.Texts;
import app.strings.StringDecoder;
import app.ui.container.model.TypedValue2;
import app.cache.table.entry.Descriptor;
import app.core.module.callback.Callback2;
import app.logging.Logger;

public final class LogCallback<T> implements Callback2<TypedValue2<Descriptor>> {
    public static final LogCallback INSTANCE = new LogCallback();

    @Override
    public final void onResult(TypedValue2<Descriptor> result) {
        // The message is the result-message prefix, then a decoded string, then the result's
        // string form.
        Logger.INSTANCE.info(
                StringDecoder.decode(new byte[]{}, 97),
                Texts.resultMessagePrefix() + StringDecoder.decode(new byte[]{}, 77) + result);
    }
}
