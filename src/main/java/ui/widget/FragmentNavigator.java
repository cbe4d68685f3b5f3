/*
 * Fragment that forwards its lifecycle callbacks to an optional WidgetLifecycle, so a widget can
 * run inside a fragment without subclassing Fragment. Each override calls the framework first,
 * then the widget, and does nothing more when no widget is set. The widget lives only in a field,
 * not in saved state, so a fragment the system recreates has none and falls back to the default
 * view. setWidget must be called before the fragment is attached for the widget to receive
 * onAttachContext.
 */
package ui.widget;

import androidx.fragment.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class FragmentNavigator extends Fragment {

    public WidgetLifecycle widget;

    public void setWidget(WidgetLifecycle widget) {
        this.widget = widget;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (widget != null) {
            widget.onAttachContext(context);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The widget supplies the whole view; without one the default Fragment implementation is
        // used.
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
     * onDetach maps to onRelease. The framework calls onDestroy before onDetach, so the widget
     * gets onDestroy first and onRelease last.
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
