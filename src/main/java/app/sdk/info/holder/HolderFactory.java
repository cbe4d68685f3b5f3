/*
 * Supplies the creation function for AppInfoHolder's lazy singleton; invoke builds a new holder,
 * and the lazy calls it only on first access.
 */
package app.sdk.info.holder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HolderFactory extends Lambda<AppInfoHolder> implements Function0<AppInfoHolder> {
    public static final HolderFactory INSTANCE = new HolderFactory();

    @Override
    public final AppInfoHolder invoke() {
        return new AppInfoHolder();
    }

    public HolderFactory() {
        super(0);
    }
}
