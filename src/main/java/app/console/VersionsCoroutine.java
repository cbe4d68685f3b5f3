package app.console;

import app.res.paths.store.assets.AssetPaths;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import oOO0o0OO.oO0o000O;
import oOO0o0OO.oOO0oo0.O0OO.oO00ooo0_2;
import oOO0o0OO.oOO0oo0.oO0OOooO.o00O0oo0_2;
import oOO0o0OO.oOO0oo0.oO0OOooO.ooOOoO00;
import oOO0o0OO.ooOOo0OO.oO0OOooO_2;
import oOO0o0OO.ooOOo0OO.oo.oO0O0ooO.oo_2;

@oOO0o0OO.ooOOo0OO.oo.oO0O0ooO.O0OO00_2(
        c = "com.tz.gg.appproxy.props.WbVerConsoleFragment$buildConsoleItems$versions$1",
        f = "WbVerConsoleFragment.kt",
        l = {},
        m = "invokeSuspend"
)
public final class VersionsCoroutine extends oo_2 implements oO00ooo0_2 {
    public int label;
    public final ooOOoO00 $activity;

    public VersionsCoroutine(ooOOoO00 activityRef, oO0OOooO_2 completion) {
        super(2, completion);
        $activity = activityRef;
    }

    @Override
    public final oO0OOooO_2<oO0o000O> create(Object value, oO0OOooO_2<?> completion) {
        o00O0oo0_2.O0OO00(completion, StringDecoder.xorDecode(new byte[]{}, 206));
        return (oO0OOooO_2<oO0o000O>) (oO0OOooO_2) new VersionsCoroutine($activity, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            oOO0o0OO.ooOOo0OO.oOo000oO.O0OO.O0OO();
            if (this.label != 0) {
                throw new IllegalStateException(StringDecoder2.xorDecode(new byte[]{}, 195));
            } else {
                oOO0o0OO.o00O0oo0_2.o000o000(result);
                return ((O0OO00.o0oOOOoo.oO0OOooO.O0OO00_2) $activity.O0OO00).getAssets().list(AssetPaths.getAssetFolder());
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object oOo000oO(Object value, Object completion) {
        return ((VersionsCoroutine) (Object) this.create(value, (oO0OOooO_2) completion)).invokeSuspend(oO0o000O.oO0O0ooO);
    }

    // Rethrows checked exceptions (such as the one from AssetManager.list) unchanged.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
