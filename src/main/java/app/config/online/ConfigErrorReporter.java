package app.config.online;

import app.base.common.values.constants.AppConstants;
import analytics.throttle.EventDispatcher;
import app.strings.StringDecoder2;
import oOO0o0OO.oO0o000O;
import oOO0o0OO.oOO0oo0.O0OO.o00O0oo0_2;
import oOO0o0OO.oOO0oo0.oO0OOooO.oOO0o0OO_2;

public final class ConfigErrorReporter extends oOO0o0OO_2 implements o00O0oo0_2 {
    public static final ConfigErrorReporter INSTANCE = new ConfigErrorReporter();

    public ConfigErrorReporter() {
        super(1);
    }

    @Override
    public Object invoke(Object throwable) {
        invoke((Throwable) throwable);
        return oO0o000O.oO0O0ooO;
    }

    public final void invoke(Throwable throwable) {
        oOO0o0OO.oOO0oo0.oO0OOooO.o00O0oo0_2.O0OO00(throwable, StringDecoder2.xorDecode(new byte[]{}, 163));
        OnlineConfig config = OnlineConfig.INSTANCE;
        OnlineConfig.getLastUpdateLiveData(config).setValue(System.currentTimeMillis());
        AppConstants constants = AppConstants.INSTANCE;
        EventDispatcher.dispatch(constants.getConfigErrorEvent(), ApiErrorMapper.mapError(throwable));
        config.getConfigStore().onError(throwable, constants.getConfigErrorTag());
    }
}
