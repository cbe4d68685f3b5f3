/*
 * Takes an integer result code and returns Unit without reading it; having no fields, the one
 * shared INSTANCE can be passed wherever such a callback is required.
 */
package app.console;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// The dialog's result needs no handling.
public final class ConsoleFragment$DebugLogs$DialogResultHandler extends Lambda<Unit> implements Function1<Integer, Unit> {
    public static final ConsoleFragment$DebugLogs$DialogResultHandler INSTANCE = new ConsoleFragment$DebugLogs$DialogResultHandler();

    public ConsoleFragment$DebugLogs$DialogResultHandler() {
        super(1);
    }

    @Override
    public Unit invoke(Integer resultCode) {
        return Unit.INSTANCE;
    }
}
