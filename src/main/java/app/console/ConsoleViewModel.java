/*
 * Keeps the console on/off switch in consoleOpen and pushes it into the debug cache, the verbose
 * log output and the xlog console log. syncData reads the stored state from DebugCacheManager on
 * the IO dispatcher and posts it to consoleOpen, and applyConsoleLogSetting later reads that value
 * back and applies it. The apply step needs syncData's posted value to have landed first, or it
 * falls back to closed. startLogUpdate sets the console log debug flag and posts a message event.
 * showConsoleDialog opens the console dialog from a view and discards its int result.
 */
package app.console;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.tencent.mars.xlog.Log;

import app.base.common.lib.arch.ext.ktx.CommonExt;
import app.base.core.kit.ui.context.helpers.ContextUtils;
import app.common.viewmodel.BaseViewModel;
import app.base.common.lib.dialog.ResultDialogFragment;
import app.logging.core.config.internal.output.LogOutput;
import analytics.throttle.DebugCacheManager;
import app.main.core.proxy.debug.DebugFlags;

import app.strings.StringDecoder;
import app.strings.StringDecoder2;

import io.reactivex.rxjava3.kotlin.SubscribersKt;
import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ConsoleViewModel extends BaseViewModel {
    /**
     * Written only through postValue, which delivers on the main thread, so the new value arrives
     * a main-thread turn after syncData posts it.
     */
    public final MutableLiveData<Boolean> consoleOpen = new MutableLiveData<>();

    /**
     * 开启日志更新
     */
    public final void startLogUpdate() {
        // Runs in viewModelScope, so the launch is cancelled along with the view model; the block
        // finishes without suspending.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartLogUpdateBlock(null));
    }

    /**
     * 应用控制台日志配置
     */
    public final void applyConsoleLogSetting() {
        /*控制台开关状态*/
        Boolean value = consoleOpen.getValue();
        // Null means syncData has not posted yet; it counts as closed, so applying at that point
        // turns everything off.
        if (value == null) {
            value = Boolean.FALSE;
        }
        boolean isOpen = value;

        DebugCacheManager debugCacheManager = DebugCacheManager.INSTANCE;
        // Touches the cache file only when the stored state differs: enabled true with isOpen true
        // skips it, and enabled false with isOpen true creates it.
        if (debugCacheManager.isEnabled() != isOpen) {
            debugCacheManager.createCacheFile(isOpen);
        }

        // Verbose output and the console log are set on every call, even when the cache step was
        // skipped.
        LogOutput.getInstance().setVerbose(isOpen);
        /*启动控制台日志*/
        Log.setConsoleLogOpen(isOpen);
    }

    /**
     * 同步数据
     */
    public final Object syncData(Continuation<? super Unit> completion) {
        // If the IO block suspends, the COROUTINE_SUSPENDED marker goes back to the caller's state
        // machine; otherwise Unit is returned at once.
        Object result = BuildersKt.withContext(Dispatchers.getIO(), new SyncDataBlock(null), completion);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * 展示控制台面板
     */
    public final void showConsoleDialog(View consoleTabView) {
        // Looks for a FragmentActivity behind the view's context; if there is none, nothing is
        // shown.
        FragmentActivity activity = ContextUtils.findActivity(consoleTabView.getContext(), null, 1, null);
        if (activity != null) {
            ResultDialogFragment dialogBuilder = WbVerConsoleFragment.companion.newInstance();
            FragmentManager fragmentManager = activity.getSupportFragmentManager();

            // Errors go to RxJavaPlugins wrapped in OnErrorNotImplementedException, completion
            // does nothing, and each int result goes to the shared DialogResultHandler.
            SubscribersKt.subscribeBy(dialogBuilder.showForResult(fragmentManager, StringDecoder2.decode(new byte[]{}, 169)), error -> { RxJavaPlugins.onError(new OnErrorNotImplementedException(error)); return Unit.INSTANCE; }, () -> Unit.INSTANCE, DialogResultHandler.instance);
        }
    }

    public final MutableLiveData<Boolean> getConsoleOpen() {
        return consoleOpen;
    }

    /**
     * A stateless result callback that is reused for every dialog.
     */
    public static final class DialogResultHandler extends Lambda implements Function1 {
        public static final DialogResultHandler instance = new DialogResultHandler();

        public DialogResultHandler() {
            super(1);
        }

        public final void onIntValue(int resultFromDlg) {
            // 对话框结果不作处理
        }

        @Override
        public Object invoke(Object value) {
            // The result must be a Number, or the cast throws ClassCastException.
            this.onIntValue(((Number) value).intValue());
            return Unit.INSTANCE;
        }
    }

    final class StartLogUpdateBlock extends SuspendLambda implements Function2<Object, Object, Object> {
        public int label;

        public StartLogUpdateBlock(Continuation continuation) {
            super(2, continuation);
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            // Each launch gets a fresh instance, so its label is not shared with an earlier run.
            return (Continuation<Unit>) (Continuation) (new StartLogUpdateBlock(completion));
        }

        @Override
        public final Object invoke(Object value, Object completion) {
            return ((StartLogUpdateBlock) (Object) this.create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            IntrinsicsKt.getCOROUTINE_SUSPENDED();
            if (this.label != 0) {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 82));
            } else {
                // Rethrows a failed resume before any flag or message is touched.
                ResultKt.throwOnFailure(result);
                // The flag is set before the message is posted, so observers of the message see it
                // already updated.
                DebugFlags.consoleLog.update(true);
                CommonExt.postMessage(ConsoleViewModel.this.getMessageEvent(), StringDecoder2.decode(new byte[]{}, 20));
                return Unit.INSTANCE;
            }
        }
    }

    final class SyncDataBlock extends SuspendLambda implements Function2<Object, Object, Object> {
        public int label;

        public SyncDataBlock(Continuation continuation) {
            super(2, continuation);
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            return (Continuation<Unit>) (Continuation) (new SyncDataBlock(completion));
        }

        @Override
        public final Object invoke(Object value, Object completion) {
            return ((SyncDataBlock) (Object) this.create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            IntrinsicsKt.getCOROUTINE_SUSPENDED();
            if (this.label != 0) {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 182));
            } else {
                ResultKt.throwOnFailure(result);
                // Posting rather than setting is required here because this runs on an IO thread,
                // not the main thread.
                MutableLiveData<Boolean> liveData = ConsoleViewModel.this.getConsoleOpen();
                Boolean enabled = Boxing.boxBoolean(DebugCacheManager.INSTANCE.isEnabled());
                liveData.postValue(enabled);
                return Unit.INSTANCE;
            }
        }
    }
}
