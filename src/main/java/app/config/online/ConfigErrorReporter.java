/*
 * Kotlin function object that handles a failed config fetch. It stamps OnlineConfig's last-update
 * live data with the current time, dispatches the configured error event with details from
 * ApiErrorMapper, and then passes the throwable to the config store along with the error tag.
 */
package app.config.online;

import app.base.common.values.constants.AppConstants;
import analytics.throttle.EventDispatcher;
import app.strings.StringDecoder2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConfigErrorReporter extends Lambda implements Function1 {
    public static final ConfigErrorReporter INSTANCE = new ConfigErrorReporter();

    public ConfigErrorReporter() {
        super(1);
    }

    @Override
    public Object invoke(Object throwable) {
        invoke((Throwable) throwable);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, StringDecoder2.xorDecode(new byte[]{}, 163));
        OnlineConfig config = OnlineConfig.INSTANCE;
        // LiveData.setValue must run on the main thread, so this handler has to be invoked there.
        OnlineConfig.getLastUpdateLiveData(config).setValue(System.currentTimeMillis());
        AppConstants constants = AppConstants.INSTANCE;
        EventDispatcher.dispatch(constants.getConfigErrorEvent(), ApiErrorMapper.mapError(throwable));
        config.getConfigStore().onError(throwable, constants.getConfigErrorTag());
    }
}
