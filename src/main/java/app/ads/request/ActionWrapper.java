/*
 * Narrows an EmptyTabNavigator to the Contracts.Presenter type it implements.
 */
package app.ads.request;

public final class ActionWrapper {

    public final Contracts.Presenter wrap(EmptyTabNavigator navigator) {
        return navigator;
    }
}
