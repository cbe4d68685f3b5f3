/*
 * Holds one shared instance whose five methods each log one event through the EventDispatcher
 * singleton, with the event text decoded from a byte array and a numeric key by one of two decoder
 * classes; the methods share no state and need no call order.
 */
package app.startup2;

import android.content.Context;

import analytics.throttle.EventDispatcher;
import app.base.AppContextHolder;
import app.strings.StringDecoder;
import app.util.strings.StringDeobfuscator;

public final class StartupTasks {
    /**
     * Shared instance through which callers reach the task methods.
     */
    public static final StartupTasks INSTANCE = new StartupTasks();

    private final Context getContext() {
        return AppContextHolder.INSTANCE.getApplicationContext();
    }

    /**
     * The message is decoded on every call, so nothing is cached between runs.
     */
    public final void runTaskOne() {
        EventDispatcher.INSTANCE.log(StringDeobfuscator.decode(new byte[0], 81));
    }

    public final void runTaskTwo() {
        EventDispatcher.INSTANCE.log(StringDecoder.decode(new byte[0], 49));
    }

    public final void runTaskThree() {
        EventDispatcher.INSTANCE.log(StringDecoder.decode(new byte[0], 73));
    }

    public final void runTaskFour() {
        EventDispatcher.INSTANCE.log(StringDeobfuscator.decode(new byte[0], 220));
    }

    public final void runTaskFive() {
        EventDispatcher.INSTANCE.log(StringDecoder.decode(new byte[0], 106));
    }
}
