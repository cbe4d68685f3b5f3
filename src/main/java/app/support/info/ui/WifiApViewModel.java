/*
 * Backs a hotspot setup screen with three observable states: an item list, a write-settings grant
 * flag and the config returned when the hotspot is enabled. startOp runs three suspending steps in
 * order (waitForScan, waitForAp, then checkConnectedClients). Each step calls HotspotManager2 and
 * then pauses one second, and startOp updates list items 0, 1 and 2 as the steps finish.
 * requestWriteSettings decides whether the system write-settings grant must be requested. If so,
 * it registers an activity-result launcher and stores a WriteSettingsRunnable in pendingAction for
 * runPendingAction to start later.
 */
package app.support.info.ui;

import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.data.model.Dimensions;
import hotspot.tether.control.HotspotManager2;
import app.context.AppContext;
import com.core.framework.android.arch.livedata.DataState;
import com.core.framework.android.arch.livedata.StateLiveData;
import app.ui.base.binding.BaseViewModel;
import app.logging.Logger;
import app.strings.StringCipher;
import app.strings.StringDecoder;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlinx.coroutines.DelayKt;

public final class WifiApViewModel extends BaseViewModel {
    /**
     * Holds the item list wrapped in a DataState; updateApItem reads its current data and posts a
     * modified copy.
     */
    public final StateLiveData<List<Dimensions>> apList = new StateLiveData<>();
    /**
     * Reset to Initial(false) on each requestWriteSettings call, then set to Update(true) when the
     * grant is present or accepted, and to Update(false) when the settings screen returns any
     * other result.
     */
    public final StateLiveData<Boolean> canWriteSettings = new StateLiveData<>();
    /**
     * Receives whatever config enableHotspot returns in waitForAp.
     */
    public final StateLiveData<HotspotManager2.HotspotConfig> opState = new StateLiveData<>();
    /**
     * Set by requestWriteSettings when the grant must be requested; runPendingAction invokes it
     * and does nothing while it is null.
     */
    public Runnable pendingAction;

    public final StateLiveData<List<Dimensions>> getApList() {
        return this.apList;
    }

    public final StateLiveData<Boolean> getCanWriteSettings() {
        return this.canWriteSettings;
    }

    public final StateLiveData<HotspotManager2.HotspotConfig> getOpState() {
        return this.opState;
    }

    /**
     * Replaces whatever list was posted with an empty one wrapped as an Update.
     */
    public final void refreshApList() {
        this.apList.setValue(new DataState.Update<>(CollectionsKt.listOf(new Dimensions[]{})));
    }

    // Posts a copy of the list in which the item at index is copied with its fourth property set to 3
    public final void updateApItem(int index) {
        DataState<List<Dimensions>> state;
        List<Dimensions> items;
        List<Dimensions> mutableItems;
        state = this.apList.getValue();
        // Does nothing when no state or no data has been posted; the data is copied into a new
        // mutable list, so the list held by the old state is left as it was.
        if (!(state == null || (items = state.getData()) == null || (mutableItems = CollectionsKt.toMutableList(items)) == null)) {
            // index must lie within the current list or get throws IndexOutOfBoundsException; the
            // copy mask 7 keeps the item's first three properties unchanged.
            mutableItems.set(index, Dimensions.copy$default(mutableItems.get(index), 0, 0, null, 3, 7, null));
            this.apList.setValue(new DataState.Update<>(mutableItems));
        }
    }

    public final void runPendingAction() {
        Runnable runnable = this.pendingAction;
        if (runnable != null) {
            runnable.run();
        }
    }

    /**
     * A tagged logger is fetched anew on every call, and the step methods call this once per
     * message.
     */
    public final Logger.Tagged createLogSink() {
        return Logger.getLogger(StringCipher.decode(new byte[]{}, 60));
    }

    /**
     * Builds a config from two fixed strings, asks HotspotManager2 to enable the hotspot with it,
     * and posts the returned config to opState before pausing for 1000 ms.
     */
    public final Object waitForAp(Continuation<? super Unit> continuation) {
        createLogSink().debug(StringDecoder.decode(new byte[]{}, 209));
        HotspotManager2.HotspotConfig hotspotConfig = new HotspotManager2.HotspotConfig(StringDecoder.decode(new byte[]{}, 209), StringCipher.decode(new byte[]{}, 181));
        HotspotManager2.HotspotConfig enabledConfig = HotspotManager2.INSTANCE.enableHotspot(hotspotConfig);
        this.opState.setValue(new DataState.Update<>(enabledConfig));
        Object delayResult = DelayKt.delay(1000L, continuation);
        // Passing COROUTINE_SUSPENDED back lets the caller suspend until the delay resumes it;
        // otherwise the delay finished at once and Unit is returned.
        return delayResult == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? delayResult : Unit.INSTANCE;
    }

    // Runs scan, hotspot and client check in turn; after each step the matching list item is updated
    public final Object startOp(Continuation<? super Unit> continuation) {
        // Holds the resume value, the label naming the step to resume after, and the view model
        // the steps act on.
        @DebugMetadata(c = "com.vellafen.sceneslib.ui.scenes.model.ap.WifiApViewModel", f = "WifiApViewModel.kt", l = {55, 57,
                59}, m = "startOp")
        final class StartOpContinuation extends ContinuationImpl {
            public Object result;
            public int label;
            public Object savedThis;

            public StartOpContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                // Sets the high bit so the re-entered startOp treats this continuation as
                // resuming, rather than as a caller's continuation to wrap.
                this.label |= 0x80000000;
                return WifiApViewModel.this.startOp(this);
            }
        }
        StartOpContinuation cont;
        // Reuses the continuation only when it is this class and carries the resume flag, which is
        // cleared by subtracting Integer.MIN_VALUE (0x80000002 becomes 2); any other continuation
        // is wrapped in a new one starting at label 0.
        findContinuation: {
            if ((Object) continuation instanceof StartOpContinuation) {
                cont = (StartOpContinuation) (Object) continuation;
                int previousLabel = cont.label;
                if ((previousLabel & 0x80000000) != 0) {
                    cont.label = previousLabel - Integer.MIN_VALUE;
                    break findContinuation;
                }
            }
            cont = new StartOpContinuation(continuation);
        }
        Object result = cont.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int label = cont.label;
        WifiApViewModel self;
        secondStepDone: {
            // Label 0 starts fresh, while 1, 2 and 3 resume after waitForScan, waitForAp and
            // checkConnectedClients; each resume first rethrows any failure carried in the result.
            if (label != 0) {
                if (label != 1) {
                    if (label != 2) {
                        if (label != 3) {
                            // A label outside 0 to 3 cannot be reached by this state machine, so
                            // it throws.
                            throw new IllegalStateException(StringCipher.decode(new byte[]{}, 104));
                        }
                        // Resumed after the client check, so only the last item update remains.
                        self = (WifiApViewModel) cont.savedThis;
                        ResultKt.throwOnFailure(result);
                        self.updateApItem(2);
                        return Unit.INSTANCE;
                    }
                    self = (WifiApViewModel) cont.savedThis;
                    ResultKt.throwOnFailure(result);
                    // Jumps past the waitForAp call, straight to the update of item 1.
                    break secondStepDone;
                }
                self = (WifiApViewModel) cont.savedThis;
                ResultKt.throwOnFailure(result);
            } else {
                ResultKt.throwOnFailure(result);
                createLogSink().debug(StringCipher.decode(new byte[]{}, 22));
                // savedThis and label are stored before each call so a suspended step can resume
                // here with the right receiver.
                cont.savedThis = this;
                cont.label = 1;
                if (waitForScan(cont) == suspended) {
                    return suspended;
                }
                self = this;
            }
            self.updateApItem(0);
            cont.savedThis = self;
            cont.label = 2;
            if (self.waitForAp(cont) == suspended) {
                return suspended;
            }
        }
        // Both the direct path and the label-2 resume continue here.
        self.updateApItem(1);
        cont.savedThis = self;
        cont.label = 3;
        if (self.checkConnectedClients(cont) == suspended) {
            return suspended;
        }
        // When every delay suspends, a full run takes at least 3000 ms and updates items 0, 1 and
        // 2 in that order.
        self.updateApItem(2);
        return Unit.INSTANCE;
    }

    public final Runnable requestWriteSettings(ActivityResultCaller caller) {
        // Posted first so observers see Initial(false) until the grant is known.
        this.canWriteSettings.setValue(new DataState.Initial<>(Boolean.FALSE));
        // Below API 23 there is no runtime check for this grant, so the code falls through to
        // Update(true).
        if (Build.VERSION.SDK_INT >= 23) {
            Application application = AppContext.getApplication();
            if (!Settings.System.canWrite(application)) {
                // registerForActivityResult needs a lifecycle owner that has not yet reached
                // STARTED, so this method must be called early, for example while the activity or
                // fragment is being created.
                ActivityResultLauncher<Intent> launcher = caller.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                        new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // A null result only logs a warning and leaves the state at
                        // Initial(false).
                        if (result == null) {
                            WifiApViewModel.this.createLogSink()
                                    .warn(StringDecoder.decode(new byte[]{}, 252));
                            return;
                        }
                        // -1 is Activity.RESULT_OK; any other code, such as 0 for a cancel, posts
                        // Update(false) and is appended to the warning.
                        if (result.getResultCode() == -1) {
                            WifiApViewModel.this.createLogSink()
                                    .debug(StringCipher.decode(new byte[]{}, 181));
                            WifiApViewModel.this.getCanWriteSettings().setValue(new DataState.Update<>(Boolean.TRUE));
                        } else {
                            WifiApViewModel.this.createLogSink()
                                    .warn(StringDecoder.decode(new byte[]{}, 24) + result.getResultCode() + ")");
                            WifiApViewModel.this.getCanWriteSettings().setValue(new DataState.Update<>(Boolean.FALSE));
                        }
                    }
                });
                // The launcher is not started here; the returned runnable, also kept in
                // pendingAction, opens the settings screen when run.
                return this.pendingAction = new WriteSettingsRunnable(application, launcher);
            }
        }
        // The grant is already present or not needed, so no launcher is registered and
        // pendingAction keeps its previous value.
        this.canWriteSettings.setValue(new DataState.Update<>(Boolean.TRUE));
        return null;
    }

    public final boolean hasWriteSettingsPermission() {
        // Answers the same question as requestWriteSettings without changing any state.
        return Build.VERSION.SDK_INT < 23 || Settings.System.canWrite(AppContext.getApplication());
    }

    public final Object checkConnectedClients(Continuation<? super Unit> continuation) {
        createLogSink().debug(StringCipher.decode(new byte[]{}, 241));
        // The count is only logged, never posted to a state.
        int clientCount = HotspotManager2.INSTANCE.getConnectedClientCount();
        createLogSink().debug(StringDecoder.decode(new byte[]{}, 236) + clientCount);
        Object delayResult = DelayKt.delay(1000L, continuation);
        return delayResult == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? delayResult : Unit.INSTANCE;
    }

    public final Object waitForScan(Continuation<? super Unit> continuation) {
        createLogSink().debug(StringDecoder.decode(new byte[]{}, 93));
        // Turns Wi-Fi off through HotspotManager2 before the one-second pause.
        HotspotManager2.INSTANCE.disableWifi();
        Object delayResult = DelayKt.delay(1000L, continuation);
        return delayResult == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? delayResult : Unit.INSTANCE;
    }
}
