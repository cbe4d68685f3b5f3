/*
 * Builds a controller for a content page: it preloads through FragmentNavigator with the app id,
 * parses the numeric code, logs the inputs and triggers a first page load before returning.
 * wrapPage hands a factory to PageWrapper.
 */
package app.content.loader;

import android.content.Context;

import app.fragment.holder.FragmentFactory;
import app.logging.Logger;
import kotlin.jvm.internal.Intrinsics;
import pagewrap.PageWrapper;

public final class ContentPageLoader {
    public static final ContentPageLoader INSTANCE = new ContentPageLoader();

    public static final ContentPageController create(Context context, String appId, String code, String promoteCode) {
        long codeValue;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appId, "appId");
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(promoteCode, "promoteCode");
        FragmentNavigator.preload(context, appId, false);
        // A non-numeric code is logged and replaced by 0, e.g. "12a" gives 0, so creation still
        // proceeds.
        try {
            codeValue = Long.parseLong(code);
        } catch (NumberFormatException e) {
            StringBuilder sb = new StringBuilder();
            sb.append("pre load content page error. code is invalid. [");
            sb.append(code);
            sb.append(']');
            Logger.error(e, sb.toString());
            codeValue = 0;
        }
        SdkLogHolder.INSTANCE.getLogger().info(appId + ", " + code + ", " + promoteCode);
        ContentPageController controller = FragmentNavigator.newController(codeValue, promoteCode);
        // Loading here lets obtainFragment find a page on its first call, provided the load
        // succeeds.
        controller.loadContentPage();
        return controller;
    }

    public final FragmentFactory wrapPage(FragmentFactory pageWrap) {
        Intrinsics.checkNotNullParameter(pageWrap, "pageWrap");
        return PageWrapper.wrap(pageWrap);
    }
}
