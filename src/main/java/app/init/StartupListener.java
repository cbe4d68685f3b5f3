package app.init;

import analytics.throttle.EventDispatcher;
import app.fragment.factory2.MainReceiver;
import com.app.core.route.holder.callback.ReadyCallback;
import com.base.common.runtime.app.context.AppContext;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class StartupListener implements ReadyCallback {

    @Override
    public void onReady(boolean result) {
        if (!result) {
            EventDispatcher.dispatch(
                    AppContext.get(),
                    MapsKt.mapOf(
                            TuplesKt.to(StringDecoder2.decode(new byte[]{}, 26),
                                    StringDecoder.decode(new byte[]{123}, 73))
                    )
            );
            MainReceiver.getInstance().finishStartup();
        }
    }

}
