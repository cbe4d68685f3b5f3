package cleanup.home.viewmodel;

import O0OO00.oO00ooo0.o0oo0;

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
import com.example.common.model.CleanupInfo;
import app.data.model.ItemBatch;
import app.data.model.UpdateInfo;
import app.ui.items.Item;
import app.junk2.JunkManager;
import app.log.pair.PairLogger;
import com.example.module.cleanup.model.HomeData;
import com.example.module.cleanup.repository.CleanupRepository;
import com.example.module.cleanup.repository.local.HomeDataRepository;
import app.nav.routing.RouteNavigator;
import com.store.data.memory.cache.shared.SharedDataStore;
import app.strings.StringDecoder;
import app.strings.TextDecoder;

import oOO0o0OO.oO0o000O;
import oOO0o0OO.oOO0oo0.oO0OOooO.o00O0oo0_2;
import oOO0o0OO.ooOOo0OO.oO0OOooO_2;
import oOO0o0OO.ooOOo0OO.oo.oO0O0ooO.O0OO00_2;
import oOO0o0OO.ooOOo0OO.oo.oO0O0ooO.oo_2;

/**
 * The type Base home view model.
 */
public class HomeViewModel extends BaseViewModel {
    public final CleanupRepository repository;
    public final o0oo0<HomeData> resultLiveData;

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
        o00O0oo0_2.O0OO00(repository, StringDecoder.decode(new byte[]{}, 180));
        this.repository = repository;
        this.resultLiveData = new o0oo0<>();
    }

    public ValueAnimator animator;

    public final void openPage(Context context) {
        o00O0oo0_2.O0OO00(context, TextDecoder.decode(new byte[]{}, 216));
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
        if (handler != null) {
            throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}, 205));
        }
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
        o00O0oo0_2.O0OO00(context, TextDecoder.decode(new byte[]{}, 238));
        ItemBatch itemBatch = (ItemBatch) PageStore.Companion.getInstance().getItemCache().oO0oOOo0();
        List<Item> items = itemBatch == null ? null : itemBatch.getItems();
        if (items != null) {
            SharedDataStore.Companion.getInstance().put(TextDecoder.decode(new byte[]{}, 32), items);
            ItemRegistry.Companion.getInstance().open(context, type);
        }
    }

    /**
     * Cancels the animator, if any.
     */
    @Override
    public void o0o0000o() {
        super.o0o0000o();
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
        o00O0oo0_2.O0OO00(context, StringDecoder.decode(new byte[]{}, 239));
        return ContextCompat.checkSelfPermission(context, TextDecoder.decode(new byte[]{}, 188)) == PackageManager.PERMISSION_GRANTED;
    }

    public final void requestPermission(O0OO00.o0oOOOoo.oO0OOooO.O0OO00_2 activity) {
        o00O0oo0_2.O0OO00(activity, StringDecoder.decode(new byte[]{}, 102));
        PairLogger.logPair(TextDecoder.decode(new byte[]{}, 133), TextDecoder.decode(new byte[]{}, 79));
        new o0o0000o.OO0Oo.oO0O0ooO.o000o000(activity).o0oOOOoo(TextDecoder.decode(new byte[]{}, 219)).oOOoOO00(new PermissionResultCallback<>(activity));
    }

    /**
     * Scan junk.
     *
     * @param delay the delay
     */
    public final void scanJunk(long delay) {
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
        if ((mask & 1) != 0) {
            delay = 0L;
        }
        homeViewModel.scanJunk(delay);
    }

    /**
     * Clear cache.
     */
    public final void clearCache() {
        JunkManager.Companion.getInstance().cancelAll();
    }

    public CleanupRepository getRepository() {
        return this.repository;
    }

    public final o0oo0<HomeData> getResultLiveData() {
        return this.resultLiveData;
    }

    public final void openJunkItem(Context context, UpdateInfo updateInfo) {
        o00O0oo0_2.O0OO00(context, StringDecoder.decode(new byte[]{}, 92));
        o00O0oo0_2.O0OO00(updateInfo, TextDecoder.decode(new byte[]{}, 242));
        ItemRegistry.Companion.getInstance().open(context, updateInfo.getType());
    }

    public final void toggleItem(RecyclerView.Adapter<?> adapter, int position, UpdateInfo updateInfo) {
        o00O0oo0_2.O0OO00(adapter, TextDecoder.decode(new byte[]{}, 68));
        o00O0oo0_2.O0OO00(updateInfo, TextDecoder.decode(new byte[]{}, 154));
        updateInfo.setUpdateTime(System.currentTimeMillis());
        if (updateInfo.getPending()) {
            updateInfo.setPending(false);
            adapter.notifyItemChanged(position);
        }

        // Saves the list that holds the item, depending on its kind.
        @O0OO00_2(c = "", f = "BaseHomeViewModel.kt", l = {88, 93}, m = "invokeSuspend")
        final class ToggleItemCoroutine extends oo_2 implements oOO0o0OO.oOO0oo0.O0OO.o00O0oo0_2 {
            public int label;

            public ToggleItemCoroutine(oO0OOooO_2 completion) {
                super(1, completion);
            }

            @Override
            public final oO0OOooO_2<oO0o000O> create(oO0OOooO_2<?> completion) {
                o00O0oo0_2.O0OO00(completion, TextDecoder.decode(new byte[]{}, 72));
                return (oO0OOooO_2<oO0o000O>) (oO0OOooO_2) new ToggleItemCoroutine(completion);
            }

            @Override
            public final Object invoke(Object p1) {
                return ((ToggleItemCoroutine) (Object) create((oO0OOooO_2) p1)).invokeSuspend(oO0o000O.oO0O0ooO);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                Object suspended = oOO0o0OO.ooOOo0OO.oOo000oO.O0OO.O0OO();
                int label = this.label;
                if (label == 0) {
                    oOO0o0OO.o00O0oo0_2.o000o000(result);
                    if (updateInfo instanceof CleanupInfo) {
                        HomeData homeData = (HomeData) HomeViewModel.this.getResultLiveData().oO0oOOo0();
                        List<CleanupInfo> list;
                        if (homeData == null || (list = homeData.getCleanupInfos()) == null) {
                            return oO0o000O.oO0O0ooO;
                        }
                        HomeDataRepository dataRepository = HomeViewModel.this.getRepository().getHomeDataRepository();
                        this.label = 1;
                        if (dataRepository.saveCleanupInfos(list, this) == suspended) {
                            return suspended;
                        }
                    } else {
                        HomeData homeData = (HomeData) HomeViewModel.this.getResultLiveData().oO0oOOo0();
                        List<UpdateInfo> list;
                        if (homeData == null || (list = homeData.getUpdateInfos()) == null) {
                            return oO0o000O.oO0O0ooO;
                        }
                        HomeDataRepository dataRepository = HomeViewModel.this.getRepository().getHomeDataRepository();
                        this.label = 2;
                        if (dataRepository.saveUpdateInfos(list, this) == suspended) {
                            return suspended;
                        }
                    }
                } else {
                    if (label != 1 && label != 2) {
                        throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 161));
                    }
                    oOO0o0OO.o00O0oo0_2.o000o000(result);
                }
                return oO0o000O.oO0O0ooO;
            }
        }
        ScopeUtilKt.launchInScope(this, new ToggleItemCoroutine(null));
    }

    public final void loadHomeData() {
        // Loads the home data from the repository and posts it to the live data.
        @O0OO00_2(c = "com.example.module.cleanup.ui.BaseHomeViewModel$loadHomeData$1", f = "BaseHomeViewModel.kt", l = 63, m = "invokeSuspend")
        final class LoadHomeDataCoroutine extends oo_2 implements oOO0o0OO.oOO0oo0.O0OO.o00O0oo0_2 {
            public int label;
            public Object liveData;

            public LoadHomeDataCoroutine(oO0OOooO_2 completion) {
                super(1, completion);
            }

            @Override
            public final oO0OOooO_2<oO0o000O> create(oO0OOooO_2<?> completion) {
                o00O0oo0_2.O0OO00(completion, StringDecoder.decode(new byte[]{}, 138));
                return (oO0OOooO_2<oO0o000O>) (oO0OOooO_2) new LoadHomeDataCoroutine(completion);
            }

            @Override
            public final Object invoke(Object p1) {
                return ((LoadHomeDataCoroutine) (Object) create((oO0OOooO_2) p1)).invokeSuspend(oO0o000O.oO0O0ooO);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                Object suspended = oOO0o0OO.ooOOo0OO.oOo000oO.O0OO.O0OO();
                int label = this.label;
                o0oo0 liveData;
                if (label != 0) {
                    if (label != 1) {
                        throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 213));
                    }
                    liveData = (o0oo0) this.liveData;
                    oOO0o0OO.o00O0oo0_2.o000o000(result);
                } else {
                    oOO0o0OO.o00O0oo0_2.o000o000(result);
                    liveData = HomeViewModel.this.getResultLiveData();
                    CleanupRepository cleanupRepository = HomeViewModel.this.getRepository();
                    this.liveData = liveData;
                    this.label = 1;
                    Object homeData = cleanupRepository.getHomeData(this);
                    if (homeData == suspended) {
                        return suspended;
                    }
                    result = homeData;
                }
                liveData.o0oOOOoo(result);
                return oO0o000O.oO0O0ooO;
            }
        }
        ScopeUtilKt.launchInScope(this, new LoadHomeDataCoroutine(null));
    }
}
