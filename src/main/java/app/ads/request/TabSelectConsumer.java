/*
 * Turns a page selection into an analytics event: the selected index picks the adapter's item,
 * whose code and name are sent as event parameters. A null index or a missing adapter means
 * nothing is sent.
 */
package app.ads.request;

import analytics.throttle.EventDispatcher;
import app.strings.codec.ByteStringDecoder;
import app.strings.StringDecoder;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

/**
 * @see TabLayoutPageListener
 */
public final class TabSelectConsumer implements Consumer<Integer> {

    public final ItemFragmentAdapter adapter;

    @Override
    public void accept(Integer index) {
        if (index == null) {
            return;
        }
        int value = index;
        if (adapter != null) {
            // The index must be a valid position in the adapter's item list, as it is when it
            // comes from the pager that shows this adapter.
            ItemStatus item = adapter.getItems().get(value);

            EventDispatcher.dispatch(StringDecoder.decode(new byte[]{}, 18),
                    MapsKt.mapOf(TuplesKt.to(StringDecoder.decode(new byte[]{}, 30), item.getCode()),
                            TuplesKt.to(ByteStringDecoder.decode(new byte[]{}, 215), item.getName())));
        }
    }

    public TabSelectConsumer(ItemFragmentAdapter adapter) {
        this.adapter = adapter;
    }
}
