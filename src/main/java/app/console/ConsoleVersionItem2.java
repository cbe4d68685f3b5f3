package app.console;

import app.sysprop.XmlConfigReader;
import app.strings.StringDecoder2;
import oOO0o0OO.oO0o000O;
import oOO0o0OO.oOO0oo0.O0OO.oO00ooo0_2;
import oOO0o0OO.oOO0oo0.oO0OOooO.o00O0oo0_2;
import oOO0o0OO.oOO0oo0.oO0OOooO.ooOOoO00;
import oOO0o0OO.ooOOo0OO.oO0OOooO_2;
import oOO0o0OO.ooOOo0OO.oo.oO0O0ooO.oo_2;

@oOO0o0OO.ooOOo0OO.oo.oO0O0ooO.O0OO00_2(
        c = "com.tz.gg.appproxy.props.WbVerConsoleFragment$buildConsoleItems$xddValues$1",
        f = "WbVerConsoleFragment.kt",
        l = {},
        m = "invokeSuspend"
)
public final class ConsoleVersionItem2 extends oo_2 implements oO00ooo0_2 {
    public int label;
    public final ooOOoO00 $ref;

    public ConsoleVersionItem2(ooOOoO00 ref, oO0OOooO_2 completion) {
        super(2, completion);
        $ref = ref;
    }

    @Override
    public final oO0OOooO_2<oO0o000O> create(Object value, oO0OOooO_2<?> completion) {
        o00O0oo0_2.O0OO00(completion, StringDecoder2.xorDecode(new byte[]{}, 106));
        return (oO0OOooO_2<oO0o000O>) (oO0OOooO_2) new ConsoleVersionItem2($ref, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        oOO0o0OO.ooOOo0OO.oOo000oO.O0OO.O0OO();
        if (this.label != 0) {
            throw new IllegalStateException(StringDecoder2.xorDecode(new byte[]{}, 153));
        } else {
            oOO0o0OO.o00O0oo0_2.o000o000(result);
            return ((XmlConfigReader) $ref.O0OO00).getEntries();
        }
    }

    @Override
    public final Object oOo000oO(Object value, Object completion) {
        return ((ConsoleVersionItem2) (Object) this.create(value, (oO0OOooO_2) completion)).invokeSuspend(oO0o000O.oO0O0ooO);
    }
}
