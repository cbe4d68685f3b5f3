/*
 * Platform Fragment that forwards each lifecycle callback to a WidgetLifecycle after running the
 * superclass step. With no widget set it behaves as a plain Fragment, and onCreateView falls back
 * to the default view. setWidget must be called before the fragment is attached, as
 * BaseWidget.getFragment2 does, or the earlier callbacks never reach the widget.
 */
package ui.widget;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class WidgetFragment extends Fragment {

    public WidgetLifecycle widget;

    public void setWidget(WidgetLifecycle widget) {
        this.widget = widget;
    }

    /**
     * This is where the widget receives the context that BaseWidget stores as its activity.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (widget != null) {
            widget.onAttachContext(context);
        }
    }

    /**
     * The widget builds the whole view tree, and the framework later passes the returned view to
     * onViewCreated.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (widget != null) {
            return widget.createView(inflater, container, savedInstanceState);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (widget != null) {
            widget.onViewReady(view, savedInstanceState);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (widget != null) {
            widget.onHiddenStateChanged(hidden);
        }
    }

    /**
     * Visibility hints reach the widget as onUserVisibilityChanged, which BaseWidget uses to set
     * visibleToUser and to show or hide.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (widget != null) {
            widget.onUserVisibilityChanged(isVisibleToUser);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (widget != null) {
            widget.onStarted();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (widget != null) {
            widget.onResumed();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (widget != null) {
            widget.onPaused();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (widget != null) {
            widget.onStopped();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (widget != null) {
            widget.onDestroyView();
        }
    }

    /**
     * Detach maps to onRelease, which runs after onDestroy because the framework destroys a
     * fragment before detaching it.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        if (widget != null) {
            widget.onRelease();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (widget != null) {
            widget.onDestroy();
        }
    }
}
