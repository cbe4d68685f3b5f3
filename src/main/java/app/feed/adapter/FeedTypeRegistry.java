/*
 * Wires a DelegateAdapter so that every BaseItem is drawn by one of five binders, chosen per item.
 * The selector first compares the item's extra string against fixed decoded values, sending
 * matches to the video, image or ad binders. Everything else, including one value that is matched
 * but not acted on, goes to selectDelegate. That method picks a binder from how many entries the
 * item carries and from a debug flag.
 */
package app.feed.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.strings.codec.ByteStringDecoder;
import app.strings.StringDecoder;
import analytics.throttle.DebugCacheManager;
import app.ads.request.BaseItem;
import app.base.lib.core.arch.adapter.DelegateAdapter;
import com.drakeet.multitype.ItemViewBinder;
import com.drakeet.multitype.ItemViewDelegate;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class FeedTypeRegistry {
    public final void registerDelegates(DelegateAdapter checkItemAdapter, ItemClickListener clickListener) {
        // All five binders share one click listener. Every class the selector or selectDelegate
        // returns is one of these five.
        checkItemAdapter.register(Reflection.getOrCreateKotlinClass(BaseItem.class)).to(new NewFeedAdapter(clickListener), new NewsFeedAdapter(clickListener), new VideoFeedAdapter(clickListener), new ImageFeedDelegate(clickListener), new AdFeedDelegate(clickListener)).withKotlinClassLinker(new DelegateSelector());
    }

    /**
     * Example: an item with 3 entries gets NewsFeedAdapter. With 0 or 1 entries it gets
     * ImageFeedDelegate while DebugCacheManager is enabled, and NewFeedAdapter otherwise.
     */
    public final KClass<? extends ItemViewBinder<BaseItem, ? extends RecyclerView.ViewHolder>> selectDelegate(BaseItem baseItem) {
        int size = baseItem.getItems().size();
        Class<?> cls;
        if (size > 1) {
            cls = NewsFeedAdapter.class;
        } else {
            cls = DebugCacheManager.INSTANCE.isEnabled() ? ImageFeedDelegate.class : NewFeedAdapter.class;
        }
        return (KClass) Reflection.getOrCreateKotlinClass(cls);
    }

    final class DelegateSelector extends Lambda implements Function2 {
        DelegateSelector() {
            super(2);
        }

        public final KClass<? extends ItemViewDelegate<BaseItem, ?>> invoke(int n, BaseItem baseItem) {
            Class cls;
            String extra = baseItem.getExtra();
            // Comparing hash codes first narrows the choice, and the equals check then rules out
            // other strings with the same hash. Extra must not be null, because hashCode is called
            // on it.
            int hashCode = extra.hashCode();
            if (hashCode != 3107) {
                if (hashCode != 3377875) {
                    if (hashCode != 100313435) {
                        if (hashCode == 112202875 && extra.equals(ByteStringDecoder.decode(new byte[]{}, 248))) {
                            cls = VideoFeedAdapter.class;
                            return (KClass) Reflection.getOrCreateKotlinClass(cls);
                        }
                    } else if (extra.equals(ByteStringDecoder.decode(new byte[]{}, 234))) {
                        cls = ImageFeedDelegate.class;
                        return (KClass) Reflection.getOrCreateKotlinClass(cls);
                    }
                } else {
                    // this type falls back to the default selection
                    extra.equals(ByteStringDecoder.decode(new byte[]{}, 143));
                }
            } else if (extra.equals(StringDecoder.decode(new byte[]{}, 180))) {
                cls = AdFeedDelegate.class;
                return (KClass) Reflection.getOrCreateKotlinClass(cls);
            }
            // Reached by any extra that matches none of the checks above, as well as by the value
            // matched in the empty branch.
            return FeedTypeRegistry.this.selectDelegate(baseItem);
        }

        @Override
        public Object invoke(Object o, Object o1) {
            // Bridge for Function2: the first argument is unboxed to an int and the second is cast
            // to BaseItem, so any other argument type throws ClassCastException.
            return invoke(((Number) o).intValue(), (BaseItem) o1);
        }
    }
}
