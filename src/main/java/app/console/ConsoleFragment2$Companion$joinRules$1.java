/*
 * Maps a remote config rule to the text of its name, for turning a list of rules into readable
 * text; it keeps no state, so one INSTANCE is reused.
 */
package app.console;

import app.network.values.RemoteConfig2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConsoleFragment2$Companion$joinRules$1 extends Lambda<CharSequence> implements Function1<RemoteConfig2.Rule, CharSequence> {
    public static final ConsoleFragment2$Companion$joinRules$1 INSTANCE = new ConsoleFragment2$Companion$joinRules$1();

    public ConsoleFragment2$Companion$joinRules$1() {
        super(1);
    }

    @Override
    public CharSequence invoke(RemoteConfig2.Rule rule) {
        return rule.getName();
    }
}
