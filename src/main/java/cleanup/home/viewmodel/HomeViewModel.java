/*
 * Backs the cleanup home screen. It loads home data from the repository into resultLiveData, runs
 * the junk scan, saves toggled items through the repository's home data repository, and hands
 * navigation to RouteNavigator and ItemRegistry. Each suspending job is a coroutine state machine
 * passed with this view model to ScopeUtilKt.launchInScope. toggleItem saves lists read from
 * resultLiveData, so it saves nothing until loadHomeData has set a value. hasPermission checks,
 * and requestPermission requests, a permission name built by the same decode call.
 */
package cleanup.home.viewmodel;

import androidx.lifecycle.MutableLiveData;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.ui.base.binding.BaseViewModel;
import app.ui.util.ScopeUtilKt;
import app.ui.cache.PageStore;
import app.ui.cache.registry.ItemRegistry;
import app.data.model.FetchOptions;
import app.data.model.ItemBatch;
import app.data.model.UpdateInfo;
import app.ui.items.Item;
import app.junk2.JunkManager;
import app.log.pair.PairLogger;
import com.example.module.cleanup.model.HomeData;
import com.example.module.cleanup.repository.CleanupRepository;
import com.cleaner.core.data.repository.home.HomeDataRepository;
import app.nav.routing.RouteNavigator;
import app.common.data.cache.memory.shared.SharedParams;
import app.strings.StringDecoder;
import app.strings.TextDecoder;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * The type Base home view model.
 */
public class HomeViewModel extends BaseViewModel {
    /**
     * Supplies the home data and the home data repository used when toggled items are saved. The
     * constructor rejects null here.
     */
    public final CleanupRepository repository;
    /**
     * Holds no value until the coroutine in loadHomeData sets one. toggleItem reads the lists it
     * saves from this value, so a null value means nothing is saved.
     */
    public final MutableLiveData<HomeData> resultLiveData;

    // Decodes a string once when the class is loaded; the result is unused.
    static {
        TextDecoder.decode(new byte[]{}, 109);
    }

    public static final class Placeholder {
    }

    /**
     * Instantiates a new Base home view model.
     *
     * @param repository the repository
     */
    public HomeViewModel(CleanupRepository repository) {
        super();
        // Throws before any field is set when repository is null, so every constructed view model
        // has a repository.
        Intrinsics.checkNotNullParameter(repository, StringDecoder.decode(new byte[]{}, 180));
        this.repository = repository;
        this.resultLiveData = new MutableLiveData<>();
    }

    /**
     * Public and nullable. onCleared cancels it if it is set, so anything assigned here stops when
     * the view model is cleared.
     */
    public ValueAnimator animator;

    public final void openPage(Context context) {
        Intrinsics.checkNotNullParameter(context, TextDecoder.decode(new byte[]{}, 216));
        // The view model supplies only the context and a fixed route string; RouteNavigator does
        // the navigation.
        RouteNavigator.navigateToPage(context, StringDecoder.decode(new byte[]{}, 254));
    }

    /**
     * Default-argument bridge for {@link #showResultPage(Context, int)}; uses type 22 when bit 2 of the mask is set.
     *
     * @param homeViewModel the view model
     * @param context       the context
     * @param type          the type
     * @param mask          the default-argument mask
     * @param handler       must be null
     */
    public static void showResultPageDefault(
            HomeViewModel homeViewModel, Context context, int type, int mask, Object handler) {
        // A non-null handler throws before the mask is read, so showResultPage is not reached in
        // that case.
        if (handler != null) {
            throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}, 205));
        }
        // Only bit 2 counts here. Mask 2 with type 5 calls showResultPage(context, 22), while mask
        // 1 keeps type 5.
        if ((mask & 2) != 0) {
            type = 22;
        }
        homeViewModel.showResultPage(context, type);
    }

    /**
     * Show result page.
     *
     * @param type the type
     */
    public final void showResultPage(Context context, int type) {
        Intrinsics.checkNotNullParameter(context, TextDecoder.decode(new byte[]{}, 238));
        // Reads the current page batch from the PageStore singleton. If there is no batch, or its
        // item list is null, the method has no effect.
        ItemBatch itemBatch = (ItemBatch) PageStore.Companion.getInstance().getPages().getValue();
        List<Item> items = itemBatch == null ? null : itemBatch.getItems();
        if (items != null) {
            // The items are stored under a fixed key in SharedParams before the registry call, so
            // the list is already there when the registry gets this type.
            SharedParams.Companion.getInstance().put(TextDecoder.decode(new byte[]{}, 32), items);
            // Gets the type the caller passed, or 22 from the bridge.
            ItemRegistry.Companion.getInstance().isItemEnabled(context, type);
        }
    }

    /**
     * Cancels the animator, if any.
     */
    @Override
    public void onCleared() {
        // The base cleanup runs first, then the animator is canceled. The field is read once into
        // a local, and a null animator is skipped.
        super.onCleared();
        ValueAnimator valueAnimator = animator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
    }

    /**
     * Has permission boolean.
     *
     * @return the boolean
     */
    public final boolean hasPermission(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 239));
        // Returns true only for PERMISSION_GRANTED.
        return ContextCompat.checkSelfPermission(context, TextDecoder.decode(new byte[]{}, 219)) == PackageManager.PERMISSION_GRANTED;
    }

    public final void requestPermission(androidx.fragment.app.FragmentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, 102));
        PairLogger.logPair(TextDecoder.decode(new byte[]{}, 133), TextDecoder.decode(new byte[]{}, 79));
        // RxPermissions emits a Boolean for the request. PermissionResultCallback opens the app
        // settings only when the value is false and no rationale should be shown, so a denial that
        // still allows a rationale does nothing more.
        new com.tbruyelle.rxpermissions3.RxPermissions(activity).request(TextDecoder.decode(new byte[]{}, 219)).subscribe(new PermissionResultCallback<>(activity));
    }

    /**
     * Scan junk.
     *
     * @param delay the delay
     */
    public final void scanJunk(long delay) {
        // The instance built here has a null completion and serves as a template. Its invoke makes
        // a fresh copy through create that carries the same delay, so each scan starts at label 0.
        ScopeUtilKt.launchInScope(this, new ScanJunkCoroutine(delay, null));
    }

    /**
     * Default-argument bridge for {@link #scanJunk(long)}; uses no delay when bit 1 of the mask is set.
     *
     * @param homeViewModel the view model
     * @param delay         the delay
     * @param mask          the default-argument mask
     * @param handler       must be null
     */
    public static void scanJunkDefault(HomeViewModel homeViewModel, long delay, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException(TextDecoder.decode(new byte[]{}, 237));
        }
        // Only bit 1 counts here. Mask 1 with delay 500 scans with no wait afterwards, while mask
        // 0 keeps 500.
        if ((mask & 1) != 0) {
            delay = 0L;
        }
        homeViewModel.scanJunk(delay);
    }

    /**
     * Clear cache.
     */
    public final void clearCache() {
        // Stops only JunkManager work. PageStore pages and resultLiveData are left unchanged.
        JunkManager.Companion.getInstance().cancelAll();
    }

    public CleanupRepository getRepository() {
        return this.repository;
    }

    public final MutableLiveData<HomeData> getResultLiveData() {
        return this.resultLiveData;
    }

    public final void openJunkItem(Context context, UpdateInfo updateInfo) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 92));
        Intrinsics.checkNotNullParameter(updateInfo, TextDecoder.decode(new byte[]{}, 242));
        // Passes the item's type to the registry, as showResultPage does, but puts no items into
        // SharedParams first.
        ItemRegistry.Companion.getInstance().isItemEnabled(context, updateInfo.getType());
    }

    public final void toggleItem(RecyclerView.Adapter<?> adapter, int position, UpdateInfo updateInfo) {
        Intrinsics.checkNotNullParameter(adapter, TextDecoder.decode(new byte[]{}, 68));
        Intrinsics.checkNotNullParameter(updateInfo, TextDecoder.decode(new byte[]{}, 154));
        // The update time is refreshed on every toggle, pending or not, before the coroutine below
        // saves the list.
        updateInfo.setUpdateTime(System.currentTimeMillis());
        // Only a pending item is cleared and redrawn, so the adapter is notified at most once per
        // toggle, and only for position.
        if (updateInfo.getPending()) {
            updateInfo.setPending(false);
            adapter.notifyItemChanged(position);
        }

        // Saves the list that holds the item, depending on its kind.
        @DebugMetadata(c = "", f = "BaseHomeViewModel.kt", l = {88, 93}, m = "invokeSuspend")
        final class ToggleItemCoroutine extends SuspendLambda implements kotlin.jvm.functions.Function1<Object, Object> {
            // Is 0 before the first run, 1 while saveScenes is suspended and 2 while
            // saveSceneItems is suspended.
            public int label;

            public ToggleItemCoroutine(Continuation completion) {
                super(1, completion);
            }

            @Override
            public final Continuation<Unit> create(Continuation<?> completion) {
                Intrinsics.checkNotNullParameter(completion, TextDecoder.decode(new byte[]{}, 72));
                return (Continuation<Unit>) (Continuation) new ToggleItemCoroutine(completion);
            }

            @Override
            public final Object invoke(Object p1) {
                // Each invocation runs a fresh instance from label 0, with Unit as the first
                // result.
                return ((ToggleItemCoroutine) (Object) create((Continuation) p1)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
                int label = this.label;
                if (label == 0) {
                    kotlin.ResultKt.throwOnFailure(result);
                    // A FetchOptions item saves the whole cleanupInfos list with saveScenes. Any
                    // other UpdateInfo saves the updateInfos list with saveSceneItems.
                    if (updateInfo instanceof FetchOptions) {
                        HomeData homeData = (HomeData) HomeViewModel.this.getResultLiveData().getValue();
                        List<FetchOptions> list;
                        // If no home data is loaded yet, or the list is null, the coroutine ends
                        // without saving.
                        if (homeData == null || (list = homeData.getCleanupInfos()) == null) {
                            return Unit.INSTANCE;
                        }
                        HomeDataRepository dataRepository = HomeViewModel.this.getRepository().getHomeDataRepository();
                        // The label is set before the call, so a resume after suspension goes to
                        // the else branch and does not save again.
                        this.label = 1;
                        if (dataRepository.saveScenes(list, this) == suspended) {
                            return suspended;
                        }
                    } else {
                        HomeData homeData = (HomeData) HomeViewModel.this.getResultLiveData().getValue();
                        List<UpdateInfo> list;
                        if (homeData == null || (list = homeData.getUpdateInfos()) == null) {
                            return Unit.INSTANCE;
                        }
                        HomeDataRepository dataRepository = HomeViewModel.this.getRepository().getHomeDataRepository();
                        this.label = 2;
                        if (dataRepository.saveSceneItems(list, this) == suspended) {
                            return suspended;
                        }
                    }
                } else {
                    // Any label other than 1 or 2 at this point throws.
                    if (label != 1 && label != 2) {
                        throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 161));
                    }
                    // Rethrows a failure from the save. On success, nothing is left to do.
                    kotlin.ResultKt.throwOnFailure(result);
                }
                return Unit.INSTANCE;
            }
        }
        ScopeUtilKt.launchInScope(this, new ToggleItemCoroutine(null));
    }

    public final void loadHomeData() {
        // Loads the home data from the repository and posts it to the live data.
        @DebugMetadata(c = "com.example.module.cleanup.ui.BaseHomeViewModel$loadHomeData$1", f = "BaseHomeViewModel.kt", l = 63, m = "invokeSuspend")
        final class LoadHomeDataCoroutine extends SuspendLambda implements kotlin.jvm.functions.Function1<Object, Object> {
            public int label;
            /**
             * Keeps the target live data across a suspension, because locals are lost when
             * invokeSuspend returns COROUTINE_SUSPENDED.
             */
            public Object liveData;

            public LoadHomeDataCoroutine(Continuation completion) {
                super(1, completion);
            }

            @Override
            public final Continuation<Unit> create(Continuation<?> completion) {
                Intrinsics.checkNotNullParameter(completion, StringDecoder.decode(new byte[]{}, 138));
                return (Continuation<Unit>) (Continuation) new LoadHomeDataCoroutine(completion);
            }

            @Override
            public final Object invoke(Object p1) {
                return ((LoadHomeDataCoroutine) (Object) create((Continuation) p1)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
                int label = this.label;
                MutableLiveData liveData;
                if (label != 0) {
                    if (label != 1) {
                        throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 213));
                    }
                    // On resume, the live data saved before suspending is restored, and the
                    // incoming result is the home data.
                    liveData = (MutableLiveData) this.liveData;
                    kotlin.ResultKt.throwOnFailure(result);
                } else {
                    kotlin.ResultKt.throwOnFailure(result);
                    liveData = HomeViewModel.this.getResultLiveData();
                    CleanupRepository cleanupRepository = HomeViewModel.this.getRepository();
                    this.liveData = liveData;
                    this.label = 1;
                    // If getHomeData returns without suspending, its value is used as result in
                    // the same call.
                    Object homeData = cleanupRepository.getHomeData(this);
                    if (homeData == suspended) {
                        return suspended;
                    }
                    result = homeData;
                }
                // The value is set as it comes, null included. LiveData.setValue must be called on
                // the main thread.
                liveData.setValue(result);
                return Unit.INSTANCE;
            }
        }
        ScopeUtilKt.launchInScope(this, new LoadHomeDataCoroutine(null));
    }
}
