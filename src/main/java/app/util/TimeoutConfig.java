/*
 * Singleton whose only method builds a banner ad loader from a scene 60 dp tall, converted to
 * pixels.
 */
package app.util;

import app.ads.sdk.banner.BannerAdLoader;
import app.ads.sdk.scene.view.base.SceneBase;
import app.ui.util.ResourcesHelper;
import app.strings.StringDecoder;
import runtime.checks.Preconditions;

public final class TimeoutConfig {

    public static final TimeoutConfig instance = new TimeoutConfig();

    public final BannerAdLoader createBanner() {
        BannerAdLoader loader = BannerAdLoader.fromScene(new SceneBase(ResourcesHelper.INSTANCE.dpToPx(60.0f)));
        // A null loader is rejected here rather than returned to callers.
        Preconditions.requireNonNullView(loader, StringDecoder.decode(new byte[]{}, 241));
        return loader;
    }
}
