/*
 * Supplies the initializer for SdkPrepareHelper's lazy instance: a shared, stateless function
 * object whose invoke builds a new helper; the lazy calls it once.
 */
package app.nav.routing;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SdkPrepareHelperFactory extends Lambda<SdkPrepareHelper>
        implements Function0<SdkPrepareHelper> {
    public static final SdkPrepareHelperFactory INSTANCE = new SdkPrepareHelperFactory();

    public SdkPrepareHelperFactory() {
        super(0);
    }

    @Override
    public final SdkPrepareHelper invoke() {
        return new SdkPrepareHelper(null);
    }
}
