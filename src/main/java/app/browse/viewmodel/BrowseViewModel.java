/*
 * Backs a browse screen that is driven by one Request2 and the Page it resolves to, and turns
 * screen actions into cached-content requests, banner and dialog displays, and analytics events.
 * setDataSource must run first: nearly every other method reads the stored request and throws
 * UninitializedPropertyAccessException while it is unset. loadContent writes resultState.
 * waitForItems runs the selected page's tasks in order on the view model's coroutine scope,
 * publishing the list and the current index through itemsState and countState. It then polls
 * resultState through waitForResult within an overall 8000 ms budget. The loadMedia methods report
 * through checkAndTrack and complete their callback once a terminal dialog status arrives.
 */
package app.browse.viewmodel;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;

import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelKt;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import app.core.base.res.strings.StringDecoder;
import app.logging.Logger;
import app.common.viewmodel.BaseViewModel;
import analytics.throttle.EventDispatcher;
import app.web.request.Request2;
import app.fragment.factory2.ScreenConfig;
import app.ui.page.Page;
import app.feature.browse.screen.page.config.repository.PageRepository;
import app.database.page.dao.PageTask;
import app.database.page.dao.PopupInfo;
import app.prefs2.EventReporter;
import app.core.base.StringTable;
import app.host.ad.AdHost;
import ads.banner.BannerAdManager;
import ads.banner.RequestConfig;
import app.ui.container.host.HostFactory;
import app.ui.container.model.TypedValue2;
import app.cache.table.entry.Pair;
import app.cache.table.entry.Descriptor;
import app.cache.table.entry.CacheAction;
import app.core.module.callback.Callback2;
import app.core.module.callback.Resource;
import app.step.ui.DialogHelper;
import app.ui.holder.TextItemHolder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.TimeoutKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BrowseViewModel extends BaseViewModel {

    /**
     * Kotlin-style companion holder, so callers and the anonymous callbacks below can reach the
     * log tag through an instance.
     */
    public static final Companion companion = new Companion(null);

    /**
     * Log prefix, decoded once at class load and put in front of every log line written here.
     */
    public static final String TAG = StringDecoder.INSTANCE.logTag();

    /**
     * Screen input set by setDataSource; while it is null, every accessor below throws
     * UninitializedPropertyAccessException instead of returning null.
     */
    public Request2 request;

    /**
     * Page found for the request's page key; set only when setDataSource finds a page, and read
     * through getSelectedItem, which throws while it is unset.
     */
    public Page selectedItem;
    /**
     * Holds the task list that waitForItems publishes just before it starts running the tasks.
     */
    public final MutableLiveData<List<Object>> itemsState = new MutableLiveData<>();
    /**
     * Holds the index of the task that waitForItems is running or has just finished.
     */
    public final MutableLiveData<Integer> countState = new MutableLiveData<>();
    /**
     * Written by loadContent with a success or error Resource; waitForResult treats any non-null
     * value, including an error, as the signal to stop waiting.
     */
    public final MutableLiveData<Resource<Boolean>> resultState = new MutableLiveData<>();
    /**
     * Raised by loadMediaOnce just before it shows its prompt; nothing in this class lowers it
     * again.
     */
    public final AtomicBoolean loadingFlag = new AtomicBoolean(false);

    public static final String getTag() {
        return TAG;
    }

    /**
     * Resolves the request path through StringTable and either registers a result listener for
     * that url or, when no url results, posts an error to resultState at once.
     */
    public final void loadContent() {
        Request2 request = this.request;
        if (request == null) {
            Intrinsics.throwUninitializedPropertyAccessException(o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.o000o000.oO0O0ooO(new byte[]{}, 21));
            // Never reached, because the call above always throws; it only ends the branch for
            // Java's flow analysis.
            throw null;
        }
        String path = request.getPath();
        // A null path leaves url null, which sends the method to the error branch below.
        final String url = path != null ? StringTable.lookupString(path) : null;
        Logger.Tagged logger = ScreenConfig.INSTANCE.getLogger();
        String tag = TAG;
        StringDecoder strings = StringDecoder.INSTANCE;
        logger.log(tag + " " + strings.contentUrlLabel() + url);
        // A null or zero-length url skips registration and falls to the error branch.
        if (!(url == null || url.length() == 0)) {
            DialogHelper.INSTANCE.registerListener(url, new Callback2<TypedValue2<Descriptor>>() {
                @Override
                public final void onResult(TypedValue2<Descriptor> result) {
                    ScreenConfig.INSTANCE.getLogger()
                            .log(BrowseViewModel.companion.getTag() + " " + StringDecoder.INSTANCE.contentResultLabel() + result);
                    CacheAction status = result.getType();
                    // Only the status mapped to case 1 posts a value; any other status leaves
                    // resultState unchanged, so a waitForResult poll keeps going until its
                    // timeout.
                    switch (oO0oOOo0_2.$SwitchMap$o0o0000o$oo0ooo00$o000o000$o0o00o00$oO0O0ooO$o0o00o00$oO0OOooO$oO0oOOo0_2[status.ordinal()]) {
                        case 1:
                            {
                                MutableLiveData<Resource<Boolean>> state = BrowseViewModel.this.getResultState();
                                Resource.Companion resources;
                                Boolean enabled;
                                // The posted success value tells whether the banner manager
                                // already holds this url as a tag, and is not the fetch outcome
                                // itself.
                                if (BannerAdManager.COMPANION.get().containsTag(url)) {
                                    resources = Resource.Companion;
                                    enabled = Boolean.TRUE;
                                } else {
                                    resources = Resource.Companion;
                                    enabled = Boolean.FALSE;
                                }
                                state.setValue(resources.success(enabled));
                                break;
                            }
                        default:
                            break;
                    }
                }
            });
        } else {
            // Posting an error still makes resultState non-null, so a pending waitForResult also
            // finishes with true in this case.
            resultState.setValue(Resource.Companion.error$default(Resource.Companion, 0, strings.emptyUrlMessage(), 1, null));
        }
    }

    /**
     * True when the request subtitle is non-null and non-empty.
     */
    public final boolean hasSubtitle() {
        Request2 request = this.request;
        if (request == null) {
            Intrinsics.throwUninitializedPropertyAccessException(o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.o000o000.oO0O0ooO(new byte[]{}, 62));
            throw null;
        }
        CharSequence subtitle = request.getSubtitle();
        boolean empty;
        if (!(subtitle == null || subtitle.length() == 0)) {
            empty = false;
        } else {
            empty = true;
        }
        // XOR with true negates the flag, so an empty subtitle gives false.
        return empty ^ true;
    }

    /**
     * Throws instead of returning null when setDataSource found no page, so waitForItems fails at
     * this point if the page is missing.
     */
    public final Page getSelectedItem() {
        Page page = this.selectedItem;
        if (page == null) {
            Intrinsics.throwUninitializedPropertyAccessException(o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.oO0O0ooO.oO0O0ooO(new byte[]{}, 74));
            throw null;
        } else {
            return page;
        }
    }

    /**
     * Resolves the request link, rather than the path, and registers it without a result callback,
     * so nothing is posted to resultState.
     */
    public final void openDetail() {
        Request2 request = this.request;
        if (request == null) {
            Intrinsics.throwUninitializedPropertyAccessException(o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.oO0O0ooO.oO0O0ooO(new byte[]{}, 203));
            throw null;
        }
        String link = request.getLink();
        String url = link != null ? StringTable.lookupString(link) : null;
        ScreenConfig.INSTANCE.getLogger()
                .log(TAG + " " + StringDecoder.INSTANCE.detailUrlLabel() + url);
        if (!(url == null || url.length() == 0)) {
            // The default second argument means no callback is passed.
            DialogHelper.registerListener$default(DialogHelper.INSTANCE, url, null, 2, null);
        }
    }

    /**
     * Despite its name, this tests the request path: true when the path is non-null and non-empty.
     */
    public final boolean hasTitle() {
        Request2 request = this.request;
        if (request == null) {
            Intrinsics.throwUninitializedPropertyAccessException(o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.oO0O0ooO.oO0O0ooO(new byte[]{}, 41));
            throw null;
        }
        CharSequence path = request.getPath();
        boolean empty;
        if (!(path == null || path.length() == 0)) {
            empty = false;
        } else {
            empty = true;
        }
        return empty ^ true;
    }

    /**
     * True when the request content is non-null and non-empty.
     */
    public final boolean hasContent() {
        Request2 request = this.request;
        if (request == null) {
            Intrinsics.throwUninitializedPropertyAccessException(o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.o000o000.oO0O0ooO(new byte[]{}, 254));
            throw null;
        }
        CharSequence content = request.getContent();
        boolean empty;
        if (!(content == null || content.length() == 0)) {
            empty = false;
        } else {
            empty = true;
        }
        return empty ^ true;
    }

    /**
     * True when the request link is non-null and non-empty; loadMedia and openDetail resolve this
     * same link.
     */
    public final boolean hasLink() {
        Request2 request = this.request;
        if (request == null) {
            Intrinsics.throwUninitializedPropertyAccessException(o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.o000o000.oO0O0ooO(new byte[]{}, 115));
            throw null;
        }
        CharSequence link = request.getLink();
        boolean empty;
        if (!(link == null || link.length() == 0)) {
            empty = false;
        } else {
            empty = true;
        }
        return empty ^ true;
    }

    /**
     * Asks the banner manager to create a banner in the fixed slot inside container, and reports
     * its outcomes as events with the request headers.
     */
    public final void renderInto(final FragmentActivity host, ViewGroup container) {
        Intrinsics.checkNotNullParameter(host, o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.o000o000.oO0O0ooO(new byte[]{}, 167));
        Intrinsics.checkNotNullParameter(container, o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.oO0O0ooO.oO0O0ooO(new byte[]{}, 152));
        String slot = StringDecoder.INSTANCE.bannerSlot();
        // The trailing 48 marks later parameters as taking their defaults; the two zeros are
        // explicit values passed with a fresh TextItemHolder.
        BannerAdManager.createBanner$default(BannerAdManager.COMPANION.get(), slot, HostFactory.create(container), host, new TextItemHolder(), 0, 0, new Callback2<TypedValue2<Descriptor>>() {
            @Override
            public final void onResult(TypedValue2<Descriptor> result) {
                Logger.Tagged logger = ScreenConfig.INSTANCE.getLogger();
                String tag = BrowseViewModel.companion.getTag();
                StringDecoder strings = StringDecoder.INSTANCE;
                logger.log(tag + " " + strings.bannerResultLabel() + result);
                CacheAction status = result.getType();
                switch (oO0oOOo0_2.$SwitchMap$o0o0000o$oo0ooo00$o000o000$o0o00o00$oO0O0ooO$o0o00o00$oO0OOooO$oO0oOOo0_2$$$[status.ordinal()]) {
                    // First mapped status: only an event is dispatched.
                    case 1:
                        EventDispatcher.dispatch(strings.bannerEvent(), BrowseViewModel.this.getHeaders());
                        break;
                    // Second mapped status: a hidden event is dispatched and, when the activity
                    // implements AdHost, the ad area is turned off.
                    case 2:
                        EventDispatcher.dispatch(strings.bannerHiddenEvent(), BrowseViewModel.this.getHeaders());
                        FragmentActivity activity = host;
                        // Activities that do not implement AdHost get only the event.
                        if (activity instanceof AdHost) {
                            ((AdHost) activity).setAdVisible(false);
                            break;
                        }
                        break;
                    default:
                        break;
                }
            }
        }, 48, null);
    }

    /**
     * Exposes itemsState to observers.
     */
    public final MutableLiveData<List<Object>> getItems() {
        return this.itemsState;
    }

    /**
     * Exposes countState to observers.
     */
    public final MutableLiveData<Integer> getCountState() {
        return this.countState;
    }

    /**
     * Exposes resultState; the callback in loadContent writes through this getter.
     */
    public final MutableLiveData<Resource<Boolean>> getResultState() {
        return this.resultState;
    }

    /**
     * Starts the task run on viewModelScope and returns true before any work is done. The callback
     * always receives true, whether the task list was empty, the 8000 ms budget ran out, or
     * waiting for the result ended. Precondition: setDataSource must have found a page.
     */
    public final boolean waitForItems(final Callback2<Boolean> callback) {
        Intrinsics.checkNotNullParameter(callback, o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.o000o000.oO0O0ooO(new byte[]{}, 59));

        // Coroutine state: 1 = after the empty-list delay, 2 = after a task ran, 3 = after waiting for the result.
        final class RunTasksBlock extends SuspendLambda implements Function2<Object, Object, Object> {
            public int label;
            /**
             * The task list, the current task, the start time, the loop index and the count are
             * saved here before each suspension and restored when label 2 resumes.
             */
            public Object currentTask;
            public Object tasks;
            public long startTime;
            public int index;
            public int count;

            /**
             * A null completion is used when launching; create builds the instance that actually
             * runs.
             */
            public RunTasksBlock(Continuation completion) {
                super(2, completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                Intrinsics.checkNotNullParameter(completion, o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.o000o000.oO0O0ooO(new byte[]{}, 162));
                return (Continuation<Unit>) (Continuation) new RunTasksBlock(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                int label = this.label;
                int i = 0;
                Callback2<Boolean> done;
                finished: {
                    int count;
                    long startTime;
                    List tasks;
                    if (label != 0) {
                        // Resumed after the 2000 ms delay for an empty list, so finish right away.
                        if (label == 1) {
                            ResultKt.throwOnFailure(result);
                            done = callback;
                            done.onResult(Boxing.boxBoolean(true));
                            return Unit.INSTANCE;
                        }
                        // Label 3 means waitForResult has returned; its Boolean is ignored and the
                        // method jumps to the closing log and callback.
                        if (label != 2) {
                            if (label != 3) {
                                throw new IllegalStateException(o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.o000o000.oO0O0ooO(new byte[]{}, 91));
                            }
                            ResultKt.throwOnFailure(result);
                            break finished;
                        }
                        // Label 2: a task callback has finished, so restore the loop locals saved
                        // before it suspended.
                        count = this.count;
                        i = this.index;
                        startTime = this.startTime;
                        PageTask current = (PageTask) this.currentTask;
                        tasks = (List) this.tasks;
                        ResultKt.throwOnFailure(result);
                        // Marks the task done (state 3), as the non-suspending path does after the
                        // loop call.
                        current.setState(3);
                        // The finished index is posted again only when it is not the last task;
                        // for 3 tasks the posts are 0,0,1,1,2.
                        if (i < tasks.size() - 1) {
                            BrowseViewModel.this.getCountState().setValue(Boxing.boxInt(i));
                        }
                        // The for header's increment was skipped when the method returned to
                        // suspend, so it is done here before the loop continues.
                        i++;
                    } else {
                        ResultKt.throwOnFailure(result);
                        // Throws if selectedItem is unset; a page without a group counts as an
                        // empty list.
                        PopupInfo group = BrowseViewModel.this.getSelectedItem().getPageGroup();
                        if (group != null) {
                            tasks = group.getItems();
                        } else {
                            tasks = null;
                        }
                        // With nothing to run, wait 2 seconds and then report true, never touching
                        // itemsState or countState.
                        if (tasks == null || tasks.isEmpty()) {
                            this.label = 1;
                            if (DelayKt.delay(2000L, this) == suspended) {
                                return suspended;
                            }
                            done = callback;
                            done.onResult(Boxing.boxBoolean(true));
                            return Unit.INSTANCE;
                        }
                        // The 8000 ms budget is measured from here, before the first task runs.
                        startTime = System.currentTimeMillis();
                        // Observers get the whole list before any task is marked as running.
                        BrowseViewModel.this.getItems().setValue(tasks);
                        count = tasks.size();
                    }
                    for (; i < count; i++) {
                        PageTask task = (PageTask) tasks.get(i);
                        // State 2 marks the task as running; observers see it through countState
                        // at the same moment.
                        task.setState(2);
                        BrowseViewModel.this.getCountState().setValue(Boxing.boxInt(i));
                        // Each task supplies a suspending action; it is given this block as its
                        // continuation, so its completion resumes this block at label 2.
                        Function1 action = task.getCallback();
                        // Locals are stored on the block first, since after a suspension only
                        // these fields survive.
                        this.tasks = tasks;
                        this.currentTask = task;
                        this.startTime = startTime;
                        this.index = i;
                        this.count = count;
                        this.label = 2;
                        // When the action suspends, control returns to the dispatcher; otherwise
                        // the task finishes inline on the lines below.
                        if (action.invoke(this) == suspended) {
                            return suspended;
                        }
                        task.setState(3);
                        if (i < tasks.size() - 1) {
                            BrowseViewModel.this.getCountState().setValue(Boxing.boxInt(i));
                        }
                    }
                    // For example, tasks that take 2500 ms in total leave 5500 ms for
                    // waitForResult.
                    long elapsed = System.currentTimeMillis() - startTime;
                    // If the tasks alone used more than 8000 ms, finish now without waiting for a
                    // result.
                    if (elapsed > 8000L) {
                        Callback2<Boolean> timedOut = callback;
                        timedOut.onResult(Boxing.boxBoolean(true));
                        return Unit.INSTANCE;
                    }
                    ScreenConfig.INSTANCE.getLogger()
                            .log(BrowseViewModel.companion.getTag() + " " + StringDecoder.INSTANCE.waitingLabel());
                    BrowseViewModel viewModel = BrowseViewModel.this;
                    // Clears the list and task references so they are not held while waiting for
                    // the result.
                    this.tasks = null;
                    this.currentTask = null;
                    this.label = 3;
                    // Waits for the rest of the budget; at exactly 8000 ms elapsed the timeout is
                    // 0 and withTimeoutOrNull returns null at once.
                    if (viewModel.waitForResult(8000L - elapsed, this) == suspended) {
                        return suspended;
                    }
                }
                // Reached after waiting at label 3 or when waitForResult returns without
                // suspending.
                ScreenConfig.INSTANCE.getLogger()
                        .log(BrowseViewModel.companion.getTag() + " " + StringDecoder.INSTANCE.waitDoneLabel());
                done = callback;
                done.onResult(Boxing.boxBoolean(true));
                return Unit.INSTANCE;
            }

            @Override
            public final Object invoke(Object scope, Object completion) {
                return ((RunTasksBlock) (Object) create(scope, (Continuation) completion))
                        .invokeSuspend(Unit.INSTANCE);
            }
        }

        // viewModelScope runs on the main dispatcher, so the LiveData setValue calls inside are
        // made on the main thread, and the run is cancelled when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RunTasksBlock(null));
        // True means only that the run was launched.
        return true;
    }

    /**
     * Reports one event built from the request name, whether the url is enabled, the url's
     * configured type or a fixed fallback, and whether the host is resumed, then returns the
     * enabled flag. Throws if request is unset, after the banner lookup.
     */
    public final boolean checkAndTrack(FragmentActivity host, String url) {
        boolean enabled = BannerAdManager.COMPANION.get().containsTag(url);
        Request2 request = this.request;
        if (request == null) {
            Intrinsics.throwUninitializedPropertyAccessException(o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.o000o000.oO0O0ooO(new byte[]{}, 17));
            throw null;
        }
        String name = request.getName();
        // The mode string chosen depends only on the enabled flag.
        String mode = enabled ? o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.oO0O0ooO.oO0O0ooO(new byte[]{}, 125) : o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.o000o000.oO0O0ooO(new byte[]{}, 143);
        Pair entry = RequestConfig.Companion.getInstance().getEntry(url);
        String fallback = entry != null ? entry.getType() : null;
        // A url without a config entry, or an entry with a null type, gets the fixed fallback
        // string.
        if (fallback == null) {
            fallback = o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.o000o000.oO0O0ooO(new byte[]{}, 250);
        }
        Lifecycle lifecycle = host.getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.o000o000.oO0O0ooO(new byte[]{}, 76));
        // Only the RESUMED state selects the first action string; every other lifecycle state
        // selects the second.
        String action = lifecycle.getCurrentState() == Lifecycle.State.RESUMED ? o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.oO0O0ooO.oO0O0ooO(new byte[]{}, 230) : o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.oO0O0ooO.oO0O0ooO(new byte[]{}, 116);
        EventReporter.INSTANCE.report(name, mode, url, fallback, action);
        // Callers skip showing content when this is false.
        return enabled;
    }

    /**
     * Shows a dialog for the request link when the url is non-empty and enabled; otherwise it
     * completes the callback at once with true. With a dialog, the callback fires only on the
     * closed or failed status.
     */
    public final void loadMedia(FragmentActivity host, FragmentManager supportManager, final Callback2<Boolean> callback) {
        Intrinsics.checkNotNullParameter(host, o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.oO0O0ooO.oO0O0ooO(new byte[]{}, 122));
        Intrinsics.checkNotNullParameter(supportManager, o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.oO0O0ooO.oO0O0ooO(new byte[]{}, 90));
        Intrinsics.checkNotNullParameter(callback, o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.o000o000.oO0O0ooO(new byte[]{}, 25));
        Request2 request = this.request;
        if (request == null) {
            Intrinsics.throwUninitializedPropertyAccessException(o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.o000o000.oO0O0ooO(new byte[]{}, 22));
            throw null;
        }
        String link = request.getLink();
        final String url = link != null ? StringTable.lookupString(link) : null;
        boolean isEmpty = false;
        Logger.Tagged logger = ScreenConfig.INSTANCE.getLogger();
        String tag = TAG;
        StringDecoder strings = StringDecoder.INSTANCE;
        logger.log(tag + " " + strings.mediaUrlLabel() + url);
        // Null and empty urls are handled the same way.
        if (url == null || url.length() == 0) {
            isEmpty = true;
        }

        if (isEmpty) {
            ScreenConfig.INSTANCE.getLogger()
                    .log(tag + " " + strings.mediaUrlEmptyLabel());
            callback.onResult(true);
        } else {
            // checkAndTrack reports its event even when it returns false, so a disabled url is
            // still tracked.
            if (!checkAndTrack(host, url)) {
                ScreenConfig.INSTANCE.getLogger()
                        .log(tag + " " + strings.mediaDisabledLabel() + " " + url + " ");
                callback.onResult(true);
            } else {
                DialogHelper.INSTANCE.showDialog(url, supportManager, false, new Callback2<TypedValue2<Descriptor>>() {
                    @Override
                    public final void onResult(TypedValue2<Descriptor> it) {
                        ScreenConfig.INSTANCE.getLogger()
                                .log(BrowseViewModel.companion.getTag() + " " + StringDecoder.INSTANCE.mediaUrlLabel() + url + o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.oO0O0ooO.oO0O0ooO(new byte[]{}, 91) + it);
                        CacheAction status = it.getType();
                        String event;
                        // Cases 1 and 2 only set an event name and fall through to the dispatch
                        // after the switch; cases 3 and 4 dispatch their own event and return.
                        switch (oO0oOOo0_2.$SwitchMap$o0o0000o$oo0ooo00$o000o000$o0o00o00$oO0O0ooO$o0o00o00$oO0OOooO$oO0oOOo0_2$$[status.ordinal()]) {
                            case 1:
                                event = StringDecoder.INSTANCE.mediaLoadedEvent();
                                break;
                            case 2:
                                event = StringDecoder.INSTANCE.mediaShownEvent();
                                break;
                            // Closed: the one status besides failure that completes the caller's
                            // callback.
                            case 3:
                                EventDispatcher.dispatch(StringDecoder.INSTANCE.mediaClosedEvent(), BrowseViewModel.this.getHeaders());
                                callback.onResult(true);
                                return;
                            // Failed: the event params are the request headers plus the name
                            // carried by the result.
                            case 4:
                                EventDispatcher.dispatch(StringDecoder.INSTANCE.mediaFailedEvent(), BrowseViewModel.this.buildParams(it.getName()));
                                callback.onResult(true);
                                return;
                            // Statuses with no mapped case are ignored, with no event and no
                            // callback.
                            default:
                                return;
                        }
                        // Dispatched only for the loaded and shown statuses; the caller keeps
                        // waiting for a terminal status.
                        EventDispatcher.dispatch(event, BrowseViewModel.this.getHeaders());
                    }
                });
            }
        }
    }

    /**
     * Same flow as loadMedia, but it resolves the request path, raises loadingFlag and shows a
     * prompt instead of a dialog.
     */
    public final void loadMediaOnce(FragmentActivity host, FragmentManager supportManager, final Callback2<Boolean> callback) {
        Intrinsics.checkNotNullParameter(host, o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.o000o000.oO0O0ooO(new byte[]{}, 67));
        Intrinsics.checkNotNullParameter(supportManager, o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.o000o000.oO0O0ooO(new byte[]{}, 239));
        Intrinsics.checkNotNullParameter(callback, o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.o000o000.oO0O0ooO(new byte[]{}, 78));
        Request2 request = this.request;
        if (request == null) {
            Intrinsics.throwUninitializedPropertyAccessException(o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.oO0O0ooO.oO0O0ooO(new byte[]{}, 202));
            throw null;
        }
        String path = request.getPath();
        final String url = path != null ? StringTable.lookupString(path) : null;
        boolean isEmpty = false;
        Logger.Tagged logger = ScreenConfig.INSTANCE.getLogger();
        String tag = TAG;
        StringDecoder strings = StringDecoder.INSTANCE;
        logger.log(tag + " " + strings.onceUrlLabel() + url);
        if (url == null || url.length() == 0) {
            isEmpty = true;
        }

        if (isEmpty) {
            ScreenConfig.INSTANCE.getLogger()
                    .log(tag + " " + strings.onceUrlEmptyLabel());
            callback.onResult(true);
        } else {
            if (!checkAndTrack(host, url)) {
                ScreenConfig.INSTANCE.getLogger()
                        .log(tag + " " + strings.onceDisabledLabel() + url + " ");
                callback.onResult(true);
            } else {
                // Sets the flag only if it is false, so repeated calls leave it true without
                // failing.
                this.loadingFlag.compareAndSet(false, true);
                // The trailing 4 marks one later parameter as taking its default.
                DialogHelper.showPrompt$default(DialogHelper.INSTANCE, url, supportManager, false, false, new Callback2<TypedValue2<Descriptor>>() {
                    @Override
                    public final void onResult(TypedValue2<Descriptor> it) {
                        ScreenConfig.INSTANCE.getLogger()
                                .log(BrowseViewModel.companion.getTag() + " " + StringDecoder.INSTANCE.onceUrlLabel() + url + o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.o000o000.oO0O0ooO(new byte[]{}, 209) + it);
                        CacheAction status = it.getType();
                        String event;
                        // Same handling as loadMedia: loaded and shown only dispatch an event,
                        // closed and failed also complete the callback, and any other status is
                        // ignored.
                        switch (oO0oOOo0_2.$SwitchMap$o0o0000o$oo0ooo00$o000o000$o0o00o00$oO0O0ooO$o0o00o00$oO0OOooO$oO0oOOo0_2$[status.ordinal()]) {
                            case 1:
                                event = StringDecoder.INSTANCE.onceLoadedEvent();
                                break;
                            case 2:
                                event = StringDecoder.INSTANCE.onceShownEvent();
                                break;
                            case 3:
                                EventDispatcher.dispatch(StringDecoder.INSTANCE.onceClosedEvent(), BrowseViewModel.this.getHeaders());
                                callback.onResult(true);
                                return;
                            case 4:
                                EventDispatcher.dispatch(StringDecoder.INSTANCE.onceFailedEvent(), BrowseViewModel.this.buildParams(it.getName()));
                                callback.onResult(true);
                                return;
                            default:
                                return;
                        }
                        EventDispatcher.dispatch(event, BrowseViewModel.this.getHeaders());
                    }
                }, 4, null);
            }
        }
    }

    /**
     * Exposes the flag that loadMediaOnce raises.
     */
    public final AtomicBoolean getLoadingFlag() {
        return this.loadingFlag;
    }

    /**
     * Suspends until resultState holds a non-null value or timeoutMs passes, and returns true or
     * false. timeoutMs is read only on the first entry.
     */
    public final Object waitForResult(long timeoutMs, Continuation<? super Boolean> completion) {

        // Continuation that re-enters this method when the timeout block resumes.
        final class WaitContinuation extends ContinuationImpl {
            /**
             * result carries the value from withTimeoutOrNull when resuming, and label records
             * which step to resume.
             */
            public Object result;
            public int label;

            public WaitContinuation(Continuation continuation) {
                super(continuation);
            }

            @Override
            public final Object invokeSuspend(Object value) {
                // Stores the resumed value and sets the sign bit so the reentry below knows this
                // continuation is resuming rather than calling fresh.
                result = value;
                label |= 0x80000000;
                // The 0 timeout is never used, because label 1 only reads the stored result.
                return BrowseViewModel.this.waitForResult(0L, this);
            }
        }

        WaitContinuation continuation;
        resolved:
        {
            // Reuses the caller's continuation only when it is this type and carries the resume
            // bit.
            if ((Object) completion instanceof WaitContinuation) {
                continuation = (WaitContinuation) (Object) completion;
                int label = continuation.label;
                if ((label & 0x80000000) != 0) {
                    // Clears the resume bit, because subtracting Integer.MIN_VALUE removes the
                    // 0x80000000 flag and leaves the real label.
                    continuation.label = label - Integer.MIN_VALUE;
                    break resolved;
                }
            }

            // A fresh call wraps the caller's continuation and starts at label 0.
            continuation = new WaitContinuation(completion);
        }

        Object result = continuation.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int label = continuation.label;
        // Label 1 is the resumption after withTimeoutOrNull suspended; result already holds its
        // value.
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.oO0O0ooO.oO0O0ooO(new byte[]{}, 87));
            }
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            Logger.Tagged logger = ScreenConfig.INSTANCE.getLogger();
            String tag = TAG;
            StringDecoder strings = StringDecoder.INSTANCE;
            logger.log(tag + " " + strings.timeoutLabel() + timeoutMs);

            // Polls every 100 ms until a result has been posted.
            final class PollResultBlock extends SuspendLambda implements Function2<Object, Object, Object> {
                /**
                 * Label 1 means the block is resuming after a 100 ms delay.
                 */
                public int label;

                public PollResultBlock(Continuation continuation) {
                    super(2, continuation);
                }

                @Override
                public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
                    Intrinsics.checkNotNullParameter(continuation, o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.oO0O0ooO.oO0O0ooO(new byte[]{}, 224));
                    return (Continuation<Unit>) (Continuation) new PollResultBlock(continuation);
                }

                @Override
                public final Object invokeSuspend(Object value) {
                    Object pending = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                    int label = this.label;
                    // Both labels re-enter the same polling loop, so no state needs restoring.
                    if (label != 0 && label != 1) {
                        throw new IllegalStateException(o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.o000o000.oO0O0ooO(new byte[]{}, 161));
                    }
                    ResultKt.throwOnFailure(value);
                    // Checks resultState first, so a value already posted returns true without any
                    // delay.
                    do {
                        if (BrowseViewModel.this.getResultState().getValue() != null) {
                            return Boxing.boxBoolean(true);
                        }
                        this.label = 1;
                    } while (DelayKt.delay(100L, this) != pending);
                    return pending;
                }

                @Override
                public final Object invoke(Object scope, Object continuation) {
                    return ((PollResultBlock) (Object) create(scope, (Continuation) continuation))
                            .invokeSuspend(Unit.INSTANCE);
                }
            }

            PollResultBlock block = new PollResultBlock(null);
            continuation.label = 1;
            // withTimeoutOrNull cancels the polling block when the timeout passes and yields null;
            // a timeout of 0 or less yields null at once.
            result = TimeoutKt.withTimeoutOrNull(timeoutMs, block, continuation);
            if (result == suspended) {
                return suspended;
            }
        }

        // A timeout gives null, which becomes false.
        Boolean found = (Boolean) result;
        return Boxing.boxBoolean(found != null ? found.booleanValue() : false);
    }

    /**
     * Stores the request and looks up its page by key. Returns true only when both are present. A
     * null argument changes nothing; a missing page still replaces request but leaves any earlier
     * selectedItem in place.
     */
    public final boolean setDataSource(Request2 dataSource) {
        boolean result = false;
        if (dataSource != null) {
            // The request is stored before the lookup, so the has* checks and the url methods work
            // even when this returns false.
            this.request = dataSource;
            Page selectedPage = PageRepository.getInstance().findPage(dataSource.getPageKey());
            if (selectedPage != null) {
                this.selectedItem = selectedPage;
                result = true;
            } else {
                // With no page, getSelectedItem keeps throwing or returns the page from an earlier
                // call.
                ScreenConfig.INSTANCE.getLogger()
                        .log(TAG + " " + StringDecoder.INSTANCE.pageMissingLabel());
            }
        }
        return result;
    }

    /**
     * Same lateinit-style check as the other accessors.
     */
    public final Request2 getDataSource() {
        Request2 request = this.request;
        if (request == null) {
            Intrinsics.throwUninitializedPropertyAccessException(o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.o000o000.oO0O0ooO(new byte[]{}, 67));
            throw null;
        } else {
            return request;
        }
    }

    /**
     * Builds the failure-event params: the request headers plus one extra entry holding addonType.
     */
    public final Map<String, String> buildParams(String addonType) {
        Intrinsics.checkNotNullParameter(addonType, o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.oO0O0ooO.oO0O0ooO(new byte[]{}, 28));
        Request2 request = this.request;
        if (request == null) {
            Intrinsics.throwUninitializedPropertyAccessException(o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.oO0O0ooO.oO0O0ooO(new byte[]{}, 189));
            throw null;
        } else {
            // toMutableMap copies the headers, so the put below leaves the request's own map
            // unchanged.
            Map params = MapsKt.toMutableMap(request.getHeaders());
            // If the headers already hold this key, the new value replaces it in the copy.
            params.put(o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.oO0O0ooO.oO0O0ooO(new byte[]{}, 216), addonType);
            return params;
        }
    }

    /**
     * Returns the request's header map itself, not a copy; every non-failure event here uses it as
     * its params.
     */
    public final Map<String, String> getHeaders() {
        Request2 request = this.request;
        if (request == null) {
            Intrinsics.throwUninitializedPropertyAccessException(o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.oO0O0ooO.oO0O0ooO(new byte[]{}, 18));
            throw null;
        } else {
            return request.getHeaders();
        }
    }

    /**
     * Holds no state; getTag forwards to the static TAG.
     */
    public static final class Companion {
        public final String getTag() {
            return BrowseViewModel.getTag();
        }

        public Companion() {
        }

        /**
         * The marker parameter is never read; this overload only forwards to the no-argument
         * constructor used for the static field.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
