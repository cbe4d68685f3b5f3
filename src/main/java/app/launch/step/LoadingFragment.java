/*
 * Splash-style fragment that waits for remote config, then asks the banner ad manager to show an
 * ad in its container and reports the outcome as an integer code through a lazily created
 * observer. When the activity is created, it dispatches an analytics event, starts a 5000 ms
 * timeout that reports -3, and subscribes to the config holder. Each config response cancels that
 * timeout. A successful response leads to observeState; a failed one reports -3 and removes the
 * fragment. showInActivity adds the fragment over the activity content and returns the observable
 * carrying these codes.
 */
package app.launch.step;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.dn.vi.app.scaffold.BtnInterfaceObserver;
import com.dn.vi.app.scaffold.ReactiveFragmentResultObserver;

import java.util.HashMap;

import analytics.throttle.EventDispatcher;
import app.lib.common.ui.base.fragment.BaseFragment;
import app.common.lib.core.ui.timer.TimeoutTimer;
import app.common.lib.core.ui.view.ViewUtils;
import app.base.lib.common.log.core.LogLevels;
import app.logging.Logger;
import ads.banner.BannerAdManager;
import ads.banner.RequestConfig;
import app.ui.container.model.TypedValue2;
import app.cache.table.entry.CacheAction;
import app.cache.table.entry.Descriptor;
import app.cache.table.entry.Index;
import app.core.module.callback.Callback2;
import app.core.module.callback.Resource;
import app.launch.ui.binding.ViewModel;
import app.protect.strings.runtime.codec.StringCodec;
import app.strings.StringDecoder;

import io.reactivex.rxjava3.core.Observable;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LoadingFragment extends BaseFragment<ViewModel> {
    public static final Companion Companion = new Companion(null);

    /**
     * Kept so the config observer can cancel it; it stays null until onActivityCreated runs.
     */
    public TimeoutTimer.Task timeoutTimer;

    public HashMap findViewCache;

    /**
     * One lazily built instance is shared by showInActivity and every result path, so all codes
     * reach the same observable.
     */
    public final Lazy<BtnInterfaceObserver> btnObserver = LazyKt.lazy(() -> new BtnInterfaceObserver(this));

    @Override
    public ViewModel createBinding(LayoutInflater inflater, ViewGroup container) {
        // attachToParent is false because the fragment framework adds the returned view to the
        // container itself.
        ViewModel viewModel = ViewModel.inflate(inflater, container, false);
        return viewModel;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        
        EventDispatcher.dispatch(StringDecoder.decode(new byte[]{},252), MapsKt.emptyMap());

        // If no config response arrives within 5000 ms, -3 is reported; unlike the failure path,
        // this runnable does not call dismissDialog.
        timeoutTimer = new TimeoutTimer(requireActivity())
                .start(5000L, new Runnable() {
            @Override
            public final void run() {
                if (LogLevels.isEnabled(1)) {
                    Logger.DEFAULT.debug(StringCodec.decode(new byte[]{},215).toString());
                }
                getBtnObserver().notifyResult(-3);
            }
        });

        // Observation starts after the timer exists, so any response finds timeoutTimer set and
        // can cancel it.
        observeViewModel();
    }

    public final void observeViewModel() {
        // Bound to the view lifecycle owner, so the observer is dropped with the view; every
        // emission runs the handler, so a repeated success calls observeState again.
        RequestConfig.Companion.getInstance().getConfigDataHolder()
                .observe(getViewLifecycleOwner(), new Observer<Resource<Index>>() {
            @Override
            public final void onChanged(Resource<Index> response) {
                // Copied to a local so the null check and the cancel act on the same reference.
                TimeoutTimer.Task timer = timeoutTimer;
                if (timer != null)
                    timer.cancel();
                if (response.isSuccess()) {
                    observeState();
                } else {
                    getBtnObserver().notifyResult(-3);
                    dismissDialog();
                }
            }
        });
    }

    public final void observeState() {
        String weekNumbers = StringCodec.decode(new byte[]{},10);
        BannerAdManager bannerAdManager = BannerAdManager.COMPANION.get();
        FrameLayout containerLayout = getBinding().containerLayout;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();

        bannerAdManager
                .showInView(weekNumbers,
                        containerLayout,
                        viewLifecycleOwner,
                        new Callback2<TypedValue2<Descriptor>>() {
            @Override
            public final void onResult(TypedValue2<Descriptor> result) {
                if (LogLevels.isEnabled(1)) {
                    String message = StringCodec.decode(new byte[]{},205) + result.getType();
                    Logger.DEFAULT.debug(message);
                }
                // SHOWN keeps the fragment on screen and reports nothing; FAILED reports -1 and
                // leaves the fragment in place; SKIPPED and TIMEOUT share the notify-and-dismiss
                // tail; other states are ignored.
                CacheAction status = result.getType();
                ReactiveFragmentResultObserver observer;
                int resultCode;
                switch (status) {
                    case SHOWN: {
                        FrameLayout contentContainer = getBinding().containerLayout;
                        // -1 as an ARGB int is 0xFFFFFFFF, which is opaque white behind the shown
                        // ad.
                        contentContainer.setBackground(new ColorDrawable(-1));
                        AppCompatImageView logoImage = getBinding().logoImage;
                        ViewUtils.reveal(logoImage);
                        return;
                    }
                    case FAILED:
                        getBtnObserver().notifyResult(-1);
                        return;
                    case SKIPPED:
                        if (LogLevels.isEnabled(3)) {
                            Logger.DEFAULT.warn(StringDecoder.decode(new byte[]{},227).toString());
                        }
                        observer = getBtnObserver();
                        resultCode = -2;
                        break;
                    case TIMEOUT:
                        observer = getBtnObserver();
                        resultCode = -3;
                        break;
                    default:
                        return;
                }
                // Reached only from SKIPPED with -2 or TIMEOUT with -3, and each of these also
                // removes the fragment.
                observer.notifyResult(resultCode);
                dismissDialog();
            }
        });
    }
    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the base teardown, so cached view lookups from the destroyed view are not
        // reused by a later view.
        clearFindViewCache();
    }

    public final Observable<Integer> showInActivity(FragmentManager fm) {
        // android.R.id.content makes the fragment cover the activity's content, and the decoded
        // string is passed as the tag argument.
        return getBtnObserver()
                .showFragment(fm, android.R.id.content,
                StringCodec.decode(new byte[]{},111), this);
    }
    
    public final void dismissDialog() {
        FragmentManager fragmentManager = null;
        try {
            // androidx throws IllegalStateException here when the fragment is not associated with
            // a manager; that case leaves fragmentManager null and removal is skipped.
            fragmentManager = getParentFragmentManager();
        } catch (Exception e) {
            // Not attached to a fragment manager.
        }
        if (fragmentManager != null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.remove(this);
            // commit is asynchronous, so the fragment is removed after the current callback
            // returns rather than immediately.
            transaction.commit();
        }
    }

    public final BtnInterfaceObserver getBtnObserver() {
        return btnObserver.getValue();
    }

    @Override
    public void clearFindViewCache() {
        HashMap cache = this.findViewCache;
        // The map may never have been created, so clearing is guarded by a null check.
        if (cache != null) {
            cache.clear();
        }
    }

    public static final class Companion {
        public Companion() {}

        /**
         * The static Companion field calls this overload with null; the marker is ignored and
         * construction delegates to the no-arg constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final LoadingFragment newInstance() {
            Bundle args = new Bundle();
            
            LoadingFragment fragment = new LoadingFragment();

            // The bundle is empty, but setting it means getArguments returns a non-null Bundle.
            fragment.setArguments(args);

            return fragment;
        }
    }
}
