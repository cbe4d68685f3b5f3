package app.ui.util;

import O0OO00.oO00ooo0.oo0O0;
import O0OO00.oO00ooo0.oooOoOO0;

import app.strings.codec.ByteStringDecoder;
import app.strings.StringDecoder;
import o0oOOOoo.oO0O0ooO.oO000o0o;
import o0oOOOoo.oO0O0ooO.oO0oOOo0_2;

import oOO0o0OO.oO0o000O;
import oOO0o0OO.oOO0oo0.O0OO.oO00ooo0_2;

public final class ScopeUtilKt {
    public static final <T> oO000o0o launchInScope(oo0O0 viewModel, oOO0o0OO.oOO0oo0.O0OO.o00O0oo0_2<? super oOO0o0OO.ooOOo0OO.oO0OOooO_2<? super T>, ? extends Object> block) {
        oOO0o0OO.oOO0oo0.oO0OOooO.o00O0oo0_2.O0OO00(viewModel, StringDecoder.decode(new byte[]{}, 209));
        oOO0o0OO.oOO0oo0.oO0OOooO.o00O0oo0_2.O0OO00(block, StringDecoder.decode(new byte[]{}, 41));
        return oO0oOOo0_2.oO0OOooO(oooOoOO0.oO0O0ooO(viewModel), null, null, new LaunchInScopeLambda(block, null), 3, null);
    }

    @oOO0o0OO.ooOOo0OO.oo.oO0O0ooO.O0OO00_2(c = "", f = "ScopeUtil.kt", l = 24, m = "invokeSuspend")
    public static final class LaunchInScopeLambda extends oOO0o0OO.ooOOo0OO.oo.oO0O0ooO.oo_2 implements oO00ooo0_2 {
        public int label;

        private final oOO0o0OO.oOO0oo0.O0OO.o00O0oo0_2 block;

        public LaunchInScopeLambda(oOO0o0OO.oOO0oo0.O0OO.o00O0oo0_2 block, oOO0o0OO.ooOOo0OO.oO0OOooO_2 continuation) {
            super(2, continuation);
            this.block = block;
        }

        @Override
        public final oOO0o0OO.ooOOo0OO.oO0OOooO_2<oO0o000O> create(Object obj, oOO0o0OO.ooOOo0OO.oO0OOooO_2<?> continuation) {
            oOO0o0OO.oOO0oo0.oO0OOooO.o00O0oo0_2.O0OO00(continuation, ByteStringDecoder.decode(new byte[]{}, 221));
            return (oOO0o0OO.ooOOo0OO.oO0OOooO_2<oO0o000O>) (oOO0o0OO.ooOOo0OO.oO0OOooO_2) new LaunchInScopeLambda(block, continuation);
        }

        @Override
        public final Object oOo000oO(Object obj, Object obj2) {
            return ((LaunchInScopeLambda) (Object) create(obj, (oOO0o0OO.ooOOo0OO.oO0OOooO_2) obj2)).invokeSuspend(oO0o000O.oO0O0ooO);
        }

        // Runs the block once; a failure of the block is printed instead of being rethrown.
        @Override
        public final Object invokeSuspend(Object obj) {
            Object coroutineSuspended = oOO0o0OO.ooOOo0OO.oOo000oO.O0OO.O0OO();
            int i = this.label;
            if (i == 0) {
                oOO0o0OO.o00O0oo0_2.o000o000(obj);
                try {
                    oOO0o0OO.oOO0oo0.O0OO.o00O0oo0_2 function = this.block;
                    this.label = 1;
                    if (function.invoke(this) == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                } catch (Throwable th) {
                    th.printStackTrace();
                }
            } else if (i == 1) {
                try {
                    oOO0o0OO.o00O0oo0_2.o000o000(obj);
                } catch (Throwable th) {
                    th.printStackTrace();
                }
            } else {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 32));
            }
            return oO0o000O.oO0O0ooO;
        }
    }
}
