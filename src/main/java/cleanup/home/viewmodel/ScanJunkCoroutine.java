package cleanup.home.viewmodel;

import app.ui.cache.PageStore;
import app.junk2.JunkManager;
import app.log.pair.PairLogger;
import app.settings2.SettingsStore;
import app.strings.StringDecoder;
import app.strings.TextDecoder;

import o0oOOOoo.oO0O0ooO.oO0OO00;

import oOO0o0OO.oO0o000O;
import oOO0o0OO.oOO0oo0.O0OO.o00O0oo0_2;
import oOO0o0OO.ooOOo0OO.oO0OOooO_2;
import oOO0o0OO.ooOOo0OO.oOo000oO.O0OO;
import oOO0o0OO.ooOOo0OO.oo.oO0O0ooO.O0OO00_2;
import oOO0o0OO.ooOOo0OO.oo.oO0O0ooO.oo_2;

@O0OO00_2(c = "com.example.module.cleanup.ui.BaseHomeViewModel$scanJunk$1", f = "BaseHomeViewModel.kt", l = {105, 108}, m = "invokeSuspend")
public final class ScanJunkCoroutine extends oo_2 implements o00O0oo0_2 {
    public final long delay;
    public int label;

    public ScanJunkCoroutine(long delay, oO0OOooO_2 continuation) {
        super(1, continuation);
        this.delay = delay;
    }

    public boolean success;

    @Override
    public final oO0OOooO_2<oO0o000O> create(oO0OOooO_2<?> completion) {
        oOO0o0OO.oOO0oo0.oO0OOooO.o00O0oo0_2.O0OO00(completion, StringDecoder.decode(new byte[]{}, 145));
        return (oO0OOooO_2<oO0o000O>) (oO0OOooO_2) new ScanJunkCoroutine(delay, completion);
    }

    @Override
    public final Object invoke(Object p1) {
        return ((ScanJunkCoroutine) (Object) create((oO0OOooO_2) p1)).invokeSuspend(oO0o000O.oO0O0ooO);
    }

    @Override
    public final Object invokeSuspend(Object data) {
        Object suspended = O0OO.O0OO();
        int label = this.label;
        boolean success;
        // Resuming after the delay skips the scan and the delay.
        resume:
        {
            if (label != 0) {
                if (label != 1) {
                    if (label != 2) {
                        throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 96));
                    }
                    success = this.success;
                    oOO0o0OO.o00O0oo0_2.o000o000(data);
                    break resume;
                }
                oOO0o0OO.o00O0oo0_2.o000o000(data);
            } else {
                oOO0o0OO.o00O0oo0_2.o000o000(data);
                PageStore.Companion.getInstance().setCurrentPage(1);
                JunkManager manager = JunkManager.Companion.getInstance();
                ScanEventObserver listener = ScanEventObserver.INSTANCE;
                this.label = 1;
                data = manager.scan(69, listener, this);
                if (data == suspended) return suspended;
            }

            success = (Boolean) data;
            long delay = this.delay;
            this.success = success;

            this.label = 2;
            if (oO0OO00.oO0O0ooO(delay, this) == suspended) return suspended;
        }

        PairLogger.logPair(TextDecoder.decode(new byte[]{}, 40), StringDecoder.decode(new byte[]{}, 162) + success);
        PageStore.Companion.getInstance().setCurrentPage(2);
        SettingsStore.Companion.getInstance().setLastCleanupTime(System.currentTimeMillis());

        return oO0o000O.oO0O0ooO;
    }
}
