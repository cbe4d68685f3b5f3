/*
 * Facade over a single JunkRepository. Companion.getInstance resolves instanceLazy, whose
 * JunkManagerProvider builds the shared JunkManager on first access. Both query methods reject a
 * null list and then delegate to the repository.
 */
package cleaner.repository.impl;

import app.strings.StringDecoder2;
import app.storage.paths.model.CacheRecord;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class JunkManager implements JunkSource {


    public final JunkRepository repository;


    /**
     * LazyKt.lazy uses synchronized initialization by default, so concurrent first calls to
     * getInstance still produce one shared instance.
     */
    public static final Lazy instanceLazy = LazyKt.lazy(JunkManagerProvider.INSTANCE);

    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    public static final Lazy getInstanceLazy() {
        return JunkManager.instanceLazy;
    }

    public JunkManager() {
        this.repository = new JunkRepository();
    }

    public List<CacheRecord> queryJunk(List<String> list) {
        Intrinsics.checkNotNullParameter(list, StringDecoder2.decode(new byte[]{}, 188));
        // Uses the repository's key-based lookup, findByKeys; queryJunkFiles below uses
        // findByValues. The records come back with their path and checksum already decrypted.
        return this.repository.queryRecyclerFiles(list);
    }

    public List<CacheRecord> queryJunkFiles(List<String> names) {
        Intrinsics.checkNotNullParameter(names, StringDecoder2.decode(new byte[]{}, 35));
        return this.repository.queryJunkFiles(names);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final JunkManager getInstance() {
            return (JunkManager) JunkManager.getInstanceLazy().getValue();
        }
    }
}
