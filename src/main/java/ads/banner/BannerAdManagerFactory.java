/*
 * Supplies the initializer for BannerAdManager's lazy holder; each invoke builds a new manager.
 */
package ads.banner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BannerAdManagerFactory extends Lambda<BannerAdManager> implements Function0<BannerAdManager> {
    public static final BannerAdManagerFactory INSTANCE = new BannerAdManagerFactory();

    public BannerAdManagerFactory() {
        // Arity 0: the function takes no arguments.
        super(0);
    }

    @Override
    public final BannerAdManager invoke() {
        return new BannerAdManager(null);
    }
}
