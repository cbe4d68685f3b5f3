/*
 * Creates a TabsFragment for a route type and an optional route request, passing on the request's
 * target config and flags, or the registry store and all-false flags when those are missing.
 */
package app.fragment.factory2;

import androidx.fragment.app.Fragment;

import app.strings.StringDecoder;
import app.ads.request.TabsFragment;
import app.ads.request.Contracts;
import app.network.values.AppConfig;
import app.navigation.fragment.FragmentRouteHub;

import io.reactivex.rxjava3.functions.BiFunction;

public final class FragmentFactory
    implements BiFunction<Integer, FragmentRouteHub.RouteRequest, Fragment> {
  @Override
  public Fragment apply(Integer type, FragmentRouteHub.RouteRequest request) {
    // A type of exactly zero is rejected, while null or any other type goes on; the null check
    // must come first because comparing unboxes the Integer.
    if (type != null && type == 0) {
      throw new RuntimeException(
          StringDecoder.decode(
              new byte[]{
                82, 61, 73, 105, 26, 111, 31, 111, 0, 114, 6, 38, 69, 55, 82, 51, 71, 34, 2, 113, 24,
                118, 17, 125, 24, 56, 91, 58, 78, 43, 11, 109, 8, 109, 9
              },
              60));
    }
    // Fall back to the default configuration when the request carries none.
    AppConfig config = (request != null ? request.getTarget() : null);
    if (config == null) config = Contracts.REGISTRY.getStore();

    TabsFragment.Companion companion = TabsFragment.Companion;
    // A null request yields newInstance(store, false, false, false).
    return companion.newInstance(
        config,
        request != null && request.getAddToBackStack(),
        request != null && request.getReplace(),
        request != null && request.isDisposed());
  }
}
