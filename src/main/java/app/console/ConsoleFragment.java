/*
 * Shows a scrollable list of status rows about the app, device, network, background work and the
 * loaded remote configuration. The fragment inflates its binding and hands it the view model,
 * which is created lazily. When the activity is created, it launches a coroutine that first awaits
 * the view model's syncData and only then starts observing the console-open flag.
 * buildConsoleItems returns fifteen row objects in a fixed order. Each row builds its text in
 * decodeText from shared singletons such as AppProxyEnv, ConfigManager, PrefStore and WorkManager,
 * and several rows block on Rx Singles or futures while doing so. The DebugLogs and NetworkType
 * rows open a result dialog when clicked.
 */
package app.console;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import app.base.common.lib.dialog.ResultDialogFragment;
import app.base.core.kit.ui.context.helpers.ContextUtils;
import com.common.base.kit.store.rx.PrefStore;
import com.common.base.kit.util.storage.SpUtil;
import com.common.base.prefs.keys.PrefKeys;
import app.strings.StringDecoder;
import app.strings.TextDecoder;
import analytics.throttle.AppProxy;
import com.task.queue.sync.core.manager.TaskManager;
import com.task.queue.sync.core.model.batch.TaskBatch;
import com.tz.gg.appproxy.AppProxyEnv;
import com.tz.gg.appproxy.config.ConfigManager;
import com.tz.gg.appproxy.config.DeeplinkClock;
import com.tz.gg.appproxy.config.ProxyConfig;
import com.tz.gg.appproxy.config.model.AdConfig;
import com.tz.gg.appproxy.config.model.ConfigSnapshot;
import com.tz.gg.appproxy.config.model.DeeplinkConfig;
import com.tz.gg.appproxy.config.model.DeeplinkEntry;
import com.tz.gg.appproxy.config.model.SdkInfo;
import com.tz.gg.appproxy.config.model.SlotConfig;
import com.tz.gg.appproxy.config.model.UpdateConfig;
import com.tz.gg.appproxy.props.databinding.FragmentConsoleBinding;
import app.console.BaseConsoleFragment.ConsoleItem;
import app.console.BaseConsoleFragment.TitledItem;
import com.tz.gg.appproxy.wk.OlCfgUpdateWork;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;
import io.reactivex.rxjava3.kotlin.SubscribersKt;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Supplies the base console screen with its binding, its recycler view and the ordered row list,
 * and ties the view model's lifecycle to this fragment.
 */
public final class ConsoleFragment extends BaseConsoleFragment {

    /**
     * Holds a kotlin Lazy whose first getValue runs ViewModelInitializer, so the view model is
     * created only on first access and then reused for the fragment's lifetime.
     */
    public final Lazy viewModel;

    /**
     * Every access inside this class, including the nested coroutine and observer, goes through
     * this getter, so all of them share the single lazily created instance.
     */
    public final ConsoleViewModel getViewModel() {
        return (ConsoleViewModel) viewModel.getValue();
    }

    /**
     * Read here only by clearViewCache, which skips clearing when the map is null.
     */
    public HashMap itemCache;
    /**
     * Assigned in createBinding. getRecyclerView and onActivityCreated throw an
     * uninitialized-property exception if they run before that assignment.
     */
    public FragmentConsoleBinding binding;

    /**
     * The only work done here is wiring up the lazy view model. No view or context access happens
     * at construction time.
     */
    public ConsoleFragment() {
        // Creates the view model lazily on first access
        final class ViewModelInitializer extends Lambda<ConsoleViewModel> implements Function0<ConsoleViewModel> {
            public ViewModelInitializer() {
                super(0);
            }

            @Override
            public final ConsoleViewModel invoke() {
                // Uses this fragment as the ViewModelStoreOwner, so the model survives
                // configuration changes and is cleared with the fragment. The first access
                // therefore has to happen once the fragment is attached, because reading its
                // ViewModelStore earlier throws.
                ViewModel model = new ViewModelProvider(ConsoleFragment.this).get(ConsoleViewModel.class);
                Intrinsics.checkNotNullExpressionValue(model, StringDecoder.decode(new byte[]{}, 124));
                return (ConsoleViewModel) model;
            }
        }
        // LazyKt.lazy with no mode argument is synchronized, so concurrent first reads still
        // create only one view model.
        viewModel = LazyKt.lazy(new ViewModelInitializer());
    }

    /**
     * Static bridge that lets the nested coroutine and observer classes reach getViewModel on
     * their enclosing fragment.
     */
    public static final ConsoleViewModel access$getViewModel(ConsoleFragment fragment) {
        return fragment.getViewModel();
    }

    /**
     * ViewBinding
     *
     * @return androidx.databinding.ViewDataBinding
     */
    @Override
    public ViewDataBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, StringDecoder.decode(new byte[]{}, 245));
        // Passing false for attachToParent leaves adding the root view to the fragment host.
        // Attaching it here as well would try to add the same view to the container twice.
        FragmentConsoleBinding inflated = FragmentConsoleBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(inflated, TextDecoder.decode(new byte[]{}, 5));
        // The binding is kept in a field so getRecyclerView and onActivityCreated can reach the
        // same views that were returned to the base class.
        binding = inflated;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, 53));
            throw null;
        }
        return inflated;
    }

    /**
     * 加载数据
     *
     * @return java.util.ArrayList<com.tz.gg.appproxy.props.items.ConsoleItem>
     */
    @Override
    public Object buildConsoleItems(Continuation<? super ArrayList<ConsoleItem>> continuation) {
        // Initial capacity 16 holds all fifteen rows added below without the list having to grow.
        ArrayList<ConsoleItem> list = new ArrayList<>(16);
        // The order of these calls is the order the rows appear on screen. Inserting or moving a
        // row here changes its position in the list.
        addItem(list, new ConsoleHeader());
        addItem(list, new AppInfo());
        addItem(list, new AppVersion());
        addItem(list, new DeviceAbi());
        addItem(list, new BatteryStatus());
        addItem(list, new NetworkStatus());
        addItem(list, new ServiceStatus());
        addItem(list, new UpdateStatus());
        addItem(list, new DebugLogs());
        addItem(list, new ItemCount());
        addItem(list, new NetworkType());
        addItem(list, new CurrentTime());
        addItem(list, new ProxyStatus());
        addItem(list, new DeeplinkStatus());
        addItem(list, new AppStatus());
        // The list is built and returned directly, so this suspend-style method never actually
        // suspends despite taking a continuation.
        return list;
    }

    /**
     * 清空缓存
     */
    @Override
    public void clearViewCache() {
        // Copies the field to a local before the null check, so the clear acts on the same map
        // that was checked.
        HashMap hashMap = itemCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * getRecyclerView
     */
    @Override
    public RecyclerView getRecyclerView() {
        FragmentConsoleBinding current = binding;
        // Reaching this branch means the recycler view was requested before createBinding assigned
        // the binding.
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException(TextDecoder.decode(new byte[]{}, 149));
            throw null;
        }
        RecyclerView recyclerView = current.recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, StringDecoder.decode(new byte[]{}, 162));
        return recyclerView;
    }

    @Override
    public void onActivityCreated(Bundle state) {
        // Runs the base class handling first, before this fragment binds its own view model and
        // starts its coroutine.
        super.onActivityCreated(state);
        FragmentConsoleBinding current = binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException(TextDecoder.decode(new byte[]{}, 110));
            throw null;
        }
        // Hands the view model to the layout's data binding so that expressions in the layout can
        // read from it.
        current.setViewModel(getViewModel());
        // Prepares the view model, then refreshes it whenever its event fires
        @DebugMetadata(c = "", f = "ConsoleFragment.kt", l = 62, m = "invokeSuspend")
        final class PrepareAndObserve extends SuspendLambda implements Function2<Object, Object, Object> {
            public int label;

            public PrepareAndObserve(Continuation completion) {
                super(2, completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                Intrinsics.checkNotNullParameter(completion, TextDecoder.decode(new byte[]{}, 207));
                return (Continuation<Unit>) (Continuation) new PrepareAndObserve(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                // The marker a suspending call returns when it has not finished yet. Returning it
                // unchanged lets the coroutine machinery resume this lambda later.
                Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                int currentLabel = label;
                if (currentLabel != 0) {
                    // Only labels 0 and 1 exist. Any other label means the lambda was resumed in a
                    // way it cannot handle, so it throws.
                    if (currentLabel != 1) {
                        throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 125));
                    }
                    // On resume, the result delivered by syncData is checked first, so a failure
                    // inside syncData is rethrown here rather than being ignored.
                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    ConsoleViewModel model = ConsoleFragment.access$getViewModel(ConsoleFragment.this);
                    // The label is set to 1 before the call, so that a resumption after suspension
                    // skips the sync and continues straight to the observer setup below.
                    label = 1;
                    // If syncData suspends, this invocation ends here. The same object is later
                    // invoked again with label 1 and falls through to the observer setup.
                    if (model.syncData(this) == suspended) {
                        return suspended;
                    }
                }
                // Observation starts only after the sync completes, so each applyConsoleLogSetting
                // call runs against data that has already been synced. The fragment itself is the
                // lifecycle owner, so callbacks stop once it is destroyed.
                ConsoleFragment.access$getViewModel(ConsoleFragment.this).getConsoleOpen().observe(ConsoleFragment.this, new Observer<Boolean>() {
                    @Override
                    public final void onChanged(Boolean changed) {
                        // The emitted Boolean is not used. The view model's applyConsoleLogSetting
                        // is simply invoked on every change.
                        ConsoleFragment.access$getViewModel(ConsoleFragment.this).applyConsoleLogSetting();
                    }
                });
                return Unit.INSTANCE;
            }

            @Override
            public final Object invoke(Object scope, Object completion) {
                // Each call builds a fresh instance with label 0 and runs its first step with Unit
                // as the incoming result.
                return ((PrepareAndObserve) (Object) create(scope, (Continuation) completion))
                        .invokeSuspend(Unit.INSTANCE);
            }
        }
        // Starts the coroutine in the base class's scope with the default start mode, so it is
        // dispatched on that scope's dispatcher and cancelled along with the scope.
        BuildersKt.launch(getCoroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PrepareAndObserve(null));
    }

    /**
     * 视图销毁
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Called after the base teardown, so any per-view entries held in itemCache do not outlive
        // the destroyed view.
        clearViewCache();
    }

    /**
     * Header row that combines the environment display name with a string stored in shared
     * preferences.
     */
    public static final class ConsoleHeader extends TitledItem {
        public ConsoleHeader() {
            super(StringDecoder.decode(new byte[]{}, 31));
        }

        @Override
        public Object decodeText(Continuation<? super CharSequence> continuation) {
            // Falls back to an empty string when the preference key is missing, which leaves
            // nothing between the separator and the closing parenthesis.
            String stored = SpUtil.Companion.getString(getContext(), TextDecoder.decode(new byte[]{}, 127), "");
            return AppProxyEnv.INSTANCE.getDisplayName() + TextDecoder.decode(new byte[]{}, 51) + stored + ")";
        }
    }

    /**
     * Row showing the toString of the environment's app info object.
     */
    public static final class AppInfo extends TitledItem {
        public AppInfo() {
            super(StringDecoder.decode(new byte[]{}, 148));
        }

        @Override
        public Object decodeText(Continuation<? super CharSequence> continuation) {
            return AppProxyEnv.INSTANCE.getAppInfo().toString();
        }
    }

    /**
     * Row showing the device ABI text reported by AppProxyEnv.
     */
    public static final class DeviceAbi extends TitledItem {
        public DeviceAbi() {
            super(TextDecoder.decode(new byte[]{}, 103));
        }

        @Override
        public Object decodeText(Continuation<? super CharSequence> continuation) {
            return AppProxyEnv.INSTANCE.getDeviceAbi();
        }
    }

    /**
     * Row showing this package's versionName followed by its versionCode in parentheses.
     */
    public static final class AppVersion extends TitledItem {
        public AppVersion() {
            super(TextDecoder.decode(new byte[]{}, 9));
        }

        @Override
        public Object decodeText(Continuation<? super CharSequence> continuation) {
            PackageInfo packageInfo;
            try {
                // Uses flags 0 because only the version fields are needed. Any lookup exception
                // returns a fixed fallback text instead of failing the whole row.
                packageInfo = getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0);
            } catch (Exception unused) {
                return StringDecoder.decode(new byte[]{}, 132);
            }
            return packageInfo.versionName + TextDecoder.decode(new byte[]{}, 224) + packageInfo.versionCode + ")";
        }
    }

    /**
     * Row that summarises the task queue batch, an update counter and the state of the unique
     * online-config update work.
     */
    public static final class UpdateStatus extends TitledItem {
        public UpdateStatus() {
            super(TextDecoder.decode(new byte[]{}, 131));
        }

        @Override
        public Object decodeText(Continuation<? super CharSequence> continuation) {
            // The counter is read before the WorkManager query, so the count and the work state
            // shown can come from slightly different moments.
            int count = AppProxyEnv.INSTANCE.getUpdateCounter().get();
            String str;
            try {
                // get() blocks the calling thread until WorkManager answers. An interruption or an
                // execution failure is caught below and replaced by fallback text.
                List<WorkInfo> list = (List) WorkManager.getInstance(getContext()).getWorkInfosForUniqueWork(OlCfgUpdateWork.getUniqueWorkName()).get();
                // Only the first WorkInfo of the unique work is shown. A null or empty list leads
                // to the fallback text below.
                WorkInfo info = list == null ? null : CollectionsKt.firstOrNull(list);
                Enum workState = info == null ? null : info.getState();
                str = workState == null ? null : workState.toString();
                if (str == null) {
                    str = StringDecoder.decode(new byte[]{}, 52);
                }
            } catch (Exception unused) {
                str = TextDecoder.decode(new byte[]{}, 212);
            }
            TaskBatch batch = TaskManager.getInstance().getCurrentBatch();
            // Chooses among three texts: one when there is no current batch, one when the batch
            // has no tasks, and otherwise a prefix plus the task count and "]". For example, a
            // batch with 3 tasks yields the prefix followed by "3]".
            StringBuilder append = new StringBuilder().append(batch == null ? StringDecoder.decode(new byte[]{}, 173) : batch.getTasks().isEmpty() ? StringDecoder.decode(new byte[]{}, 53) : StringDecoder.decode(new byte[]{}, 207) + batch.getTasks().size() + "]");
            // Appends the update counter and the work state, each after its own separator, with
            // the state closed by "]".
            StringBuilder append2 = append.append(TextDecoder.decode(new byte[]{}, 248)).append(count).append(StringDecoder.decode(new byte[]{}, 77)).append(str).append("]");
            return append2.toString();
        }
    }

    /**
     * Row reporting how many items the current proxy configuration contains.
     */
    public static final class ItemCount extends TitledItem {
        public ItemCount() {
            super(StringDecoder.decode(new byte[]{}, 30));
        }

        @Override
        public Object decodeText(Continuation<? super CharSequence> continuation) {
            ProxyConfig config = ConfigManager.INSTANCE.getConfig();
            List list = null;
            if (config != null) {
                list = config.getItems();
            }
            // A missing config, a null item list and an empty item list all give the same text.
            // Otherwise the count is shown, so 4 items yields the prefix followed by "4]".
            return (list == null || list.isEmpty()) ? StringDecoder.decode(new byte[]{}, 229) : TextDecoder.decode(new byte[]{}, 100) + list.size() + "]";
        }
    }

    /**
     * Row showing the service status text reported by AppProxyEnv.
     */
    public static final class ServiceStatus extends TitledItem {
        public ServiceStatus() {
            super(TextDecoder.decode(new byte[]{}, 50));
        }

        @Override
        public Object decodeText(Continuation<? super CharSequence> continuation) {
            return AppProxyEnv.INSTANCE.getServiceStatus();
        }
    }

    /**
     * Row showing the network status followed by its detail in parentheses.
     */
    public static final class NetworkStatus extends TitledItem {
        public NetworkStatus() {
            super(TextDecoder.decode(new byte[]{}, 30));
        }

        @Override
        public Object decodeText(Continuation<? super CharSequence> continuation) {
            AppProxyEnv env = AppProxyEnv.INSTANCE;
            return new StringBuilder().append(env.getNetworkStatus()).append(StringDecoder.decode(new byte[]{}, 103)).append(env.getNetworkDetail()).append(')').toString();
        }
    }

    /**
     * Row that dumps most of the remote ad configuration, and that opens a log dialog when tapped.
     */
    public static final class DebugLogs extends TitledItem {
        public DebugLogs() {
            super(StringDecoder.decode(new byte[]{}, 52));
        }

        @Override
        public void onItemClick(Context context, int i) {
            // A null context, or a context from which no FragmentActivity can be found, makes the
            // tap do nothing.
            if (context != null) {
                FragmentActivity activity = ContextUtils.findActivity(context, null, 1, null);
                if (activity != null) {
                    ResultDialogFragment dialog = DebugLogsDialog.Companion.newInstance();
                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(supportFragmentManager, TextDecoder.decode(new byte[]{}, 110));
                    // Shows the dialog and subscribes to its result. Errors go to
                    // RxJavaPlugins.onError wrapped in OnErrorNotImplementedException, completion
                    // is ignored, and each result is passed to DialogResultHandler.
                    SubscribersKt.subscribeBy(dialog.showForResult(supportFragmentManager,
                            StringDecoder.decode(new byte[]{}, 239)), error -> { RxJavaPlugins.onError(new OnErrorNotImplementedException(error)); return Unit.INSTANCE; }, () -> Unit.INSTANCE, ConsoleFragment$DebugLogs$DialogResultHandler.INSTANCE);
                }
            }
        }

        @Override
        public Object decodeText(Continuation<? super CharSequence> continuation) {
            // The config is read once, and every segment below is derived from this same snapshot,
            // even when config is null.
            ProxyConfig config = ConfigManager.INSTANCE.getConfig();
            AdConfig adConfig;
            if (config != null) {
                adConfig = config.getAdConfig();
            } else {
                adConfig = null;
            }
            List<AdConfig.AdSlot> slotList;
            String slots;
            if (adConfig != null && (slotList = adConfig.getSlots()) != null) {
                // Joins the slots with ", ", with no prefix or postfix and a limit of -1 (no
                // truncation). Each slot is rendered by SlotFormatter.
                slots = CollectionsKt.joinToString(slotList, ", ", "", "", -1, "...", ConsoleFragment$DebugLogs$SlotFormatter.INSTANCE);
            } else {
                slots = null;
            }
            AdConfig backupConfig;
            String backup;
            // The backup segment exists only when an ad config is present. Otherwise it stays null
            // and prints as "null" in the final text.
            if (config != null && (backupConfig = config.getAdConfig()) != null) {
                List<AdConfig.AdSlot> backupList = backupConfig.getBackupSlots();
                // A null backup slot list is concatenated as the text "null" rather than being
                // omitted.
                String backupSlots = backupList != null
                        ? CollectionsKt.joinToString(backupList, ", ", "", "", -1, "...", ConsoleFragment$DebugLogs$BackupSlotFormatter.INSTANCE)
                        : null;
                // Reads the stored backup count with a default of 0, blocking the calling thread
                // until PrefStore's Single emits.
                Integer backupCount = (Integer) PrefStore.Prefs.getInt$default(PrefStore.INSTANCE.getPrefs(),
                        PrefKeys.INSTANCE.getBackupCountKey(), 0, 2, null).blockingGet();
                int backupLimit = backupConfig.getBackupLimit();
                // Combines the backup mode, the backup slots and the used count with the
                // configured limit in parentheses. For example, count 2 with limit 5 shows "2(5"
                // before the closing text.
                backup = TextDecoder.decode(new byte[]{}, 42) + backupConfig.getBackupMode()
                        + TextDecoder.decode(new byte[]{}, 231) + backupSlots + StringDecoder.decode(new byte[]{}, 213) + backupCount + "(" + backupLimit
                        + TextDecoder.decode(new byte[]{}, 172);
            } else {
                backup = null;
            }
            SlotConfig slotConfig;
            String slotTypes;
            // Lists the types of the four configured slots in order. A missing slot appends "null"
            // in its place, because StringBuilder.append(Object) writes null that way.
            if (config != null && (slotConfig = config.getSlotConfig()) != null) {
                StringBuilder typesBuilder = new StringBuilder()
                        .append(TextDecoder.decode(new byte[]{}, 103));
                SlotConfig.Slot firstSlot = slotConfig.getFirstSlot();
                StringBuilder typesBuilder1 = typesBuilder.append(firstSlot != null ? firstSlot.getType() : null)
                        .append(TextDecoder.decode(new byte[]{}, 56));
                SlotConfig.Slot secondSlot = slotConfig.getSecondSlot();
                StringBuilder typesBuilder2 = typesBuilder1.append(secondSlot != null ? secondSlot.getType() : null)
                        .append(TextDecoder.decode(new byte[]{}, 117));
                SlotConfig.Slot thirdSlot = slotConfig.getThirdSlot();
                StringBuilder typesBuilder3 = typesBuilder2.append(thirdSlot != null ? thirdSlot.getType() : null)
                        .append(TextDecoder.decode(new byte[]{}, 11));
                SlotConfig.Slot fourthSlot = slotConfig.getFourthSlot();
                slotTypes = typesBuilder3.append(fourthSlot != null ? fourthSlot.getType() : null).toString();
            } else {
                slotTypes = null;
            }
            UpdateConfig updateConfig;
            String updateInfo;
            if (config != null && (updateConfig = config.getUpdateConfig()) != null) {
                updateInfo = StringDecoder.decode(new byte[]{}, 51)
                        + updateConfig.getVersion();
            } else {
                updateInfo = null;
            }
            DeeplinkConfig deeplinkConfig;
            List<DeeplinkEntry> entries;
            Integer entryCount;
            int deeplinkCount;
            // Counts the deeplink entries, using 0 when the config, the deeplink config or its
            // entry list is missing.
            if (config != null && (deeplinkConfig = config.getDeeplinkConfig()) != null && (entries = deeplinkConfig.getEntries()) != null
                    && (entryCount = Boxing.boxInt(entries.size())) != null) {
                deeplinkCount = entryCount;
            } else {
                deeplinkCount = 0;
            }
            String deeplinks = StringDecoder.decode(new byte[]{}, 196) + deeplinkCount;
            Long first;
            long firstTime;
            // A missing ad config passes -1 as the timestamp to formatValue, and the same applies
            // to the second and third times below.
            if (adConfig != null && (first = Boxing.boxLong(adConfig.getFirstTime())) != null) {
                firstTime = first;
            } else {
                firstTime = -1L;
            }
            String formatValue = formatValue(firstTime, TextDecoder.decode(new byte[]{}, 43));
            Long second;
            long secondTime;
            if (adConfig != null && (second = Boxing.boxLong(adConfig.getSecondTime())) != null) {
                secondTime = second;
            } else {
                secondTime = -1L;
            }
            String formatValue2 = formatValue(secondTime, StringDecoder.decode(new byte[]{}, 100));
            Long third;
            long thirdTime;
            if (adConfig != null && (third = Boxing.boxLong(adConfig.getThirdTime())) != null) {
                thirdTime = third;
            } else {
                thirdTime = -1L;
            }
            String formatValue3 = formatValue(thirdTime, StringDecoder.decode(new byte[]{}, 128));
            StringBuilder sdkBuilder = new StringBuilder()
                    .append(TextDecoder.decode(new byte[]{}, 237));
            SdkInfo sdkInfo;
            String sdkText;
            if (config != null && (sdkInfo = config.getSdkInfo()) != null) {
                sdkText = sdkInfo.toString();
            } else {
                sdkText = null;
            }
            String sdk = sdkBuilder.append(sdkText)
                    .append(StringDecoder.decode(new byte[]{}, 35))
                    .append(AppProxyEnv.INSTANCE.getRuntime().getSummary()).append('}')
                    .toString();
            AdConfig updateLimitConfig;
            Integer updateLimitBox;
            int updateLimit;
            // The update limit falls back to 50 when there is no config or no ad config.
            if (config != null && (updateLimitConfig = config.getAdConfig()) != null
                    && (updateLimitBox = Boxing.boxInt(updateLimitConfig.getUpdateLimit())) != null) {
                updateLimit = updateLimitBox;
            } else {
                updateLimit = 50;
            }
            PrefStore store = PrefStore.INSTANCE;
            PrefStore.Prefs updatePrefs = store.getPrefs();
            PrefKeys keys = PrefKeys.INSTANCE;
            // Blocking read of the stored update count, defaulting to 0. For example, 3 stored
            // updates with the default limit render as "3(50)".
            Integer updateCount = (Integer) PrefStore.Prefs.getInt$default(updatePrefs, keys.getUpdateCountKey(), 0, 2, null).blockingGet();
            String updateText = TextDecoder.decode(new byte[]{}, 214) + updateCount + "(" + updateLimit + ")";
            AdConfig playLimitConfig;
            Integer playLimitBox;
            int playLimit;
            // The play limit uses the same fallback of 50 as the update limit.
            if (config != null && (playLimitConfig = config.getAdConfig()) != null
                    && (playLimitBox = Boxing.boxInt(playLimitConfig.getPlayLimit())) != null) {
                playLimit = playLimitBox;
            } else {
                playLimit = 50;
            }
            PrefStore.Prefs playPrefs = store.getPrefs();
            String playKey = keys.getPlayCountKey();
            // Starts as null and is set only when an ad config exists, which matches how the other
            // player fields are read.
            String playerType = null;
            Integer playCount = (Integer) PrefStore.Prefs.getInt$default(playPrefs, playKey, 0, 2, null).blockingGet();
            AdConfig playerIdConfig;
            String playerId;
            if (config != null && (playerIdConfig = config.getAdConfig()) != null) {
                playerId = playerIdConfig.getPlayerId();
            } else {
                playerId = null;
            }
            AdConfig playerModeConfig;
            String playerMode;
            if (config != null && (playerModeConfig = config.getAdConfig()) != null) {
                playerMode = playerModeConfig.getPlayerMode();
            } else {
                playerMode = null;
            }
            AdConfig playerExtraConfig;
            String playerExtra;
            if (config != null && (playerExtraConfig = config.getAdConfig()) != null) {
                playerExtra = playerExtraConfig.getPlayerExtra();
            } else {
                playerExtra = null;
            }
            if (config != null) {
                AdConfig playerTypeConfig = config.getAdConfig();
                if (playerTypeConfig != null) {
                    playerType = playerTypeConfig.getPlayerType();
                }
            }
            AdConfig playerSlotConfig;
            List<AdConfig.AdSlot> playerSlotList;
            String playerSlots;
            // Player slots are joined exactly like the main slots, but through
            // PlayerSlotFormatter.
            if (config != null && (playerSlotConfig = config.getAdConfig()) != null && (playerSlotList = playerSlotConfig.getPlayerSlots()) != null) {
                playerSlots = CollectionsKt.joinToString(playerSlotList, ", ", "", "", -1, "...", ConsoleFragment$DebugLogs$PlayerSlotFormatter.INSTANCE);
            } else {
                playerSlots = null;
            }
            // Concatenates the player id, the slots, the play count with its limit, the mode, the
            // type and the extra data. Any null field appears as "null".
            String player = StringDecoder.decode(new byte[]{}, 78)
                    + playerId + StringDecoder.decode(new byte[]{}, 82)
                    + playerSlots + StringDecoder.decode(new byte[]{}, 142) + playCount + "(" + playLimit
                    + TextDecoder.decode(new byte[]{}, 69) + playerMode
                    + StringDecoder.decode(new byte[]{}, 147) + playerType
                    + StringDecoder.decode(new byte[]{}, 40) + playerExtra;
            // There are three outcomes. A config that is present and differs from ConfigManager's
            // default gives one text when disabled and the full concatenated dump when enabled. A
            // null config or the default config gives the final fallback text. All segments are
            // computed above in every case, even when they are not used.
            return config != null && !Intrinsics.areEqual(config, ConfigManager.getDefaultConfig())
                    ? !config.isEnabled()
                    ? TextDecoder.decode(new byte[]{}, 37)
                    : TextDecoder.decode(new byte[]{}, 154) + formatValue
                    + TextDecoder.decode(new byte[]{}, 39) + formatValue2
                    + TextDecoder.decode(new byte[]{}, 51) + formatValue3
                    + TextDecoder.decode(new byte[]{}, 154) + slots
                    + StringDecoder.decode(new byte[]{}, 56) + backup
                    + StringDecoder.decode(new byte[]{}, 132) + deeplinks
                    + TextDecoder.decode(new byte[]{}, 132) + slotTypes
                    + StringDecoder.decode(new byte[]{}, 22) + updateInfo
                    + StringDecoder.decode(new byte[]{}, 6) + sdk
                    + TextDecoder.decode(new byte[]{}, 198) + updateText
                    + StringDecoder.decode(new byte[]{}, 31) + player
                    + StringDecoder.decode(new byte[]{}, 249)
                    : StringDecoder.decode(new byte[]{}, 249);
        }

        /**
         * Maps the environment's current-time Single through TimeFormatter with the given
         * timestamp and label, then blocks for the resulting string. Because of this, each call
         * waits on the time source.
         */
        public final String formatValue(long j, String str) {
            Object formatted = AppProxyEnv.INSTANCE.getCurrentTime()
                    .map(new ConsoleFragment$DebugLogs$TimeFormatter<>(j, str)).blockingGet();
            Intrinsics.checkNotNullExpressionValue(formatted, TextDecoder.decode(new byte[]{}, 79));
            return (String) formatted;
        }
    }

    /**
     * Row showing online state, a restricted flag and the configured network limit. Tapping it
     * opens a network type dialog.
     */
    public static final class NetworkType extends TitledItem {
        public NetworkType() {
            super(StringDecoder.decode(new byte[]{}, 116));
        }

        @Override
        public void onItemClick(Context context, int i) {
            // Unlike DebugLogs, this handler runs the base click behaviour first and then opens
            // its dialog.
            super.onItemClick(context, i);
            if (context != null) {
                FragmentActivity activity = ContextUtils.findActivity(context, null, 1, null);
                if (activity != null) {
                    ResultDialogFragment dialog = NetworkTypeDialog.Companion.newInstance();
                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(supportFragmentManager, StringDecoder.decode(new byte[]{}, 103));
                    // The subscription handles errors, completion and results in the same way as
                    // the DebugLogs dialog, but passes results to this row's own
                    // DialogResultHandler.
                    SubscribersKt.subscribeBy(dialog.showForResult(supportFragmentManager,
                            TextDecoder.decode(new byte[]{}, 149)), error -> { RxJavaPlugins.onError(new OnErrorNotImplementedException(error)); return Unit.INSTANCE; }, () -> Unit.INSTANCE,
                            ConsoleFragment$NetworkType$DialogResultHandler.INSTANCE);
                }
            }
        }

        @Override
        public Object decodeText(Continuation<? super CharSequence> continuation) {
            StringBuilder builder = new StringBuilder();
            AppProxyEnv env = AppProxyEnv.INSTANCE;
            // The online text is chosen from two options, and the restricted state is written as 1
            // or 0 right after an opening bracket.
            StringBuilder builder1 = builder.append(env.isOnline() ? StringDecoder.decode(new byte[]{}, 140) : StringDecoder.decode(new byte[]{}, 144)).append('[').append(env.isRestricted() ? 1 : 0).append(StringDecoder.decode(new byte[]{}, 163));
            ProxyConfig config = ConfigManager.INSTANCE.getConfig();
            AdConfig adConfig;
            Object limit;
            // Falls back to -1 when the config, the ad config or its network limit is null. For
            // example, an online, unrestricted device with limit 5 ends with "[0", a separator,
            // "5]".
            if (config == null || (adConfig = config.getAdConfig()) == null || (limit = adConfig.getNetworkLimit()) == null) {
                limit = Boxing.boxInt(-1);
            }
            return builder1.append(limit).append(']').toString();
        }
    }

    public static final class BatteryStatus extends TitledItem {
        public BatteryStatus() {
            super(StringDecoder.decode(new byte[]{}, 21));
        }

        @Override
        public Object decodeText(Continuation<? super CharSequence> continuation) {
            return AppProxyEnv.INSTANCE.getBatteryStatus();
        }
    }

    /**
     * Row showing whether the proxy SDK is initialised, the SDK channel, and the text of a new
     * config snapshot.
     */
    public static final class ProxyStatus extends TitledItem {
        public ProxyStatus() {
            super(StringDecoder.decode(new byte[]{}, 187));
        }

        @Override
        public Object decodeText(Continuation<? super CharSequence> continuation) {
            String state = AppProxy.INSTANCE.isInitialized()
                    ? StringDecoder.decode(new byte[]{}, 177)
                    : TextDecoder.decode(new byte[]{}, 205);
            ConfigManager manager = ConfigManager.INSTANCE;
            ProxyConfig config;
            SdkInfo sdkInfo;
            String channel;
            // A missing config or a missing SDK info leaves the channel null, which prints as
            // "null".
            if (manager != null && (config = manager.getConfig()) != null && (sdkInfo = config.getSdkInfo()) != null) {
                channel = sdkInfo.getChannel();
            } else {
                channel = null;
            }
            // A new ConfigSnapshot is created on each call, and only its toString appears in the
            // row.
            ConfigSnapshot snapshot = new ConfigSnapshot();
            return state + TextDecoder.decode(new byte[]{}, 124) + channel
                    + TextDecoder.decode(new byte[]{}, 150) + snapshot
                    + StringDecoder.decode(new byte[]{}, 138);
        }
    }

    /**
     * Row showing the console's recorded start time followed by the formatted current time in
     * parentheses.
     */
    public static final class CurrentTime extends TitledItem {
        public CurrentTime() {
            super(TextDecoder.decode(new byte[]{}, 187));
        }

        @Override
        public Object decodeText(Continuation<? super CharSequence> continuation) {
            String str;
            try {
                // Blocks until the environment's time Single emits, then formats the value with a
                // SimpleDateFormat using the default locale.
                Long time = (Long) AppProxyEnv.INSTANCE.getCurrentTime().blockingGet();
                String pattern = StringDecoder.decode(new byte[]{}, 230);
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
                Intrinsics.checkNotNullExpressionValue(time, TextDecoder.decode(new byte[]{}, 173));
                long longValue = time;
                str = simpleDateFormat.format(new Date(longValue));
                Intrinsics.checkNotNullExpressionValue(str, TextDecoder.decode(new byte[]{}, 85));
            } catch (Exception unused) {
                // Any failure while fetching or formatting leaves the parentheses empty rather
                // than failing the row.
                str = "";
            }
            return String.valueOf(ConsoleClock.Companion.getStartTime())
                    + StringDecoder.decode(new byte[]{}, 132) + str + ")";
        }
    }

    /**
     * Row listing each deeplink entry with its type label and whether it has a recorded time.
     */
    public static final class DeeplinkStatus extends TitledItem {
        /**
         * Used as the key prefix for each entry's stored time in getEntryTime.
         */
        public final String title;

        public DeeplinkStatus() {
            super(StringDecoder.decode(new byte[]{}, 76));
            // Assigned after the super call, so the key prefix is ready before decodeText or
            // getEntryTime can run.
            this.title = TextDecoder.decode(new byte[]{}, 9);
        }

        @Override
        public Object decodeText(Continuation<? super CharSequence> continuation) {
            // Holds the suspension point of decodeText: the delivered result, the label, and the
            // item and deeplink config that are needed after the time fetch resumes.
            @DebugMetadata(c = "com.tz.gg.appproxy.props.ConsoleFragment$DeeplinkStatusCi", f = "ConsoleFragment.kt", l = 383, m = "getState")
            final class GetStateContinuation extends ContinuationImpl {
                public Object result;
                public int label;
                public Object savedItem;
                public Object savedConfig;

                public GetStateContinuation(Continuation completion) {
                    super(completion);
                }

                @Override
                public final Object invokeSuspend(Object value) {
                    result = value;
                    // Setting the sign bit marks this frame as resuming, so that the re-entered
                    // decodeText reuses it instead of wrapping it in a new frame.
                    label |= 0x80000000;
                    return ConsoleFragment.DeeplinkStatus.this.decodeText(this);
                }
            }
            // Reuse the frame when resuming, otherwise start a new one
            GetStateContinuation frame;
            resume: {
                // Reuses the frame only if it is this method's own frame and is flagged as
                // resuming. Otherwise a fresh frame wraps the caller's continuation.
                if ((Object) continuation instanceof GetStateContinuation) {
                    frame = (GetStateContinuation) (Object) continuation;
                    int flags = frame.label;
                    if ((flags & 0x80000000) != 0) {
                        // Clears the resume flag. For example, 0x80000001 becomes 1, which means
                        // resuming after fetchTime.
                        frame.label = flags - Integer.MIN_VALUE;
                        break resume;
                    }
                }
                frame = new GetStateContinuation(continuation);
            }
            Object result = frame.result;
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            int state = frame.label;
            String str = null;
            DeeplinkConfig deeplinkConfig;
            DeeplinkStatus owner;
            if (state != 0) {
                // Only labels 0 and 1 exist, so any other label means an invalid resumption.
                if (state != 1) {
                    throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 60));
                }
                // Restores the config and item that were saved before suspending, because the
                // locals from the first run are gone.
                deeplinkConfig = (DeeplinkConfig) frame.savedConfig;
                owner = (DeeplinkStatus) frame.savedItem;
                ResultKt.throwOnFailure(result);
            } else {
                ResultKt.throwOnFailure(result);
                ProxyConfig config = ConfigManager.INSTANCE.getConfig();
                if (config != null) {
                    deeplinkConfig = config.getDeeplinkConfig();
                } else {
                    deeplinkConfig = null;
                }
                // Returns early with a fixed text when there is no deeplink config, and with
                // another text when it is disabled, so fetchTime is not called in either case.
                if (deeplinkConfig == null) {
                    return StringDecoder.decode(new byte[]{}, 46);
                }
                if (!deeplinkConfig.isEnabled()) {
                    return TextDecoder.decode(new byte[]{}, 194);
                }
                DeeplinkClock clock = DeeplinkClock.INSTANCE;
                // The item and config are saved to the frame and the label is set to 1 before
                // calling fetchTime, so that a suspension can resume at the entry listing.
                frame.savedItem = this;
                frame.savedConfig = deeplinkConfig;
                frame.label = 1;
                // If fetchTime suspends, the marker is returned to the caller. The frame later
                // resumes this method with the fetched value in result.
                result = clock.fetchTime(frame);
                if (result == suspended) {
                    return suspended;
                }
                owner = this;
            }
            ((Number) result).longValue();
            Iterable iterable = deeplinkConfig.getEntries();
            if (iterable != null) {
                // Pre-sizes the output list to the entry count, or to 10 when the iterable's size
                // is not known.
                Collection collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (DeeplinkEntry entry : (Iterable<DeeplinkEntry>) iterable) {
                    String name = entry.getName();
                    String type = entry.getType();
                    // Compares hash codes first as a cheap filter, then confirms with equals. A
                    // type that matches neither known value is shown as its raw type string.
                    int hashCode = type.hashCode();
                    String typeLabel;
                    if (hashCode != 49) {
                        if (hashCode == 50
                                && type.equals(StringDecoder.decode(new byte[]{}, 223))) {
                            typeLabel = StringDecoder.decode(new byte[]{}, 248);
                        } else {
                            typeLabel = entry.getType();
                        }
                    } else if (type.equals(TextDecoder.decode(new byte[]{}, 26))) {
                        typeLabel = TextDecoder.decode(new byte[]{}, 187);
                    } else {
                        typeLabel = entry.getType();
                    }
                    // Each entry becomes name:typeLabel:flag. The flag text depends on whether the
                    // stored time exceeds 1000, so an entry with no stored value (default 0) gets
                    // the second text. Each entry costs one blocking preference read.
                    collection.add(name + ":" + typeLabel + ":" + (((Long) owner.getEntryTime(entry).blockingGet()).longValue() > 1000L
                            ? StringDecoder.decode(new byte[]{}, 247)
                            : StringDecoder.decode(new byte[]{}, 167)));
                }
                // Joins the entry strings with ", ", with no truncation, using EntryJoiner.
                str = CollectionsKt.joinToString(collection, ", ", "", "", -1, "...", ConsoleFragment$DeeplinkStatus$EntryJoiner.INSTANCE);
            }
            // A null entry list leaves str null, so the row reads "[null]".
            return "[" + str + "]";
        }

        public final Single<Long> getEntryTime(DeeplinkEntry entry) {
            // Builds the key from the title prefix and the entry name, and reads a long that
            // defaults to 0 when nothing is stored.
            return PrefStore.INSTANCE.getPrefs().getLong(PrefStore.buildKey$default(title, entry.getName(), null, 4, null), 0L);
        }
    }

    /**
     * Row showing the SDK version, the app version and the SDK code from the config.
     */
    public static final class AppStatus extends TitledItem {
        public AppStatus() {
            super(StringDecoder.decode(new byte[]{}, 32));
        }

        @Override
        public Object decodeText(Continuation<? super CharSequence> continuation) {
            String version;
            try {
                // Catches Throwable, not just Exception, so even an Error thrown by the SDK call
                // falls back to fixed text.
                version = AppProxy.INSTANCE.getSdkVersion();
            } catch (Throwable th) {
                version = StringDecoder.decode(new byte[]{}, 136);
            }
            String build;
            try {
                build = AppProxy.INSTANCE.getAppVersion();
            } catch (Throwable th) {
                build = StringDecoder.decode(new byte[]{}, 83);
            }
            ProxyConfig config = ConfigManager.INSTANCE.getConfig();
            SdkInfo sdkInfo;
            String code;
            if (config != null && (sdkInfo = config.getSdkInfo()) != null) {
                code = sdkInfo.getCode();
            } else {
                code = null;
            }
            // String.valueOf turns a missing code into the text "null" instead of failing.
            String codeText = String.valueOf(code);
            return version + StringDecoder.decode(new byte[]{}, 50) + build
                    + TextDecoder.decode(new byte[]{}, 82) + codeText + "]";
        }
    }
}
