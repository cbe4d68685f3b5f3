package app.junk2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.cleanup.CleanupTask;
import app.cleaner.apps.AppCacheCleaner;
import app.cleaner.media.MediaCacheCleaner;
import app.cleanup.cache.CacheCleanupTask;
import app.cleanup.session.SessionCleanupTask;
import app.loader2.AppInfoLoader;
import app.tasks.cache.PackageCacheCleanupTask;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.strings.StringDecoder;

// Options registry for cleanup
public final class OptionRegistry {

    /** Companion object for singleton access */
    public static final Companion Companion = new Companion(null);

    /** Backing property for lazy singleton */
    public static final Lazy<OptionRegistry> lazyInstance = LazyKt.lazy(InstanceFactory.INSTANCE);

    /** Map of options to cleanup tasks */
    public final Map<Integer, CleanupTask> optionsMap = new LinkedHashMap<>();

    static {
        // Decodes a string once on class load; the result is unused.
        StringDecoder.decode(new byte[]{}, 81);
    }

    /** Registers the cleanup tasks by option flag */
    public OptionRegistry() {
        register(2, new MediaCacheCleaner());
        register(4, new AppCacheCleaner());
        register(1, new PackageCacheCleanupTask());
        register(16, new SessionCleanupTask());
        register(8, new CacheCleanupTask());
        register(32, new AppInfoLoader());
    }

    /**
     * Get the lazy singleton holder
     */
    public static final Lazy<OptionRegistry> getLazyInstance() {
        return lazyInstance;
    }

    /**
     * Get cleanup task for option key
     */
    public final CleanupTask getOption(int key) {
        return optionsMap.get(key);
    }

    /**
     * Get all registered options
     */
    public final List<CleanupTask> getAllOptions() {
        Collection<CleanupTask> optionsMap = this.optionsMap.values();
        List<CleanupTask> result = new ArrayList<>(optionsMap.size());
        for (CleanupTask item : optionsMap) {
            result.add(item);
        }
        return result;
    }

    /**
     * Get options matching combined filter
     */
    public final List<CleanupTask> getOptionsMatching(int combinedFlags) {
        List<CleanupTask> results = new ArrayList<>();

        for (Map.Entry<Integer, CleanupTask> typeTaskEntry : optionsMap.entrySet()) {
            int optionKey = typeTaskEntry.getKey();
            CleanupTask task = typeTaskEntry.getValue();

            if ((optionKey & combinedFlags) != 0) {
                results.add(task);
            }
        }

        return results;
    }

    /**
     * Register a cleanup task
     */
    public final void register(int key, CleanupTask task) {
        this.optionsMap.put(key, task);
    }

    /**
     * Companion object provides lazy singleton access
     */
    public static final class Companion {

        public Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final OptionRegistry getInstance() {
            return fetchInstance();
        }

        public final OptionRegistry fetchInstance() {
            Lazy<OptionRegistry> lazy = OptionRegistry.getLazyInstance();
            return lazy.getValue();
        }
    }
}
