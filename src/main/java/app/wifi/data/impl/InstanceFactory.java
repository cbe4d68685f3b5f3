/*
 * Supplies WifiDataImpl's Lazy with its instance; invoke builds a new WifiDataImpl each call, and
 * the Lazy calls it once.
 */
package app.wifi.data.impl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InstanceFactory extends Lambda<WifiDataImpl> implements Function0<WifiDataImpl> {
    public static final InstanceFactory INSTANCE = new InstanceFactory();

    public InstanceFactory() {
        super(0);
    }

    @Override
    public final WifiDataImpl invoke() {
        return new WifiDataImpl();
    }
}
