package app.config.online;

import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import oOO0o0OO.oO0o000O;
import oOO0o0OO.oOO0oo0.O0OO.oO00ooo0_2;
import oOO0o0OO.oOO0oo0.oO0OOooO.o00O0oo0_2;
import oOO0o0OO.oOO0oo0.oO0OOooO.ooOOoO00;
import oOO0o0OO.ooOOo0OO.oO0OOooO_2;

@oOO0o0OO.ooOOo0OO.oo.oO0O0ooO.O0OO00_2(c = "", f = "OnlineConfig.kt", l = {}, m = "invokeSuspend")
public final class SaveConfigCoroutine extends oOO0o0OO.ooOOo0OO.oo.oO0O0ooO.oo_2 implements oO00ooo0_2 {
    public int label;
    public final ooOOoO00 provider;

    public SaveConfigCoroutine(ooOOoO00 provider, oO0OOooO_2 completion) {
        super(2, completion);
        this.provider = provider;
    }

    @Override
    public final oO0OOooO_2<oO0o000O> create(Object value, oO0OOooO_2<?> completion) {
        o00O0oo0_2.O0OO00(completion, StringDecoder.xorDecode(new byte[]{}, 171));
        return (oO0OOooO_2)(new SaveConfigCoroutine(this.provider, completion));
    }

    @Override
    public final Object invokeSuspend(Object result) {
        oOO0o0OO.ooOOo0OO.oOo000oO.O0OO.O0OO();
        if (this.label != 0) {
            throw new IllegalStateException(StringDecoder2.xorDecode(new byte[]{}, 163));
        } else {
            oOO0o0OO.o00O0oo0_2.o000o000(result);
            OnlineConfig.queryConfigFor(OnlineConfig.INSTANCE, (String)this.provider.O0OO00);
            return oO0o000O.oO0O0ooO;
        }
    }

    @Override
    public final Object oOo000oO(Object value, Object completion) {
        return ((SaveConfigCoroutine)(Object)this.create(value, (oO0OOooO_2)completion)).invokeSuspend(oO0o000O.oO0O0ooO);
    }
}
