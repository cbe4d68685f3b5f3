/*
 * Returns each string entry unchanged as a CharSequence; used as an element transform, it leaves
 * entries exactly as given. One stateless INSTANCE is shared.
 */
package app.console;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConsoleFragment$DeeplinkStatus$EntryJoiner extends Lambda<CharSequence> implements Function1<String, CharSequence> {
    public static final ConsoleFragment$DeeplinkStatus$EntryJoiner INSTANCE = new ConsoleFragment$DeeplinkStatus$EntryJoiner();

    public ConsoleFragment$DeeplinkStatus$EntryJoiner() {
        super(1);
    }

    @Override
    public CharSequence invoke(String entry) {
        return entry;
    }
}
