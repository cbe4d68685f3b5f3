/*
 * Base for a screen component that implements IDPWidget and lives in either an androidx Fragment
 * or a platform android.app.Fragment. getFragment or getFragment2 creates and caches the host
 * fragment and binds this widget to it, and WidgetFragment forwards its lifecycle callbacks here.
 * createView builds the view tree, then onViewReady runs the subclass hooks in a fixed order:
 * onParseArguments, onContentViewCreated, then initPresenter. The visibleToUser flag, set by
 * visibility-hint and hidden-state changes, decides whether a resume shows the widget. Where both
 * fragments are set, the methods check supportFragment first, so the androidx host wins.
 */
package ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.ad.BannerAdLoader;
import app.context.AppContext;

import com.bytedance.sdk.dp.IDPWidget;

public abstract class BaseWidget extends WidgetLifecycle implements IDPWidget {

    /**
     * Cached host activity, set by onAttachContext or lazily by getHostActivity and cleared in
     * onRelease.
     */
    public Activity activity;
    public FrameLayout container;

    /**
     * The subclass content view, which stays null until createView runs.
     */
    public View rootView;
    public Fragment supportFragment;
    public android.app.Fragment platformFragment;
    /**
     * Starts true, so the first resume shows the widget unless a hint or hidden change has said
     * otherwise.
     */
    public boolean visibleToUser = true;

    /**
     * Only one fragment receives the bundle, and it is the support fragment when one is present.
     */
    @Override
    public void setFragmentArguments(Bundle bundle) {
        super.setFragmentArguments(bundle);
        if (supportFragment != null) {
            supportFragment.setArguments(bundle);
        } else if (platformFragment != null) {
            platformFragment.setArguments(bundle);
        }
    }

    @Override
    public Bundle getFragmentArguments() {
        if (supportFragment != null) {
            return supportFragment.getArguments();
        } else if (platformFragment != null) {
            return platformFragment.getArguments();
        }
        return super.getFragmentArguments();
    }

    // The content layout is either a ready View or a layout resource id
    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Anything that is not a View must be an Integer resource id; null or any other type fails
        // the cast.
        Object layoutId = getContentLayout();
        if (layoutId instanceof View) {
            rootView = (View) layoutId;
        } else {
            rootView = inflater.inflate((int) layoutId, container, false);
        }
        FrameLayout containerView = new FrameLayout(inflater.getContext());
        containerView.addView(rootView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        // Added after rootView, so views that addContentView places here draw on top of the
        // content.
        this.container = new FrameLayout(inflater.getContext());
        containerView.addView(this.container);
        return containerView;
    }

    @Override
    public void onViewReady(View view, Bundle savedInstanceState) {
        // The hooks run in this order, so initPresenter can rely on parsed arguments and on views
        // already bound.
        super.onViewReady(view, savedInstanceState);
        onParseArguments(savedInstanceState);
        onContentViewCreated(rootView);
        initPresenter();
    }

    @Override
    public void onUserVisibilityChanged(boolean visibleToUser) {
        super.onUserVisibilityChanged(visibleToUser);
        this.visibleToUser = visibleToUser;
        if (visibleToUser) {
            onShow();
        } else {
            onHide();
        }
    }

    @Override
    public void onHiddenStateChanged(boolean hidden) {
        super.onHiddenStateChanged(hidden);
        visibleToUser = !hidden;
        if (!hidden) {
            onShow();
        } else {
            onHide();
        }
    }

    @Override
    public void onResumed() {
        super.onResumed();
        if (visibleToUser) {
            onShow();
        }
    }

    /**
     * Pause hides without checking visibleToUser, so onHide can run for a widget that is already
     * hidden.
     */
    @Override
    public void onPaused() {
        super.onPaused();
        onHide();
    }

    public void onShow() {

    }

    public void onHide() {

    }

    /**
     * Works only after createView has set rootView; earlier calls throw NullPointerException.
     */
    public <T extends View> T findView(int id) {
        return rootView.findViewById(id);
    }

    @Override
    public void onRelease() {
        super.onRelease();
        // getHostActivity must run before activity is cleared, because it returns the cached field
        // first.
        BannerAdLoader.setActivity(getHostActivity());
        activity = null;
    }

    @Override
    public void refresh() {

    }

    @Override
    public void scrollToTop() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public boolean canBackPress() {
        return true;
    }


    @Override
    public void onAttachContext(Context context) {
        super.onAttachContext(context);
        try {
            // A context that is not an Activity fails the cast and is ignored, leaving activity at
            // its previous value.
            activity = (Activity) context;
        } catch (Throwable ignored) {

        }
    }

    @Override
    public Fragment getFragment() {
        // An existing fragment is reused, and it is bound to this widget again if it is a
        // FragmentNavigator.
        if (supportFragment != null) {
            if (supportFragment instanceof FragmentNavigator) {
                ((FragmentNavigator) supportFragment).setWidget(this);
            }
            return supportFragment;
        }
        FragmentNavigator fragment = new FragmentNavigator();
        fragment.setWidget(this);
        this.supportFragment = fragment;
        return fragment;
    }

    @Override
    public Fragment getReportFragment() {
        return null;
    }


    @Override
    public android.app.Fragment getFragment2() {
        // Uses the same caching as getFragment, for the platform fragment type.
        if (platformFragment != null) {
            if (platformFragment instanceof WidgetFragment) {
                ((WidgetFragment) platformFragment).setWidget(this);
            }
            return platformFragment;
        }
        WidgetFragment fragment = new WidgetFragment();
        fragment.setWidget(this);
        this.platformFragment = fragment;
        return fragment;
    }

    @Override
    public android.app.Fragment getReportFragment2() {
        return null;
    }

    public boolean hasSupportFragment() {
        return supportFragment != null;
    }

    // Falls back to the attached activity, then to the application context
    public Context getHostContext() {
        Context context = null;
        if (supportFragment != null) {
            context = supportFragment.getContext();
        } else if (platformFragment != null) {
            // Platform Fragment.getContext exists only from API 23, so older releases use the
            // fragment's activity.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                context = platformFragment.getContext();
            } else {
                context = platformFragment.getActivity();
            }
        }
        if (context == null) {
            context = activity;
        }
        if (context == null) {
            context = AppContext.getAppContext();
        }
        return context;
    }

    public Activity getHostActivity() {
        // Looks up the activity from the host fragment once and then keeps it in the field.
        if (activity == null) {
            if (supportFragment != null) {
                activity = supportFragment.getActivity();
            } else if (platformFragment != null) {
                activity = platformFragment.getActivity();
            }
        }
        return activity;
    }

    public boolean isFragmentAdded() {
        if (supportFragment != null) {
            return supportFragment.isAdded();
        } else if (platformFragment != null) {
            return platformFragment.isAdded();
        }
        return false;
    }

    public android.app.FragmentManager getPlatformFragmentManager() {
        if (platformFragment != null) {
            // getChildFragmentManager exists from API 17; older releases get the manager the
            // fragment belongs to.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                return platformFragment.getChildFragmentManager();
            }
            return platformFragment.getFragmentManager();
        }
        return null;
    }

    public FragmentManager getSupportChildFragmentManager() {
        if (supportFragment != null) {
            return supportFragment.getChildFragmentManager();
        }
        return null;
    }

    public void addContentView(View contentView) {
        // Silently does nothing before createView has made the overlay container.
        if (contentView != null && container != null) {
            container.addView(contentView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));
        }
    }

    public Resources getHostResources() {
        return getHostContext().getResources();
    }


    /**
     * Either a ready View or an Integer layout id, read by createView.
     */
    public abstract Object getContentLayout();

    /**
     * Receives the saved-state bundle from onViewReady, not the fragment arguments.
     */
    public abstract void onParseArguments(Bundle savedInstanceState);

    public abstract void onContentViewCreated(View rootView);

    public abstract void initPresenter();
}
