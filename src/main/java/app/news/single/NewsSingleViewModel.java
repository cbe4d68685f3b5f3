/*
 * Holds the state behind a single news category screen: two LiveData outputs, a page counter and
 * ad-spacing bookkeeping. loadNews and onRefresh start a LoadNewsAction. That action reads the
 * repository and page counter through the static accessors, and after a failed refresh it calls
 * loadHistory to fill historyNews from stored items. insertAds and prioritizeHeader reshape item
 * lists for display. insertAds keeps firstLoad and insertedCount between calls, so ad spacing
 * continues from one page to the next until a refresh resets them.
 */
package app.news.single;

import androidx.lifecycle.MutableLiveData;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import app.network.client.ServiceRepository;
import app.net.response.ItemLink;
import app.ui.cards.delegate.LinkCardDelegate;
import app.ui.cards.delegate.PhotoCardDelegate;
import app.ui.cards.delegate.TextCardDelegate;
import app.core.module.callback.Resource;
import analytics.throttle.EventDispatcher;
import app.ui.item.view.AbstractItemView;
import app.ui.fragment.provider.RequestConfig;
import app.feed.model.FeedItem;
import app.feed.model.StringPair;
import app.ui.base.BaseViewModel;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class NewsSingleViewModel extends BaseViewModel {

    public final ServiceRepository repository;

    public final MutableLiveData<Resource<List<FeedItem>>> newsLiveData;

    public final MutableLiveData<Resource<List<FeedItem>>> historyNews;

    /**
     * Number of items after the last ad placed by the previous insertAds call, so the next page
     * places its first ad that many positions earlier.
     */
    public int insertedCount;

    /**
     * Starts at 0, so the first non-refresh load requests page 1.
     */
    public AtomicInteger pageCounter = new AtomicInteger(0);
    /**
     * While true, getInsertOffset returns the first-ad offset; insertAds clears it once an ad is
     * placed.
     */
    public boolean firstLoad = true;

    static {
        StringDecoder.decode(new byte[]{}, 55);
        StringDecoder.decode(new byte[]{}, 116);
    }

    public NewsSingleViewModel(ServiceRepository repository) {
        super();
        Intrinsics.checkNotNullParameter(repository, StringDecoder.decode(new byte[]{}, 178));
        this.repository = repository;
        historyNews = new MutableLiveData<>();
        newsLiveData = new MutableLiveData<>();
    }

    /**
     * Static accessors through which LoadNewsAction and the history continuation reach this view
     * model's members.
     */
    public static final Object access$loadHistory(NewsSingleViewModel viewModel, String str, Continuation continuation) {
        return viewModel.loadHistory(str, continuation);
    }

    public static final AtomicInteger access$getPageCounter(NewsSingleViewModel viewModel) {
        return viewModel.pageCounter;
    }

    public static final ServiceRepository access$getRepository(NewsSingleViewModel viewModel) {
        return viewModel.repository;
    }

    // Inserts an ad card into the list at the configured interval.
    public final List<Object> insertAds(boolean refresh, List<? extends Object> list) {
        Intrinsics.checkNotNullParameter(list, StringDecoder.decode(new byte[]{}, 230));
        // When the config reports enabled, the list comes back unchanged, with no ads added and
        // the spacing state left as it was.
        if (RequestConfig.companion.getInstance().isEnabled()) {
            return (List<Object>) list;
        }
        List<Object> items = CollectionsKt.toMutableList(list);
        if (refresh) {
            firstLoad = true;
            insertedCount = 0;
        }
        int insertOffset = getInsertOffset() - insertedCount;
        if (insertOffset < 0) {
            insertOffset = 0;
        }
        // Example: with retryCount 3, maxAttempts 5 and ten items after a refresh, ads go in at
        // index 3 and then 9. The loop stops at offset 15 with twelve items, and insertedCount
        // becomes 12 - (15 - 5) = 2, the two items after the last ad. The next page then starts at
        // offset 5 - 2 = 3.
        while (insertOffset < items.size()) {
            int i = insertOffset + 1;
            items.add(insertOffset, new ItemLink(StringDecoder2.decode(new byte[]{}, 128), createAd(i)));
            firstLoad = false;
            // Each later ad goes getInsertOffset items past the previous one, which is now the
            // maxAttempts spacing because firstLoad was just cleared.
            insertOffset = getInsertOffset() + i;
        }
        insertedCount = items.size() - (insertOffset - getInsertOffset());
        return items;
    }

    // Moves the first item of type 1 to the front of the list.
    public final List<FeedItem> prioritizeHeader(List<FeedItem> itemList) {
        FeedItem feedItem = null;
        int i = 0;
        Intrinsics.checkNotNullParameter(itemList, StringDecoder2.decode(new byte[]{}, 222));
        List<FeedItem> items = CollectionsKt.toMutableList(itemList);
        for (int index = 0; index < items.size(); index++) {
            if (items.get(index).getType() == 1) {
                feedItem = items.get(index);
                i = index;
                break;
            }
        }
        // This is a swap: the former first item takes the header's old index. Nothing changes when
        // no type-1 item exists or it is already first.
        if (feedItem != null && i > 0) {
            items.set(i, items.get(0));
            items.set(0, feedItem);
        }
        return items;
    }

    public final AbstractItemView createAd(int i) {
        // Draws uniformly from the inclusive range 0..2: 1 gives a text card, 2 a photo card and 0
        // a link card.
        int adType = RangesKt.random(new IntRange(0, 2), Random.Default);
        if (adType == 1) {
            return new TextCardDelegate();
        } else if (adType != 2) {
            return new LinkCardDelegate();
        } else {
            return new PhotoCardDelegate();
        }
    }

    public final void loadNews(boolean refresh, String str) {
        // Hands a new LoadNewsAction to the base class's launch.
        launch(new LoadNewsAction(refresh, this, str, null));
    }

    public final int getInsertOffset() {
        return this.firstLoad ? RequestConfig.companion.getInstance().getRetryCount() : RequestConfig.companion.getInstance().getMaxAttempts();
    }

    public final MutableLiveData<Resource<List<FeedItem>>> getHistoryNews() {
        return this.historyNews;
    }

    public final MutableLiveData<Resource<List<FeedItem>>> getNewsLiveData() {
        return this.newsLiveData;
    }

    /**
     * Suspends on repository.fetchByKey and publishes the items as a success in historyNews only
     * when the list is non-null and non-empty. Otherwise historyNews keeps whatever the caller
     * set, such as a failed refresh Resource.
     */
    public final Object loadHistory(String str, Continuation<? super Unit> continuation) {
        @DebugMetadata(c = "com.vellafen.apiimpl.news.ui.news.single.NewsSingleViewModel", f = "NewsSingleViewModel.kt", l = 95, m = "loadHistory")
        final class LoadHistoryContinuation extends ContinuationImpl {
            public Object viewModel;
            public Object rawResult;
            public int label;

            public LoadHistoryContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.rawResult = result;
                // Setting the sign bit marks this continuation as resuming, so the re-entered
                // loadHistory reuses it instead of wrapping it. The null category is never read
                // because str is used only on the first pass.
                label |= Integer.MIN_VALUE;
                return NewsSingleViewModel.access$loadHistory(NewsSingleViewModel.this, null, this);
            }
        }
        LoadHistoryContinuation loadHistoryContinuation;
        resolve: {
            // Only a flagged continuation of this type is reused; the flag is cleared so that
            // label again holds the real resume point.
            if (continuation instanceof LoadHistoryContinuation) {
                loadHistoryContinuation = (LoadHistoryContinuation) continuation;
                int label = loadHistoryContinuation.label;
                if ((label & Integer.MIN_VALUE) != 0) {
                    loadHistoryContinuation.label = label - Integer.MIN_VALUE;
                    break resolve;
                }
            }
            loadHistoryContinuation = new LoadHistoryContinuation(continuation);
        }
        NewsSingleViewModel newsSingleViewModel;
        Object obj = loadHistoryContinuation.rawResult;
        Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int i = loadHistoryContinuation.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 234));
            }
            newsSingleViewModel = (NewsSingleViewModel) loadHistoryContinuation.viewModel;
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            ServiceRepository repository = this.repository;
            // The view model is saved in the continuation so the resumed pass can publish to it.
            loadHistoryContinuation.viewModel = this;
            loadHistoryContinuation.label = 1;
            obj = repository.fetchByKey(str, loadHistoryContinuation);
            if (obj == coroutineSuspended) {
                return coroutineSuspended;
            }
            newsSingleViewModel = this;
        }
        List<FeedItem> list = (List) obj;
        if (!(list == null || list.isEmpty())) {
            newsSingleViewModel.getHistoryNews().setValue(Resource.Companion.success(list));
        }
        return Unit.INSTANCE;
    }

    public final void onRefresh(StringPair itemCat) {
        // A null category pair sends a null category to the load. The analytics event is logged
        // once the load is started, without waiting for it to finish.
        loadNews(true, itemCat == null ? null : itemCat.getValue());
        EventDispatcher.INSTANCE.log(StringDecoder.decode(new byte[]{}, 233));
    }

    public static final class Companion {}
}
