/*
 * Initialises the KsAdSDK and builds content page controllers. preload inits again only when the
 * SDK has no load manager or holds a different app id, and is synchronized so concurrent calls
 * can't both init. newController wraps a KsScene carrying the position id and promote code.
 */
package app.content.loader;

import android.content.Context;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsScene;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentNavigator {
    public static final FragmentNavigator INSTANCE = new FragmentNavigator();

    public static final synchronized void preload(Context context, String appId, boolean debug) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appId, "appId");
        if (KsAdSDK.getLoadManager() == null || !Intrinsics.areEqual(KsAdSDK.getAppId(), appId)) {
            KsAdSDK.init(context.getApplicationContext(), appId, debug);
        }
    }

    public static final ContentPageController newController(long posId, String promoteCode) {
        KsScene scene = new KsScene(posId);
        scene.setPromoteId(promoteCode);
        return new ContentPageController(scene);
    }
}
