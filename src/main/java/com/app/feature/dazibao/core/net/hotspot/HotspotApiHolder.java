/*
 * Process-wide access point for HotspotApi: apiLazy wraps ApiFactory, so the service is built
 * once, on the first getApi or getHotspotApi call, and reused after that.
 */
package com.app.feature.dazibao.core.net.hotspot;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class HotspotApiHolder {

    public static final HotspotApiHolder INSTANCE = new HotspotApiHolder();

    public static final Lazy apiLazy = LazyKt.lazy(ApiFactory.INSTANCE);

    public final HotspotApi getApi() {
        Lazy lazy = apiLazy;
        // The raw Lazy yields Object, hence the cast, which holds because ApiFactory.invoke
        // returns HotspotApi.
        return (HotspotApi) lazy.getValue();
    }

    public final HotspotApi getHotspotApi() {
        return getApi();
    }
}
