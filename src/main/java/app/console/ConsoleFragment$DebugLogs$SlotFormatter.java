/*
 * Maps an ad slot to its type, a colon and its id, such as "B:42" for type B and id 42; a null
 * slot fails with a NullPointerException.
 */
package app.console;

import com.tz.gg.appproxy.config.model.AdConfig;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConsoleFragment$DebugLogs$SlotFormatter extends Lambda<CharSequence> implements Function1<AdConfig.AdSlot, CharSequence> {
    public static final ConsoleFragment$DebugLogs$SlotFormatter INSTANCE = new ConsoleFragment$DebugLogs$SlotFormatter();

    public ConsoleFragment$DebugLogs$SlotFormatter() {
        super(1);
    }

    @Override
    public CharSequence invoke(AdConfig.AdSlot slot) {
        return slot.getType() + ":" + slot.getId();
    }
}
