/*
 * Zero-argument function that builds a new, empty ListenerRegistry; the synchronized lazy in
 * ListenerRegistry invokes it once to create the shared instance.
 */
package app.auth.wechat.listener;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RegistryFactory extends Lambda<ListenerRegistry> implements Function0<ListenerRegistry> {
    public static final RegistryFactory INSTANCE = new RegistryFactory();

    public RegistryFactory() {
        super(0);
    }

    @Override
    public final ListenerRegistry invoke() {
        return new ListenerRegistry();
    }
}
