/*
 * Holds one process-wide BiFunction that maps an Integer and a RouteRequest to a Fragment. The
 * singleton's setter and getter share one static field, so the last set wins and a get before any
 * set returns null. RouteRequest carries the target config, back-stack and replace flags, and a
 * disposed flag.
 */
package app.navigation.fragment;

import androidx.fragment.app.Fragment;

import app.network.values.AppConfig;

public final class FragmentRouteHub {
    public static final FragmentRouteHub instance = new FragmentRouteHub();
    public static io.reactivex.rxjava3.functions.BiFunction<Integer, RouteRequest, Fragment> routeHolder;

    public void setRouteHolder(io.reactivex.rxjava3.functions.BiFunction<Integer, RouteRequest, Fragment> route) {
        FragmentRouteHub.routeHolder = route;
    }
    public io.reactivex.rxjava3.functions.BiFunction<Integer, RouteRequest, Fragment> getRouteHolder() {
        return FragmentRouteHub.routeHolder;
    }

    public static final class RouteRequest {
        public final AppConfig target;
        public final boolean addToBackStack;
        public final boolean replace;
        /**
         * disposed starts false and is the only mutable field; setDisposed can set it either way.
         */
        public boolean disposed = false;

        public RouteRequest(AppConfig target, boolean addToBackStack, boolean replace) {
            this.target = target;
            this.addToBackStack = addToBackStack;
            this.replace = replace;
        }

        public final boolean getReplace() {
            return this.replace;
        }

        public final boolean getAddToBackStack() {
            return this.addToBackStack;
        }

        public final AppConfig getTarget() {
            return this.target;
        }

        public final boolean isDisposed() {
            return this.disposed;
        }

        public final void setDisposed(boolean disposed) {
            this.disposed = disposed;
        }

    }

}
