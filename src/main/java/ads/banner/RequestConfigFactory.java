/*
 * Supplies the initializer for RequestConfig's lazy holder. Each invoke builds a new instance
 * through the marker constructor, and the holder runs it at most once.
 */
package ads.banner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Creates the lazily held RequestConfig instance.
public final class RequestConfigFactory extends Lambda<RequestConfig> implements Function0<RequestConfig> {
    public static final RequestConfigFactory INSTANCE = new RequestConfigFactory();

    public RequestConfigFactory() {
        super(0);
    }

    @Override
    public final RequestConfig invoke() {
        return new RequestConfig(null);
    }
}
