package app.launch.step;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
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

import app.analytics.event.core.EventReporter;
import app.common.lib.core.ui.fragment.BaseFragment;
import app.common.lib.core.ui.timer.TimeoutTimer;
import app.common.lib.core.ui.view.ViewUtils;
import app.common.lib.core.util.log.LogConfig;
import app.common.lib.core.util.log.Logger;
import ads.banner.BannerAdManager;
import ads.banner.RequestConfig;
import app.launch.ad.banner.core.result.AdResult;
import app.launch.ad.banner.core.result.model.AdStatus;
import app.cache.table.entry.Descriptor;
import app.cache.table.entry.Index;
import com.app.base.callback.Callback2;
import app.launch.ad.common.Response;
import app.launch.ui.binding.ViewModel;
import app.protect.strings.runtime.codec.StringCodec;
import app.strings.StringDecoder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LoadingFragment extends BaseFragment<ViewModel> {
    public static final Companion Companion = new Companion(null);

    public TimeoutTimer.Task timeoutTimer;

    public HashMap findViewCache;

    public final Lazy<BtnInterfaceObserver> btnObserver = LazyKt.lazy(() -> new BtnInterfaceObserver(this));

    @Override
    public ViewModel createBinding(LayoutInflater inflater, ViewGroup container) {
        ViewModel viewModel = ViewModel.inflate(inflater, container, false);
        return viewModel;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        
        EventReporter.Companion.report(StringDecoder.decode(new byte[]{},252));

        timeoutTimer = new TimeoutTimer(requireHostActivity())
                .start(5000L, new Runnable() {
            @Override
            public final void run() {
                if (LogConfig.isEnabled(1)) {
                    Logger.debug(StringCodec.decode(new byte[]{},215).toString());
                }
                getBtnObserver().notifyResult(-3);
            }
        });

        observeViewModel();
    }

    public final void observeViewModel() {
        RequestConfig.Companion.getInstance().getStatusLiveData()
                .observe(getViewLifecycleOwner(), new Observer<Response<Index>>() {
            @Override
            public final void onChanged(Response<Index> response) {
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
        BannerAdManager bannerAdManager = BannerAdManager.Companion.getInstance();
        FrameLayout containerLayout = getBinding().containerLayout;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();

        bannerAdManager
                .showInView(weekNumbers,
                        containerLayout,
                        viewLifecycleOwner,
                        new Callback2<AdResult<Descriptor>>() {
            @Override
            public final void onResult(AdResult<Descriptor> result) {
                if (LogConfig.isEnabled(1)) {
                    String cacheAction = StringCodec.decode(new byte[]{},205) + result.getType();
                    Logger.debug(cacheAction);
                }
                AdStatus status = result.getType();
                ReactiveFragmentResultObserver observer;
                int resultCode;
                switch (status) {
                    case SHOWN: {
                        FrameLayout contentContainer = getBinding().containerLayout;
                        o0O0OOO.o000o000.oO0O0ooO.oO0O0ooO.o000o000(contentContainer, new ColorDrawable(-1));
                        AppCompatImageView logoImage = getBinding().logoImage;
                        ViewUtils.reveal(logoImage);
                        return;
                    }
                    case FAILED:
                        getBtnObserver().notifyResult(-1);
                        return;
                    case SKIPPED:
                        if (LogConfig.isEnabled(3)) {
                            Logger.warn(StringDecoder.decode(new byte[]{},227).toString());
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
                observer.notifyResult(resultCode);
                dismissDialog();
            }
        });
    }
    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearCachedViews();
    }

    public final oo.oO0O0ooO.oO0O0ooO.o000o000.oOO0o0OO_2<Integer> showInActivity(FragmentManager fm) {
        return getBtnObserver()
                .showFragment(fm, android.R.id.content,
                StringCodec.decode(new byte[]{},111), this);
    }
    
    public final void dismissDialog() {
        FragmentManager fragmentManager = null;
        try {
            fragmentManager = getParentFragmentManager();
        } catch (Exception e) {
            // Not attached to a fragment manager.
        }
        if (fragmentManager != null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.oO0o000O(this);
            transaction.oo();
        }
    }

    public final BtnInterfaceObserver getBtnObserver() {
        return btnObserver.getValue();
    }

    @Override
    public void clearCachedViews() {
        HashMap cache = this.findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    public static final class Companion {
        public Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final LoadingFragment newInstance() {
            Bundle args = new Bundle();
            
            LoadingFragment fragment = new LoadingFragment();

            fragment.setArguments(args);

            return fragment;
        }
    }
}
