/*
 * Zero-argument Kotlin function used as the factory for KvStore's lazy shared instance; each
 * invoke builds a fresh KvStore, so the lazy holder decides how often it runs.
 */
package app.ui.storage;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InstanceProvider extends Lambda<KvStore> implements Function0<KvStore> {
    public static final InstanceProvider INSTANCE = new InstanceProvider();

    public InstanceProvider() {
        // Arity 0 matches Function0.
        super(0);
    }

    @Override
    public final KvStore invoke() {
        return new KvStore(null);
    }
}
