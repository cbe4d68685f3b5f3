package app.analytics.gdt;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tz.gg.thrid.a.sdk.SdkAnalyse;

import analytics.throttle.EventDispatcher;
import app.analytics.tj.TjAnalytics;
import app.strings.StringDecoder;

/**
 * Analytics SDK entry registered under the GDT route; hooks {@link TjAnalytics} into the event dispatcher.
 */
@Route(path = "/platform/analysegdt/gdt")
public final class GdtAnalyseSdk implements SdkAnalyse {

    @Override
    public void init(Context context) {
        EventDispatcher dispatcher = EventDispatcher.INSTANCE;
        dispatcher.addListener(new TjAnalytics());
        dispatcher.log(StringDecoder.decode(new byte[]{}, 7));
    }
}
