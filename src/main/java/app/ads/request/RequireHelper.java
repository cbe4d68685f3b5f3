package app.ads.request;

import kotlin.jvm.internal.Intrinsics;
import app.strings.StringDecoder;

/**
 * Stateless helper that checks a DefaultTabNavigator value and returns it.
 */
public final class RequireHelper {

    /**
     * Validates and returns the provided DefaultTabNavigator value.
     *
     * Throws if the value is null.
     */
    public final Contracts.Presenter requireValue(DefaultTabNavigator source) {
        Intrinsics.checkNotNullParameter(
                source,
                StringDecoder.decode(new byte[]{}, 175)
        );
        return source;
    }
}
