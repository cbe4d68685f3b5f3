/*
 * Keeps one shared set of listener objects: the first read of the lazy, made through
 * Holder.getInstance, runs RegistryFactory inside a synchronized Kotlin Lazy, and every later read
 * returns that same registry. The set is copy-on-write, so code iterating it works on a snapshot
 * while unregister removes entries, and unregister throws on a null argument before touching the
 * set.
 */
package app.auth.wechat.listener;

import app.strings.StringDecoder;
import java.util.concurrent.CopyOnWriteArraySet;

import app.strings.codec.ByteStringDecoder;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ListenerRegistry {
    public static final Lazy registryLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, RegistryFactory.INSTANCE);

    public final CopyOnWriteArraySet<Object> listeners = new CopyOnWriteArraySet<>();

    public static final Holder INSTANCE = new Holder(null);

    public ListenerRegistry() {
    }

    public static final Lazy getRegistryLazy() {
        return registryLazy;
    }

    public final synchronized void unregister(Object obj) {
        Intrinsics.checkNotNullParameter(obj, ByteStringDecoder.StringDecoder.decode(new byte[]{}, 81));
        this.listeners.remove(obj);
    }

    public static final class Holder {
        public Holder() {
        }

        public Holder(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final ListenerRegistry getInstance() {
            Lazy lazy = ListenerRegistry.getRegistryLazy();
            Holder holder = ListenerRegistry.INSTANCE;
            // With SYNCHRONIZED mode, getValue makes other threads wait while the first instance
            // is built, so two callers never receive different registries.
            return (ListenerRegistry) lazy.getValue();
        }
    }
}
