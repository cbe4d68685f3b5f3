package com.mc.cpyr.common.util;

import analytics.throttle.EventDispatcher;

public final class AdPageTracker {
    public static final Companion Companion = new Companion();
    public static PageType page;

    public static final class Companion {
        // The page the user is on; the ads shown afterwards are reported for it.
        public final void onPageEnter(PageType type) {
            page = type;
            EventDispatcher.INSTANCE.log("page_enter_" + type.name());
        }

        public final void onAdShown() {
            EventDispatcher.INSTANCE.log("ad_shown_" + (page != null ? page.name() : ""));
        }
    }
}
