/*
 * Two static helpers give a HomeFragment its viewModelFactory and presenter fields, writing each
 * field directly without checks.
 */
package app.ads.request;

public final class TabStateSetters {

    public static void setListener(HomeFragment instance, HomeFragment.ViewModelFactory factory) {
        instance.viewModelFactory = factory;
    }

    public static void setAction(HomeFragment instance, Contracts.Presenter presenter) {
        instance.presenter = presenter;
    }
}
