package app.config.online;

import app.strings.StringDecoder2;
import oOO0o0OO.oOO0oo0.O0OO.o00O0oo0_2;
import oOO0o0OO.oOO0oo0.oO0OOooO.oOO0o0OO_2;
import oOO0o0OO.oOo000oO_2;

/**
 * 将单个参数转换为 key=value 格式
 */
public final class ParamFormatter extends oOO0o0OO_2 implements o00O0oo0_2 {
    public static final ParamFormatter INSTANCE = new ParamFormatter();

    public ParamFormatter() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return invoke((oOo000oO_2) o);
    }

    public final CharSequence invoke(oOo000oO_2<String, String> entry) {
        oOO0o0OO.oOO0oo0.oO0OOooO.o00O0oo0_2.O0OO00(entry, StringDecoder2.decode(new byte[]{}, 80));
        return entry.O0OO() + "=" + entry.oO0OOooO();
    }
}
