package app.console;

import O0OO00.oO00ooo0.o0oo0;
import O0OO00.oO00ooo0.oooOoOO0;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.tencent.mars.xlog.Log;

import app.base.common.lib.arch.ext.ktx.CommonExt;
import app.base.common.lib.arch.mvvm.vm.BaseViewModel;
import app.base.common.lib.dialog.ResultDialogFragment;
import app.logging.core.config.internal.output.LogOutput;
import analytics.throttle.DebugCacheManager;
import app.main.core.proxy.debug.DebugFlags;

import o0oOOOoo.oO0O0ooO.oO0oOOo0_2;
import o0oOOOoo.oO0O0ooO.ooooO000;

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
    public final o0oo0<Boolean> consoleOpen = new o0oo0<>();

    /**
     * 开启日志更新
     */
    public final void startLogUpdate() {
        oO0oOOo0_2.oO0OOooO(oooOoOO0.oO0O0ooO(this), null, null, new StartLogUpdateBlock(null), 3, null);
    }

    /**
     * 应用控制台日志配置
     */
    public final void applyConsoleLogSetting() {
        /*控制台开关状态*/
        Boolean value = consoleOpen.oO0oOOo0();
        if (value == null) {
            value = Boolean.FALSE;
        }
        boolean isOpen = value;

        DebugCacheManager debugCacheManager = DebugCacheManager.INSTANCE;
        if (debugCacheManager.isEnabled() != isOpen) {
            debugCacheManager.createCacheFile(isOpen);
        }

        LogOutput.getInstance().setVerbose(isOpen);
        /*启动控制台日志*/
        Log.setConsoleLogOpen(isOpen);
    }

    /**
     * 同步数据
     */
    public final Object syncData(Continuation<? super Unit> completion) {
        Object result = oO0oOOo0_2.oO0oOOo0(ooooO000.O0OO(), new SyncDataBlock(null), completion);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * 展示控制台面板
     */
    public final void showConsoleDialog(View consoleTabView) {
        FragmentActivity activity = CommonExt.findActivity(consoleTabView.getContext(), null, 1, null);
        if (activity != null) {
            ResultDialogFragment dialogBuilder = WbVerConsoleFragment.Companion.newInstance();
            FragmentManager fragmentManager = activity.getSupportFragmentManager();

            oo.oO0O0ooO.oO0O0ooO.o0o0000o.oO0O0ooO.o0o00o00(dialogBuilder.showForResult(fragmentManager, o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.oO0O0ooO.oO0O0ooO(new byte[]{}, 169)), null, null, DialogResultHandler.instance, 3, null);
        }
    }

    public final o0oo0<Boolean> getConsoleOpen() {
        return consoleOpen;
    }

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
            this.onIntValue(((Number) value).intValue());
            return Unit.INSTANCE;
        }
    }

    final class StartLogUpdateBlock extends SuspendLambda implements Function2 {
        public int label;

        public StartLogUpdateBlock(Continuation continuation) {
            super(2, continuation);
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            return (Continuation<Unit>) (Continuation) (new StartLogUpdateBlock(completion));
        }

        @Override
        public final Object invoke(Object value, Object completion) {
            return ((StartLogUpdateBlock) this.create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            IntrinsicsKt.getCOROUTINE_SUSPENDED();
            if (this.label != 0) {
                throw new IllegalStateException(o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.o000o000.oO0O0ooO(new byte[]{}, 82));
            } else {
                ResultKt.throwOnFailure(result);
                DebugFlags.consoleLog.update(true);
                CommonExt.postMessage(ConsoleViewModel.this.getMessageEvent(), o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.oO0O0ooO.oO0O0ooO(new byte[]{}, 20));
                return Unit.INSTANCE;
            }
        }
    }

    final class SyncDataBlock extends SuspendLambda implements Function2 {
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
            return ((SyncDataBlock) this.create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            IntrinsicsKt.getCOROUTINE_SUSPENDED();
            if (this.label != 0) {
                throw new IllegalStateException(o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.o000o000.oO0O0ooO(new byte[]{}, 182));
            } else {
                ResultKt.throwOnFailure(result);
                o0oo0<Boolean> liveData = ConsoleViewModel.this.getConsoleOpen();
                Boolean enabled = Boxing.boxBoolean(DebugCacheManager.INSTANCE.isEnabled());
                liveData.o0oOOOoo(enabled);
                return Unit.INSTANCE;
            }
        }
    }
}
