/*
 * Supplies the paging engine with a fixed list of entries built locally. loadCached emits the
 * buildItems list once, while loadRange always emits an IllegalStateException, so callers can only
 * use the cached path. Each entry pairs a decoded title with a numeric id stored as text.
 */
package app.ads.cpu.loader;

import java.util.ArrayList;
import java.util.List;

import app.ads.request.ItemStatus;
import app.ads.request.PageSync;
import app.ads.request.Story;

import app.strings.codec.core.bytes.SecondaryStringDecoder;
import app.strings.StringDecoder;

import io.reactivex.rxjava3.core.Observable;
import kotlin.jvm.internal.Intrinsics;

/**
 * 为分页引擎提供 CPU 信息流的固定条目列表；按范围加载不受支持。
 */
public final class CpuItemProvider implements PageSync.PageLoader {

    /**
     * Appends one ItemStatus with the index as its decimal string, so 1022 becomes "1022". Every
     * entry receives the same decoded third argument.
     */
    public final void addItem(List<ItemStatus> target, int index, String title) {
        target.add(new ItemStatus(title, String.valueOf(index), StringDecoder.decode(new byte[]{}, 200)));
    }

    @Override
    public Observable<List<ItemStatus>> loadCached() {
        // Observable.just builds the list when this method is called, not at subscription, and
        // then emits it once and completes.
        Observable<List<ItemStatus>> single = Observable.just(buildItems());
        Intrinsics.checkNotNullExpressionValue(single, StringDecoder.decode(new byte[]{}, 115));
        return single;
    }

    @Override
    public Observable<List<Story>> loadRange(int from, int to) {
        // from and to are ignored, and every subscriber receives onError immediately.
        IllegalStateException error = new IllegalStateException(SecondaryStringDecoder.decode(new byte[]{}, 161));
        Observable<List<Story>> single = Observable.error(error);
        Intrinsics.checkNotNullExpressionValue(single, StringDecoder.decode(new byte[]{}, 0));
        return single;
    }

    public final List<ItemStatus> buildItems() {
        // A capacity of 25 exceeds the twelve entries added, so the list never resizes. The order
        // of the calls below is the order of the returned list.
        ArrayList<ItemStatus> items = new ArrayList<>(25);
        addItem(items, 1022, SecondaryStringDecoder.decode(new byte[]{}, 14));
        addItem(items, 1081, SecondaryStringDecoder.decode(new byte[]{}, 93));
        addItem(items, 1043, StringDecoder.decode(new byte[]{}, 66));
        addItem(items, 1025, SecondaryStringDecoder.decode(new byte[]{}, 137));
        addItem(items, 1042, SecondaryStringDecoder.decode(new byte[]{}, 233));
        addItem(items, 1080, StringDecoder.decode(new byte[]{}, 220));
        addItem(items, 1035, SecondaryStringDecoder.decode(new byte[]{}, 59));
        addItem(items, 1007, StringDecoder.decode(new byte[]{}, 168));
        addItem(items, 1012, SecondaryStringDecoder.decode(new byte[]{}, 246));
        addItem(items, 1034, SecondaryStringDecoder.decode(new byte[]{}, 56));
        addItem(items, 1006, StringDecoder.decode(new byte[]{}, 28));
        addItem(items, 1068, SecondaryStringDecoder.decode(new byte[]{}, 128));
        return items;
    }

}
