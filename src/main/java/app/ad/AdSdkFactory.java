/*
 * Supplies the no-argument initializer that AdSdk's lazy delegate calls, and each invoke builds a
 * new AdSdk.
 */
package app.ad;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdSdkFactory extends Lambda<AdSdk> implements Function0<AdSdk> {
    public static final AdSdkFactory INSTANCE = new AdSdkFactory();

    public AdSdkFactory() {
        super(0);
    }

    @Override
    public final AdSdk invoke() {
        return new AdSdk(null);
    }
}
