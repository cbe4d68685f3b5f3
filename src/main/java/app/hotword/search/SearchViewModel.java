/*
 * Loads search hot words, exposes one of them to the search screen and handles keyword submission.
 * loadHotwords launches a coroutine that runs fetchHotwords on the IO dispatcher. fetchHotwords
 * reads the cached list and returns it while it is under an hour old; otherwise it requests fresh
 * words from the hotspot API, saves a non-empty result in the background, and falls back to the
 * cached words on a failure or an empty response. The loader trims the result to ten shuffled
 * items and posts it into hotwordsSource, which hotwords maps to a single item. submitSearch
 * echoes the keyword into toastMessage and opens a web view for it.
 */
package app.hotword.search;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelKt;

import app.base.cache.CacheDatabase;
import app.base.cache.CacheEntry;
import app.base.data.Resource;
import app.base.data.ResourceLiveData;
import app.logging.Logger;
import app.base.ui.SearchHost;
import app.ui.base.BaseViewModel;
import com.app.feature.dazibao.core.net.hotspot.ApiResponse;
import com.app.feature.dazibao.core.net.hotspot.HotWord;
import com.app.feature.dazibao.core.net.hotspot.HotspotApiHolder;
import com.app.feature.dazibao.core.net.hotspot.TopWordsResponse;
import app.settings.store2.EventReporter;
import search.SearchPageActivity;
import app.strings.StringCipher;
import app.strings.StringDecoder;

import app.ui.util.JsonUtils;

import com.google.gson.reflect.TypeToken;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.rx3.RxAwaitKt;

/**
 * @Description: 逻辑层:
 * 负责数据的获取和处理
 */
public final class SearchViewModel extends BaseViewModel {
    /**
     * Holds the full hot-word list state; only the loader coroutine writes it, and the loader
     * reads it back to decide whether a failure should replace it.
     */
    public final ResourceLiveData<List<UrlItem>> hotwordsSource = new ResourceLiveData<>();
    /**
     * Derived from hotwordsSource through HotwordsTransformer, so each new list value becomes a
     * single-item resource.
     */
    public final LiveData<Resource<UrlItem>> hotwords;
    /**
     * Receives the submitted keyword on every submitSearch call.
     */
    public final MutableLiveData<CharSequence> toastMessage;

    static {
        StringCipher.decode(new byte[]{}, 58);
    }

    /**
     * Builds a tagged logger on each call; fetchHotwords uses it to log an empty response and a
     * failed request.
     */
    public final Logger.Tagged createHotwordsState() {
        Logger.Tagged logger = Logger.getLogger(StringDecoder.decode(new byte[]{}, 196));
        return logger;
    }

    public SearchViewModel() {
        // The mapping is set up once here; because the list is shuffled before it is posted, the
        // first item that HotwordsTransformer picks varies between loads.
        LiveData data = Transformations.map(hotwordsSource, new HotwordsTransformer());
        hotwords = data;
        toastMessage = new MutableLiveData<>();
    }

    public final MutableLiveData<CharSequence> getToastMessage() {
        return toastMessage;
    }

    /**
     * Does not suspend: it only starts loadHotwords and returns at once, so a caller cannot wait
     * for the new words through this call.
     */
    public final Object refreshHotwords(Continuation<? super Unit> continuation) {
        loadHotwords();
        return Unit.INSTANCE;
    }

    public final LiveData<Resource<UrlItem>> getHotwords() {
        return hotwords;
    }

    public final void loadHotwords() {
        // Coroutine body of the loader: label 0 starts the fetch and label 1 resumes after
        // withContext. A failure on either path leaves list null, so the error branch below runs.
        @DebugMetadata(c = "", f = "SearchViewModel.kt", l = 79, m = "invokeSuspend")
        final class LoadHotwordsBlock extends SuspendLambda implements Function2<Object, Object, Object> {
            public int label;

            public LoadHotwordsBlock(Continuation continuation) {
                super(2, continuation);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
                return (Continuation<Unit>) (Continuation) new LoadHotwordsBlock(continuation);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                int state = label;
                List list = null;
                fetch: {
                    if (state != 0) {
                        if (state != 1) {
                            throw new IllegalStateException(StringCipher.decode(new byte[]{}, 170));
                        }
                        try {
                            ResultKt.throwOnFailure(result);
                        } catch (Exception ignored) {
                            // a failed fetch leaves the list null
                            break fetch;
                        }
                    } else {
                        ResultKt.throwOnFailure(result);
                        try {
                            // The fetch runs on the IO dispatcher; the results are posted after
                            // withContext returns to the view-model scope's main dispatcher, which
                            // LiveData.setValue requires.
                            CoroutineDispatcher dispatcher = Dispatchers.getIO();
                            @DebugMetadata(c = "", f = "SearchViewModel.kt", l = 80, m = "invokeSuspend")
                            final class FetchHotwordsTask extends SuspendLambda implements Function2<Object, Object, Object> {
                                public int label;

                                public FetchHotwordsTask(Continuation continuation) {
                                    super(2, continuation);
                                }

                                @Override
                                public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
                                    return (Continuation<Unit>) (Continuation) new FetchHotwordsTask(continuation);
                                }

                                @Override
                                public final Object invokeSuspend(Object result) {
                                    Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                                    int state = label;
                                    if (state != 0) {
                                        if (state != 1) {
                                            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 180));
                                        }
                                        ResultKt.throwOnFailure(result);
                                    } else {
                                        ResultKt.throwOnFailure(result);
                                        SearchViewModel viewModel = SearchViewModel.this;
                                        label = 1;
                                        result = viewModel.fetchHotwords(this);
                                        if (result == suspended) {
                                            return suspended;
                                        }
                                    }
                                    // A null and an empty fetch result are treated the same and
                                    // both lead to a shuffled empty list, so a completed fetch
                                    // always yields a non-null list.
                                    Collection collection = (List) result;
                                    List list = (List) (collection == null || collection.isEmpty() ? null : result);
                                    if (list != null) {
                                        // at most ten hotwords are shown
                                        if (list.size() > 10) {
                                            list = list.subList(0, 10);
                                        }
                                        if (list != null) {
                                            return CollectionsKt.shuffled(list);
                                        }
                                    }
                                    list = CollectionsKt.listOf(new UrlItem[]{});
                                    return CollectionsKt.shuffled(list);
                                }

                                @Override
                                public final Object invoke(Object scope, Object continuation) {
                                    return ((FetchHotwordsTask) (Object) create(scope, (Continuation) continuation))
                                            .invokeSuspend(Unit.INSTANCE);
                                }
                            }
                            // Created with a null completion; withContext binds it to its own
                            // continuation through create before running it.
                            FetchHotwordsTask task = new FetchHotwordsTask(null);
                            // The label is set before the call so that, if withContext suspends,
                            // the resumed body reads the list from the result instead of fetching
                            // again.
                            label = 1;
                            result = BuildersKt.withContext(dispatcher, task, this);
                            if (result == suspended) {
                                return suspended;
                            }
                        } catch (Exception ignored) {
                            // a failed fetch leaves the list null
                            break fetch;
                        }
                    }
                    try {
                        // The cast is guarded, so an unexpected result type leaves list null and
                        // is handled like a failed fetch.
                        list = (List) result;
                    } catch (Exception ignored) {
                        // the list stays null
                    }
                }
                ResourceLiveData source = SearchViewModel.this.getHotwordsSource();
                // Any completed fetch posts Success, even with an empty list; HotwordsTransformer
                // then turns that empty Success into Error.
                if (list != null) {
                    List items = CollectionsKt.toMutableList(list);
                    source.setValue(new Resource.Success<>(items));
                } else {
                    // On failure, a previous Success is kept so words already shown stay on
                    // screen. Otherwise an Error with an empty list is posted, for example on the
                    // first load while the value is still null.
                    Resource previous = (Resource) source.getValue();
                    if (previous == null || !previous.isSuccess()) {
                        MutableLiveData liveData = SearchViewModel.this.getHotwordsSource();
                        ArrayList items = new ArrayList<>();
                        String message = StringDecoder.decode(new byte[]{}, 233);
                        liveData.setValue(new Resource.Error<>(message, items));
                    }
                }
                return Unit.INSTANCE;
            }

            @Override
            public final Object invoke(Object scope, Object continuation) {
                return ((LoadHotwordsBlock) (Object) create(scope, (Continuation) continuation))
                        .invokeSuspend(Unit.INSTANCE);
            }
        }
        // Launched in the view-model scope, so the load is cancelled when the ViewModel is
        // cleared; each call starts an independent load.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadHotwordsBlock(null));
    }

    /**
     * Suspending fetch with its own resume frame: state 0 reads the cache, state 1 resumes after
     * the cache read, and state 2 resumes after the network request. Locals needed after a
     * suspension are saved in the frame's L$ slots before suspending and restored on resume.
     */
    public final Object fetchHotwords(Continuation<? super List<UrlItem>> continuation) {
        @DebugMetadata(c = "com.vellafen.module.quavilor.ui.search.SearchViewModel", f = "SearchViewModel.kt", l = {152, 178}, m = "fetchHotwords")
        final class FetchHotwordsContinuation extends ContinuationImpl {
            public Object result;
            public int label;
            public Object L$0;
            public Object L$1;
            public Object L$2;

            public FetchHotwordsContinuation(Continuation continuation) {
                super(continuation);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                // The sign bit marks the frame as a resumption, so the next fetchHotwords call
                // reuses this frame instead of wrapping it in a new one.
                label |= Integer.MIN_VALUE;
                return SearchViewModel.this.fetchHotwords(this);
            }
        }
        FetchHotwordsContinuation frame;
        resolve: {
            if (continuation instanceof FetchHotwordsContinuation) {
                frame = (FetchHotwordsContinuation) continuation;
                int label = frame.label;
                // Only a frame flagged by invokeSuspend is reused, and the flag is cleared to
                // recover the real state; any other continuation gets a new frame that wraps it as
                // its caller.
                if ((label & Integer.MIN_VALUE) != 0) {
                    frame.label = label - Integer.MIN_VALUE;
                    break resolve;
                }
            }
            frame = new FetchHotwordsContinuation(continuation);
        }
        Object result = frame.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int state = frame.label;
        List hotWords;
        done: {
            Pair cached;
            refresh: {
                empty: {
                    SearchViewModel viewModel;
                    Exception error;
                    failed: {
                        String key;
                        fetched: {
                            if (state != 0) {
                                if (state != 1) {
                                    if (state != 2) {
                                        throw new IllegalStateException(StringCipher.decode(new byte[]{}, 100));
                                    }
                                    // Restores the cache pair, key and view model saved before the
                                    // network request; a failure from the request lands in failed.
                                    cached = (Pair) frame.L$2;
                                    key = (String) frame.L$1;
                                    viewModel = (SearchViewModel) frame.L$0;
                                    try {
                                        ResultKt.throwOnFailure(result);
                                        break fetched;
                                    } catch (Exception e) {
                                        error = e;
                                        break failed;
                                    }
                                }
                                // Resumes after the cache read by restoring the key and view model
                                // saved before dao.get.
                                key = (String) frame.L$1;
                                viewModel = (SearchViewModel) frame.L$0;
                                ResultKt.throwOnFailure(result);
                            } else {
                                ResultKt.throwOnFailure(result);
                                // The same key is used to read the cache and, through
                                // SaveHotwords, to write the fresh list back.
                                key = StringDecoder.decode(new byte[]{}, 33);
                                CacheDatabase.CacheDao dao = CacheDatabase.Companion.getDao();
                                frame.L$0 = this;
                                frame.L$1 = key;
                                frame.label = 1;
                                result = dao.get(key, frame);
                                if (result == suspended) {
                                    return suspended;
                                }
                                viewModel = this;
                            }
                            CacheEntry entry = (CacheEntry) result;
                            if (entry != null) {
                                long timestamp = entry.getTimestamp();
                                // the cache is refreshed after one hour
                                boolean expired = Math.abs(System.currentTimeMillis() - timestamp) > TimeUnit.HOURS.toMillis(1L);
                                // The stored JSON is parsed back as a list of HotWord, the same
                                // element type that SaveHotwords serializes.
                                cached = new Pair<>(JsonUtils.instance.fromJson(entry.getContent(), TypeToken.getParameterized(List.class, HotWord.class).getType()), expired);
                            } else {
                                // A missing cache entry counts as expired with no words, which
                                // forces a network request.
                                cached = new Pair<>(null, true);
                            }
                            hotWords = (List) cached.getFirst();
                            // A fresh entry ends here with its parsed list; if that list is null,
                            // the result is an empty list.
                            if (!(Boolean) cached.getSecond()) {
                                break done;
                            }
                            try {
                                Observable request = HotspotApiHolder.INSTANCE.getHotspotApi().fetchHotspot();
                                frame.L$0 = viewModel;
                                frame.L$1 = key;
                                frame.L$2 = cached;
                                frame.label = 2;
                                // The cache pair, key and view model are saved before awaiting the
                                // first emission, since the frame may be resumed later at state 2.
                                result = RxAwaitKt.awaitFirst(request, frame);
                                if (result == suspended) {
                                    return suspended;
                                }
                            } catch (Exception e) {
                                error = e;
                                break failed;
                            }
                        }
                        try {
                            // A null payload gives null words and goes to the empty branch; a cast
                            // or access failure goes to failed.
                            TopWordsResponse data = (TopWordsResponse) ((ApiResponse) result).getResult();
                            hotWords = data != null ? data.getTopWords() : null;
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                        if (hotWords == null || hotWords.isEmpty()) {
                            viewModel.createHotwordsState()
                                    .info(StringCipher.decode(new byte[]{}, 30));
                            break empty;
                        }
                        // The fresh list is saved without awaiting the write, and break refresh
                        // keeps it as the return value; the fallback below does not replace it
                        // because it is non-empty.
                        BuildersKt.async(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                new SaveHotwords(hotWords, null, viewModel, frame, key));
                        break refresh;
                    }
                    // The failure is logged and then falls through to the same empty result as an
                    // empty response.
                    viewModel.createHotwordsState()
                            .error(error, StringCipher.decode(new byte[]{}, 12));
                }
                // An empty or failed fetch resets the words to empty so that the cached list, even
                // if expired, is used below.
                hotWords = CollectionsKt.emptyList();
            }
            // fall back to the cached list when nothing was fetched
            if (hotWords == null || hotWords.isEmpty()) {
                hotWords = (List) cached.getFirst();
            }
        }
        // When there are neither cached nor fetched words, the result is an empty list rather than
        // null.
        if (hotWords == null) {
            return CollectionsKt.emptyList();
        }
        // Each HotWord is mapped, in order, to a UrlItem holding its keyword; the initial capacity
        // is the list size.
        Collection items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(hotWords, 10));
        for (HotWord hotWord : (List<HotWord>) hotWords) {
            items.add(new UrlItem(hotWord.getKeyword()));
        }
        return items;
    }

    public final ResourceLiveData<List<UrlItem>> getHotwordsSource() {
        return hotwordsSource;
    }

    /**
     * Sets toastMessage on every call; reporting and navigation happen only when the host is a
     * SearchPageActivity, and otherwise nothing else is done.
     */
    public final void submitSearch(String keyword, SearchHost mHost) {
        toastMessage.setValue(keyword);
        String reported = null;
        SearchPageActivity activity = (SearchPageActivity) (!(mHost instanceof SearchPageActivity) ? null : mHost);
        if (activity != null) {
            EventReporter reporter = EventReporter.INSTANCE;
            // An empty keyword is reported with a fixed fallback label instead of an empty string.
            if (keyword.length() != 0) {
                reported = keyword;
            }
            reporter.addSearchSubmitEvent(reported == null ? StringCipher.decode(new byte[]{}, 253) : reported);
            // A new web view fragment for the keyword is added to the activity on each submission,
            // including an empty one.
            WebViewFragment fragment = WebViewFragment.Companion.newInstance(keyword);
            activity.addFragment(fragment);
        }
    }

    public static final class Companion {}
}
