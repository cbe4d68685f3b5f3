package app.bravara;

import android.content.Context;

import java.util.Date;

import o0oOOOoo.oO0O0ooO.oO0OO00;

import oOO0o0OO.oO0o000O;
import oOO0o0OO.oOO0oo0.O0OO.oO00ooo0_2;
import oOO0o0OO.oOO0oo0.oO0OOooO.o00O0oo0_2;
import oOO0o0OO.ooOOo0OO.oO0OOooO_2;
import oOO0o0OO.ooOOo0OO.oOo000oO.O0OO;
import oOO0o0OO.ooOOo0OO.oo.oO0O0ooO.O0OO00_2;
import oOO0o0OO.ooOOo0OO.oo.oO0O0ooO.oo_2;

import app.network.values.RemoteSwitches;
import app.widget.speed.SpeedWidgetHelper;
import app.cache.MmkvStore;
import app.util.text.codec.strings.StringDecoder;
import app.util.text.codec.strings.StringDecoder2;

@O0OO00_2(c = "", f = "BravaRaDirector.kt", l = 40, m = "invokeSuspend")
public final class DelayedWidgetUpdate extends oo_2 implements oO00ooo0_2 {

    public int label;
    public final Context context;

    public DelayedWidgetUpdate(Context context, oO0OOooO_2 continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final oO0OOooO_2<oO0o000O> create(Object obj, oO0OOooO_2<?> continuation) {
        o00O0oo0_2.O0OO00(continuation, StringDecoder2.decode(
                new byte[]{}, 41));
        return (oO0OOooO_2<oO0o000O>) (oO0OOooO_2) new DelayedWidgetUpdate(this.context, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = O0OO.O0OO();
        switch (this.label) {
            case 0:
                oOO0o0OO.o00O0oo0_2.o000o000(obj);
                this.label = 1;
                if (oO0OO00.oO0O0ooO(2000L, this) == coroutineSuspended) {
                    return coroutineSuspended;
                }
                break;
            case 1:
                oOO0o0OO.o00O0oo0_2.o000o000(obj);
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode(
                        new byte[]{}, 62));
        }
        if (new RemoteSwitches().isFullyEnabled()) {
            SpeedWidgetHelper speedWidgetHelper = SpeedWidgetHelper.INSTANCE;
            Context applicationContext = this.context.getApplicationContext();
            o00O0oo0_2.oO0oOOo0(applicationContext, StringDecoder2.decode(
                    new byte[]{}, 254));
            speedWidgetHelper.requestPinWidget(applicationContext);
        }
        MmkvStore.Companion.getInstance().setSecondLong(new Date().getTime());
        return oO0o000O.oO0O0ooO;
    }

    @Override
    public final Object oOo000oO(Object obj, Object obj2) {
        return ((DelayedWidgetUpdate) (Object) create(obj, (oO0OOooO_2) obj2)).invokeSuspend(oO0o000O.oO0O0ooO);
    }
}
