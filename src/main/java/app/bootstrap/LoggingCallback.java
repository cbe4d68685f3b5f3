/*
 * Receives the result that the dialog created by FragmentNavigator passes back, and logs it as a
 * fixed prefix followed by the value's string form. It keeps no state, and one shared instance is
 * used.
 */
package app.bootstrap;

import app.core.module.callback.Callback2;
import app.cache.table.entry.Descriptor;
import app.common.text.StringTable;
import app.logging.Logger;
import app.strings.StringDecoder2;
import app.ui.container.model.TypedValue2;

/**
 * FragmentNavigator 创建对话框时传入的回调，记录回传的结果。
 */
public final class LoggingCallback<T>
        implements Callback2<TypedValue2<Descriptor>> {

    public static final LoggingCallback INSTANCE = new LoggingCallback();

    @Override
    public final void onResult(final TypedValue2<Descriptor> item) {
        Logger.INSTANCE.info(StringDecoder2.xorDecode(new byte[]{}, 103),
                StringTable.dialogResultPrefix() + StringDecoder2.xorDecode(new byte[]{}, 73) + item);
    }
}
