/*
 * Through the shared adapter instance, creates a splash fragment for an ad unit, route table and
 * listener by delegating to SplashFragment.Companion.newInstance.
 */
package app.nav.fragment;

import androidx.fragment.app.Fragment;

import app.cache.table.entry.EventListener;
import app.network.values.RouteTable;

public final class ByteStrings {
    public static final ByteStrings adapter = new ByteStrings();

    public final Fragment createFragment(String adUnit, RouteTable routeTable, EventListener listener) {
        return SplashFragment.Companion.newInstance(adUnit, routeTable, listener);
    }
}
