/*
 * Keeps tab items keyed by integer type and joins them with the entries of a lazily parsed
 * CacheResult to build the tab list. Items arrive through addItem or register. getTabs walks the
 * cache entries in order, drops those that shouldSkip rejects or that have no registered item, and
 * asks each matching item for its TabInfo. select and activate route a selection by type to that
 * item's onSelect. One shared registry is reached through Provider, which reads a lazy delegate.
 */
package app.nav.tab;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import analytics.throttle.AppProxy;
import app.cache.model2.CacheKey;
import app.cache.model2.CacheResult;
import app.config.online.OnlineConfig;
import app.config.online.OnlineConfigResponse;
import app.logging.Logger;
import app.nav.routing.FeatureChecker;
import app.network.values.RemoteConfig;
import app.strings.codec.ByteStringDecoder;
import app.strings.StringDecoder;
import app.tabs.model.TabInfo;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TabRegistry {
	/**
	 * Both Provider methods return the same lazily created registry.
	 */
	public static final Provider companion = new Provider(null);

	public static final Lazy instanceDelegate = LazyKt.lazy(TabRegistryFactory.INSTANCE);

	/**
	 * Created on the first getItems() call; every later registration changes this same map.
	 */
	public final Lazy itemsByType = LazyKt.lazy(ItemMapFactory.INSTANCE);

	/**
	 * Parsed on the first getHolder() call; that result, null included, is reused afterwards.
	 */
	public final Lazy holderLazy = LazyKt.lazy(LazyTabItem.INSTANCE);

	static {
		ByteStringDecoder.decode(new byte[]{}, 10);
	}

	public static final Lazy getInstanceDelegate() {
		return instanceDelegate;
	}

	public final void addItem(TabItem item) {
		Intrinsics.checkNotNullParameter(item, StringDecoder.decode(new byte[]{}, 65));
		// Registers under the item's own type, so a second item of the same type replaces the
		// first.
		register(item.getType(), item);
	}

	public final void activate(int typeId) {
		TabItem item = findItem(typeId);
		// Types with no registered item are ignored without any message.
		if (item != null) {
			item.onSelect();
		}
	}

	public final void select(String typeId) {
		Intrinsics.checkNotNullParameter(typeId, ByteStringDecoder.decode(new byte[]{}, 174));
		Integer parseIntOrNull = StringsKt.toIntOrNull(typeId);
		// Text that is not an integer becomes -1, which does nothing unless an item is registered
		// under -1.
		activate(parseIntOrNull != null ? parseIntOrNull.intValue() : -1);
	}

	public final Map<Integer, TabItem> getItems() {
		return (Map) this.itemsByType.getValue();
	}

	public final void register(int typeId, TabItem item) {
		Intrinsics.checkNotNullParameter(item, StringDecoder.decode(new byte[]{}, 39));
		getItems().put(Integer.valueOf(typeId), item);
	}

	public final TabItem findItem(int typeId) {
		return (TabItem) getItems().get(Integer.valueOf(typeId));
	}

	public final int getCurrentIndex() {
		CacheResult holder = getHolder();
		// With no cache result, the count is -1 and a message is logged.
		if (holder == null) {
			Logger.INSTANCE.send(StringDecoder.decode(new byte[]{}, 24), StringDecoder.decode(new byte[]{}, 236));
			return -1;
		} else if (AppProxy.INSTANCE.tryShowSplash()) {
			return holder.getSlotCount();
		} else {
			return holder.getItemCount();
		}
	}

	public final CacheKey findByType(int typeId) {
		Object obj;
		CacheResult holder = getHolder();
		// A null holder or a null item list gives null; otherwise the first entry of that type is
		// returned, or null if none matches.
		if (holder == null) {
			return null;
		}
		Iterable<CacheKey> items = holder.getItems();
		if (items != null) {
			Iterator it = items.iterator();
			while (true) {
				if (!it.hasNext()) {
					obj = null;
					break;
				}
				obj = it.next();
				if (((CacheKey) obj).getType() == typeId) {
					break;
				}
			}
			return (CacheKey) obj;
		}
		return null;
	}

	public final List<TabInfo> getTabs() {
		CacheResult holder = getHolder();
		if (holder == null) {
			Logger.INSTANCE.send(ByteStringDecoder.decode(new byte[]{}, 208), ByteStringDecoder.decode(new byte[]{}, 147));
			return null;
		}
		List<CacheKey> items = holder.getItems();
		// A missing or empty list gives null, not an empty list, so callers must check for null.
		// An empty list comes back only when every entry is skipped or unmatched.
		if (items == null || items.isEmpty()) {
			Logger.INSTANCE.send(ByteStringDecoder.decode(new byte[]{}, 171), ByteStringDecoder.decode(new byte[]{}, 225));
			return null;
		}
		List<TabInfo> arrayList = new ArrayList<>();
		for (CacheKey cacheKey : items) {
			if (shouldSkip(cacheKey)) {
				continue;
			} else {
				TabItem findItem = findItem(cacheKey.getType());
				// Entries whose type has no registered item are dropped, as are null results from
				// createEntry.
				TabInfo entry = findItem != null ? findItem.createEntry(cacheKey) : null;
				if (entry != null) {
					arrayList.add(entry);
				}
			}
		}
		return arrayList;
	}

	public final CacheResult getHolder() {
		return (CacheResult) this.holderLazy.getValue();
	}

	public final int getCountByType(int typeId) {
		CacheKey findByType = findByType(typeId);
		if (findByType != null) {
			// Gives the version of the first entry of that type, or 0 when there is no holder or
			// no such entry.
			return findByType.getVersion();
		}
		return 0;
	}

	public final boolean shouldSkip(CacheKey info) {
		// Entries with amount 1 are hidden whenever FeatureChecker reports availability, whatever
		// their type.
		if (info.getAmount() == 1 && FeatureChecker.INSTANCE.isAvailable()) {
			return true;
		}
		// Type 200 is only shown when the remote options enable it.
		boolean shown;
		if (info.getType() != 200) {
			shown = true;
		} else {
			OnlineConfigResponse config = OnlineConfig.INSTANCE.getConfig();
			RemoteConfig options = config != null ? config.getOptions() : null;
			// A missing config or missing options also hides type 200.
			shown = options != null && options.isChannel();
		}
		return !shown;
	}

	public static final class Provider {
		public Provider() {
		}

		public final TabRegistry getRegistry() {
			return getInstance();
		}

		/**
		 * Every caller gets the one registry that TabRegistryFactory creates on first access.
		 */
		public final TabRegistry getInstance() {
			Lazy lazy = TabRegistry.getInstanceDelegate();
			return (TabRegistry) lazy.getValue();
		}

		public /* synthetic */ Provider(DefaultConstructorMarker defaultConstructorMarker) {
			this();
		}
	}

}
