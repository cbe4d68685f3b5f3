package app.ui.base;

import O0OO00.oO00ooo0.o0oo0;
import O0OO00.oO00ooo0.oo0O0;
import O0OO00.oO00ooo0.oooOoOO0;

import android.util.Log;

import app.strings.codec.ByteStringDecoder;
import app.strings.StringDecoder;

import java.util.concurrent.CancellationException;

import o0oOOOoo.oO0O0ooO.O0O0000;
import o0oOOOoo.oO0O0ooO.oO0oOOo0_2;

import oOO0o0OO.oO0o000O;
import oOO0o0OO.oOO0oo0.O0OO.o00O0oo0_2;
import oOO0o0OO.oOO0oo0.O0OO.oO00ooo0_2;
import oOO0o0OO.ooOOo0OO.o00oo0O0_2;
import oOO0o0OO.ooOOo0OO.o0o0000o_2;
import oOO0o0OO.ooOOo0OO.oO0OOooO_2;
import oOO0o0OO.ooOOo0OO.oo.oO0O0ooO.oo_2;

public class BaseViewModel extends oo0O0 {

    // 统一管理的订阅,ViewModel 清理时释放
    public final oo.oO0O0ooO.oO0O0ooO.O0OO.oO0O0ooO eventBus = new oo.oO0O0ooO.oO0O0ooO.O0OO.oO0O0ooO();

    // 状态管理
    public final o0oo0<UiEvent> state = new o0oo0<>();

    @Override
    public void o0o0000o() {
        super.o0o0000o();
        Log.i(getClass().getSimpleName(), ByteStringDecoder.decode(new byte[]{}, 223));
        eventBus.O0OO();
    }

    public final void sendEvent(oo.oO0O0ooO.oO0O0ooO.O0OO.O0OO disposable) {
        if (disposable != null) {
            eventBus.o000o000(disposable);
        }
    }

    public final o0oo0<UiEvent> getState() {
        return state;
    }

    public static void launchSafeDefault(
            BaseViewModel baseViewModel, o0o0000o_2 context, o00O0oo0_2 error, oO00ooo0_2 block, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}, 34));
        } else {
            if ((i & 1) != 0) {
                context = o00oo0O0_2.O0OO00;
            }
            if ((i & 2) != 0) {
                error = null;
            }
            baseViewModel.launchSafe(context, error, block);
        }
    }

    public final void launchSafe(o0o0000o_2 context, o00O0oo0_2<? super Exception, oO0o000O> error,
            oO00ooo0_2<? super O0O0000, ? super oO0OOooO_2<? super oO0o000O>, ? extends Object> block) {
        oOO0o0OO.oOO0oo0.oO0OOooO.o00O0oo0_2.O0OO00(context, ByteStringDecoder.decode(new byte[]{}, 166));
        oOO0o0OO.oOO0oo0.oO0OOooO.o00O0oo0_2.O0OO00(block, StringDecoder.decode(new byte[]{}, 60));
        oO0oOOo0_2.oO0OOooO(oooOoOO0.oO0O0ooO(this), context, null, new LaunchBlock(block, error, null), 2, null);
    }

    @oOO0o0OO.ooOOo0OO.oo.oO0O0ooO.O0OO00_2(c = "com.mc.cpyr.lib_common.base.BaseViewModel$launch$1", f = "BaseViewModel.kt", l = 62, m = "invokeSuspend")
    final class LaunchBlock extends oo_2 implements oO00ooo0_2 {

        private final oO00ooo0_2 block;
        private final o00O0oo0_2 error;
        public Object scope;
        public int label;

        LaunchBlock(oO00ooo0_2 block, o00O0oo0_2 error, oO0OOooO_2 completion) {
            super(2, completion);
            this.block = block;
            this.error = error;
        }

        @Override
        public final oO0OOooO_2<oO0o000O> create(Object obj, oO0OOooO_2<?> completion) {
            oOO0o0OO.oOO0oo0.oO0OOooO.o00O0oo0_2.O0OO00(completion, ByteStringDecoder.decode(new byte[]{}, 184));

            LaunchBlock launchBlock = new LaunchBlock(block, error, completion);
            launchBlock.scope = obj;
            return (oO0OOooO_2<oO0o000O>) (oO0OOooO_2) launchBlock;
        }

        @Override
        public final Object invokeSuspend(Object result) {
            Object suspended = oOO0o0OO.ooOOo0OO.oOo000oO.O0OO.O0OO();
            int label = this.label;
            O0O0000 scope = null;
            if (label == 0) {
                oOO0o0OO.o00O0oo0_2.o000o000(result);
                scope = (O0O0000) this.scope;
            } else if (label != 1) {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 120));
            }
            try {
                if (label != 0) {
                    oOO0o0OO.o00O0oo0_2.o000o000(result);
                } else {
                    getState().o00O0oo0(LayoutIds.instance);
                    this.label = 1;
                    if (block.oOo000oO(scope, this) == suspended) {
                        return suspended;
                    }
                }
                getState().o00O0oo0(LoadingEvent.instance);
            } catch (Exception e) {
                if (e instanceof CancellationException) {
                    if (error != null) {
                        error.invoke(e);
                    }
                } else {
                    getState().o00O0oo0(new ErrorEvent(e.getMessage()));
                }
            }
            return oO0o000O.oO0O0ooO;
        }

        @Override
        public final Object oOo000oO(Object p1, Object p2) {
            return ((LaunchBlock) (Object) create(p1, (oO0OOooO_2) p2)).invokeSuspend(oO0o000O.oO0O0ooO);
        }
    }
}
