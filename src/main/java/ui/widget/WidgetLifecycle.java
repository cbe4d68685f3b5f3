/*
 * Base for content hosted by the delegating fragment. createView is the one method a subclass must
 * supply; every other lifecycle hook is an empty default to override as needed. fragmentArguments
 * is a plain holder with a setter and getter.
 */
package ui.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class WidgetLifecycle {

    public Bundle fragmentArguments;

    public void setFragmentArguments(Bundle bundle) {
        this.fragmentArguments = bundle;
    }

    public Bundle getFragmentArguments() {
        return fragmentArguments;
    }

    public abstract View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public void onAttachContext(Context context) {
    }

    public void onViewReady(View view, Bundle savedInstanceState) {
    }

    public void onUserVisibilityChanged(boolean visibleToUser) {
    }

    public void onHiddenStateChanged(boolean hidden) {
    }

    public void onStarted() {
    }

    public void onResumed() {
    }

    public void onPaused() {
    }

    public void onStopped() {
    }

    public void onDestroyView() {
    }

    public void onDestroy() {
    }

    public void onRelease() {
    }
}
