/*
 * Keeps an in-memory cache of native ad wrappers grouped by a string key, and turns configured ad
 * requests into runnable dispatchers. Cache entries come in through addEntry, are pruned by
 * dropExpired and removeEntry, and are read through getValidEntries and getBestEntry, which
 * getOrCreateEntry uses before falling back to a ready item from the SDK. loadAllAds and
 * createAdList collect request pairs from the config index for three key groups and drop those for
 * which isBlocked is true. findAd resolves one id in the same way but also applies matchesFilter.
 * A single shared instance is created lazily through the companion.
 */
package app.ads.cache.store;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import app.ad.model.AdItem;
import app.ad.model.AdSdk;
import app.dispatch.request.Dispatcher;
import ads.banner.BannerConfig;
import ads.banner.RequestConfig;
import app.cache.table.entry.Index;
import app.cache.table.entry.Pair;
import app.cache.table.entry.Descriptor;
import app.ads.host.NativeAdWrapper;
import app.ads.host.DispatchResult;
import app.ui.logging.TaggedLogger;
import app.config.helper.ActionDispatcher;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AdCacheManager {
    /**
     * Each list is created on the first addEntry for its key and then changed in place by
     * dropExpired and removeEntry, so a key stays in the map even after its list becomes empty.
     */
    public final Map<String, List<NativeAdWrapper>> entriesByKey;

    public static final Companion Companion = new Companion(null);

    /**
     * Kotlin's default lazy mode synchronizes the first access, so SingletonInitializer runs once
     * and every caller shares one manager.
     */
    public static final Lazy<AdCacheManager> instanceLazy = LazyKt.lazy(SingletonInitializer.INSTANCE);

    static {
        // The decoded value is discarded
        StringDecoder.decode(new byte[]{}, 81);
    }

    public static final Lazy instance() {
        return instanceLazy;
    }

    public AdCacheManager() {
        entriesByKey = new LinkedHashMap();
    }

    /**
     * Does nothing for an unknown key or an empty list.
     */
    public final void dropExpired(String key) {
        List<NativeAdWrapper> entries = entriesByKey.get(key);
        if (entries == null || entries.isEmpty()) {
            return;
        }
        Iterator<NativeAdWrapper> iterator = entries.iterator();
        while (iterator.hasNext()) {
            NativeAdWrapper next = iterator.next();
            if (next.isExpired()) {
                TaggedLogger.log(
                    BannerConfig.INSTANCE,
                    StringDecoder.decode(new byte[]{}, 90),
                    StringDecoder.decode(new byte[]{}, 185) + key + StringDecoder2.decode(new byte[]{}, 174) + next.getPlacement(),
                    null,
                    4,
                    null
                );
                // The view is cleared before the wrapper leaves the list, so no wrapper is dropped
                // with its view still attached.
                next.clearView();
                // Removing through the iterator avoids a ConcurrentModificationException while
                // scanning the list.
                iterator.remove();
            }
        }
    }

    public final NativeAdWrapper getOrCreateEntry(Pair task) {
        NativeAdWrapper entry;
        Intrinsics.checkNotNullParameter(task, StringDecoder.decode(new byte[]{}, 176));
        ActionDispatcher controller = ActionDispatcher.INSTANCE;
        // Only handled tasks read from the cache or report OPENED; other tasks go straight to the
        // SDK.
        boolean supported = controller.canHandle(task);
        if (supported) {
            entry = getBestEntry(task.getValue());
        } else {
            entry = null;
        }
        if (entry == null) {
            AdSdk sdk = AdSdk.getInstance();
            String adUnitId = task.getName();
            // The SDK is queried by the task's name, while the cache is keyed by its value.
            AdItem adItem = sdk.getReadyParam(adUnitId);
            if (adItem != null) {
                if (supported) {
                    controller.dispatch(adItem, DispatchResult.OPENED);
                }
                // The new wrapper is returned without being stored in entriesByKey, so a later
                // call will not find it in the cache. The method returns null when neither the
                // cache nor the SDK has an ad.
                entry = new NativeAdWrapper(
                    task,
                    adItem
                );
            }
        }
        return entry;
    }

    public final List<Dispatcher> loadAllAds() {
        String str0;
        String str1;
        RequestConfig.Companion registry = RequestConfig.Companion;
        // Returns null and logs when caching is turned off or there is no config index. Otherwise
        // it returns whatever createAdList returns, which may itself be null.
        if (!registry.getInstance().isCacheEnabled()) {
            str0 = StringDecoder2.decode(new byte[]{}, 21);
            str1 = StringDecoder.decode(new byte[]{}, 158);
        } else {
            Index index = registry.getInstance().getConfigData();
            if (index == null) {
                str0 = StringDecoder2.decode(new byte[]{}, 131);
                str1 = StringDecoder.decode(new byte[]{}, 22);
            } else {
                return createAdList(index);
            }
        }
        TaggedLogger.log(
            BannerConfig.INSTANCE,
            str0,
            str1,
            null,
            4,
            null
        );
        return null;
    }

    public final boolean isAdReady(Pair task) {
        Intrinsics.checkNotNullParameter(task, StringDecoder.decode(new byte[]{}, 212));
        return AdSdk.getInstance().isADReady(task.getName());
    }

    public final Dispatcher findAd(String adId) {
        String str0;
        String str1;
        Intrinsics.checkNotNullParameter(adId, StringDecoder2.decode(new byte[]{}, 112));
        Index index = RequestConfig.Companion.getInstance().getConfigData();
        if (index == null) {
            str0 = StringDecoder2.decode(new byte[]{}, 77);
            str1 = StringDecoder2.decode(new byte[]{}, 91);
        } else {
            // Type 2 is the same group that collectByType reads from getKeys.
            Pair task = index.findEntry(adId, 2);
            if (task == null) {
                str0 = StringDecoder2.decode(new byte[]{}, 66);
                str1 = Intrinsics.stringPlus(
                    StringDecoder2.decode(new byte[]{}, 77),
                    adId
                );
            } else {
                // Unlike createAdList, this path also requires the pair to match one of the
                // configured key lists.
                boolean match = matchesFilter(task);
                if (match) {
                    return new TaskRunner(
                        new Descriptor(
                            task.getName(),
                            null,
                            null,
                            0L,
                            0,
                            30,
                            null
                        ),
                        task,
                        null,
                        4,
                        null
                    );
                 }
                str0 = StringDecoder2.decode(new byte[]{}, 200);
                str1 = Intrinsics.stringPlus(
                    StringDecoder.decode(new byte[]{}, 219),
                    adId
                );
            }
        }
        TaggedLogger.log(
            BannerConfig.INSTANCE,
            str0,
            str1,
            null,
            4,
            null
        );
        return null;
    }

    // Picks the first valid entry with the highest priority
    public final NativeAdWrapper getBestEntry(String adId) {
        NativeAdWrapper best;
        Iterable valid = getValidEntries(adId);
        if (valid == null) {
            best = null;
        } else {
            Iterator iter = valid.iterator();
            if (!iter.hasNext()) {
                best = null;
            } else {
                Object bestItem = iter.next();
                if (!iter.hasNext()) {
                    best = (NativeAdWrapper) bestItem;
                } else {
                    // Only a strictly higher placement replaces the current best. For placements
                    // 3, 5, 5 the second entry wins and the third is ignored. A list with a single
                    // entry is returned without comparing anything.
                    int bestScore = ((NativeAdWrapper) bestItem).getPlacement();
                    Object current = bestItem;
                    do {
                        Object next = iter.next();
                        int score = ((NativeAdWrapper) next).getPlacement();
                        if (bestScore < score) {
                            current = next;
                            bestScore = score;
                        }
                    } while (iter.hasNext());
                    best = (NativeAdWrapper) current;
                }
            }
        }
        return best;
    }

    /**
     * Returns null when the key was never added, and an empty list when every entry has started.
     * The result is a new list, so changing it does not change the cache.
     */
    public final List<NativeAdWrapper> getValidEntries(String key) {
        Intrinsics.checkNotNullParameter(key, StringDecoder.decode(new byte[]{}, 157));
        List<NativeAdWrapper> entries = entriesByKey.get(key);
        if (entries == null) {
            return null;
        }
        ArrayList valid = new ArrayList();
        for (Object element : entries) {
            // Entries whose started flag is set are left out, so an ad that is already in use is
            // never offered again.
            if (!((NativeAdWrapper) element).started.get()) {
                valid.add(element);
            }
        }
        return valid;
    }

    /**
     * Duplicates are not checked, so adding the same wrapper twice stores it twice.
     */
    public final void addEntry(String key, NativeAdWrapper entry) {
        Intrinsics.checkNotNullParameter(key, StringDecoder.decode(new byte[]{}, 164));
        Intrinsics.checkNotNullParameter(entry, StringDecoder2.decode(new byte[]{}, 130));
        List<NativeAdWrapper> entries = entriesByKey.get(key);
        if (entries == null) {
            entries = new ArrayList();
            entriesByKey.put(key, entries);
        }
        entries.add(entry);
    }

    public final List<Dispatcher> createAdList(Index index) {
        // The linked set drops pairs that turn up in more than one group, treating pairs that are
        // equal as the same. It keeps groups 0, 1 and 2 in that order.
        LinkedHashSet allTasks = new LinkedHashSet();
        List byId = collectByType(index, 0);
        if (byId != null) {
            allTasks.addAll(byId);
        }
        List byType = collectByType(index, 1);
        if (byType != null) {
            allTasks.addAll(byType);
        }
        List byKey = collectByType(index, 2);
        if (byKey != null) {
            allTasks.addAll(byKey);
        }
        List dispatchers;
        // Returns null when no group produced a pair. It returns an empty list when pairs were
        // found but isBlocked was true for all of them.
        if (allTasks.isEmpty()) {
            dispatchers = null;
        } else {
            ArrayList tempList = new ArrayList();
            for (Object element : allTasks) {
                Pair task = (Pair) element;
                if (!isBlocked(task)) {
                    tempList.add(new TaskRunner(
                        new Descriptor(
                            task.getName(),
                            null,
                            null,
                            0L,
                            0,
                            30,
                            null
                        ),
                        task,
                        null,
                        4,
                        null
                    ));
                }
            }
            dispatchers = tempList;
        }
        return dispatchers;
    }

    public final List<Pair> collectByType(Index index, int type) {
        List<String> descriptors;
        // Type 1 reads the secondary keys and type 2 the plain keys. Any other value, including 0,
        // falls through to the primary keys.
        if (type == 1) {
            descriptors = RequestConfig.Companion.getInstance().getSecondaryKeys();
        } else if (type != 2) {
            descriptors = RequestConfig.Companion.getInstance().getPrimaryKeys();
        } else {
            descriptors = RequestConfig.Companion.getInstance().getKeys();
        }
        List collected;
        // Returns null for an empty key list. Keys that the index cannot resolve are skipped
        // without logging.
        if (descriptors.isEmpty()) {
            collected = null;
        } else {
            ArrayList collection = new ArrayList();
            for (String descriptorKey : descriptors) {
                Pair descriptor = index.findEntry(descriptorKey, type);
                if (descriptor != null) {
                    collection.add(descriptor);
                }
            }
            collected = collection;
        }
        return collected;
    }

    public final boolean matchesFilter(Pair pair) {
        String str0;
        String str1;
        RequestConfig.Companion registry = RequestConfig.Companion;
        // Each rejection is logged with the pair's value appended. The final no-match case returns
        // false without logging.
        if (!registry.getInstance().isEnabled()) {
            str0 = StringDecoder.decode(new byte[]{}, 121);
            str1 = StringDecoder.decode(new byte[]{}, 99);
        } else if (isBlocked(pair)) {
            str0 = StringDecoder.decode(new byte[]{}, 221);
            str1 = StringDecoder.decode(new byte[]{}, 185);
        } else {
            // Each key list is matched against a different field: the name against the primary
            // keys, the type against the secondary keys, and the value against the plain keys. A
            // match in any one of them is enough.
            if (registry.getInstance().getPrimaryKeys().contains(pair.getName()) || registry.getInstance().getSecondaryKeys().contains(pair.getType()) || registry.getInstance().getKeys().contains(pair.getValue())) {
                return true;
            }
            return false;
        }
        TaggedLogger.log(
            BannerConfig.INSTANCE,
            str0,
            Intrinsics.stringPlus(
                str1,
                pair.getValue()
            ),
            null,
            4,
            null
        );
        return false;
    }

    /**
     * List.remove drops only the first equal occurrence, so a wrapper added twice needs two calls
     * to remove it.
     */
    public final void removeEntry(String key, NativeAdWrapper entry) {
        Intrinsics.checkNotNullParameter(key, StringDecoder.decode(new byte[]{}, 4));
        Intrinsics.checkNotNullParameter(entry, StringDecoder2.decode(new byte[]{}, 111));
        List<NativeAdWrapper> entries = entriesByKey.get(key);
        if (entries != null && !entries.isEmpty()) {
            entries.remove(entry);
        }
    }

    public final boolean isBlocked(Pair task) {
        Intrinsics.checkNotNullParameter(task, StringDecoder.decode(new byte[]{}, 89));
        ActionDispatcher controller = ActionDispatcher.INSTANCE;
        // For tasks that are not handled, only SDK readiness counts. Handled tasks also count as
        // blocked when the cache holds a usable entry for their value.
        if (!controller.canHandle(task)) {
            return isAdReady(task);
        }
        if (!isAdReady(task)) {
            if (!hasEntries(task)) {
                return false;
            }
            return true;
        }
        return true;
    }

    public final boolean hasEntries(Pair pair) {
        // Pruning first changes the cache as a side effect, so expired wrappers are cleared and
        // removed even when this is only used as a check.
        dropExpired(pair.getValue());
        Collection validEntries = getValidEntries(pair.getValue());
        if (validEntries == null || validEntries.isEmpty()) {
            return false;
        }
        return true;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Both accessors return the same lazily created manager.
         */
        public final AdCacheManager get() {
            return instance();
        }

        public final AdCacheManager instance() {
            return (AdCacheManager) AdCacheManager.instance().getValue();
        }
    }
}
