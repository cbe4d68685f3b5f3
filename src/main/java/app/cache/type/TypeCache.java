/*
 * A process-wide cache that maps int keys to TypedEntry values. Companion.getInstance goes through
 * resolveInstance to the static Lazy, whose first read runs TypeCacheFactory and builds the single
 * TypeCache. Inside that instance, the map is created by LinkedMapFactory on the first getEntries
 * call, which every accessor goes through. Callers need no setup order: any accessor works on a
 * fresh instance.
 */
package app.cache.type;

import app.cache.entry.TypedEntry;
import app.strings.StringDecoder;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TypeCache {

    public static final Companion Companion =
            new Companion(null);
    /**
     * Kotlin's default lazy creates the value on the first getValue call and returns the same
     * object on every later call.
     */
    public static final Lazy instance =
            LazyKt.lazy(TypeCache.TypeCacheFactory.INSTANCE);
    /**
     * This is per instance. Because only one instance is ever handed out through Companion, there
     * is in effect one map.
     */
    public final Lazy entries =
            LazyKt.lazy(TypeCache.LinkedMapFactory.INSTANCE);

    static {
        StringDecoder.decode(new byte[]{}, 230);
    }

    public TypeCache() {
    }

    public TypeCache(DefaultConstructorMarker marker) {
        this();
    }

    public static final Lazy getInstanceDelegate() {
        return instance;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final TypeCache getInstance() {
            return resolveInstance();
        }

        public final TypeCache resolveInstance() {
            Lazy delegate = TypeCache.getInstanceDelegate();
            TypeCache.Companion companion = TypeCache.Companion;
            // The first call here runs TypeCacheFactory.invoke; later calls return the cached
            // instance.
            return (TypeCache) delegate.getValue();
        }
    }

    public final Map<Integer, TypedEntry> getEntries() {
        return (Map) this.entries.getValue();
    }

    public final void clear() {
        // Calling clear before any other access still creates the empty map first.
        this.getEntries().clear();
    }

    public final TypedEntry get(int type) {
        // Returns null for a type that was never stored or was removed by clear.
        return (TypedEntry) this.getEntries().get(type);
    }

    public final void put(int type, TypedEntry entry) {
        Intrinsics.checkNotNullParameter(entry, StringDecoder.decode(new byte[]{}, 84));
        // The key is taken as given, not from entry.type, so an entry can be stored under a key
        // that differs from its own type. An existing value under the same key is replaced.
        this.getEntries().put(type, entry);
    }

    public final void add(TypedEntry entry) {
        Intrinsics.checkNotNullParameter(entry, StringDecoder.decode(new byte[]{}, 187));
        // Keys by the entry's own type. For example, adding two entries of type 5 leaves only the
        // second, in the position where type 5 was first inserted.
        this.put(entry.getType(), entry);
    }

    public static final class LinkedMapFactory extends Lambda<Map<Integer, TypedEntry>> implements Function0<Map<Integer, TypedEntry>> {
        public static final TypeCache.LinkedMapFactory INSTANCE = new TypeCache.LinkedMapFactory();

        public LinkedMapFactory() {
            super(0);
        }

        @Override
        public final Map<Integer, TypedEntry> invoke() {
            // LinkedHashMap keeps keys in insertion order, so iteration follows the order in which
            // the types were first put.
            return new LinkedHashMap<>();
        }

    }

    public static final class TypeCacheFactory extends Lambda<TypeCache> implements Function0<TypeCache> {
        public static final TypeCache.TypeCacheFactory INSTANCE = new TypeCache.TypeCacheFactory();

        public TypeCacheFactory() {
            super(0);
        }

        @Override
        public final TypeCache invoke() {
            return new TypeCache((DefaultConstructorMarker) null);
        }

    }
}
