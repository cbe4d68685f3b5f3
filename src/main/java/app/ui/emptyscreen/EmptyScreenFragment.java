package app.ui.emptyscreen;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.airbnb.lottie.LottieAnimationView;

import java.util.HashMap;

import app.base.common.anim.lottie.LottieLoader;
import app.base.common.anim.lottie.LottieSource;
import app.base.common.data.strings.StringDecoder;
import app.base.common.ui.screen.core.BaseActivity;
import app.base.common.ui.screen.core.BaseFragment;
import app.base.common.ui.screen.core.ext.FragmentEvents;
import analytics.throttle.EventDispatcher;
import app.core.time.TimeDisplay;
import app.fragment.factory2.AppStateManager;
import app.fragment.factory2.ScreenConfig;
import app.core.main.ui.fragment.popup.window.Popup;
import app.core.main.ui.fragment.popup.window.PopupImpl;
import app.core.main.ui.res.ContentBinding;
import app.ads.request.FeedLayouts;
import app.ads.request.ViewIds;
import app.core.main.ui.res.binding.EmptyScreenBinding;
import app.host.ads.BaseAdController;
import app.lifecycle.observer.LifecycleCallbacks;
import app.lifecycle.observer.LifecycleHelper;
import app.media.composition.AnimationComposition;
import app.strings.StringCipher;
import app.protect.strings.runtime.codec.StringCodec;
import ads.banner.BannerAdManager;
import app.ui.container.host.HostFactory;
import app.service.ads.banner.core.state.ViewState;
import app.service.ads.banner.core.state.model.AdEntry;
import app.service.ads.callback.StateCallback;
import app.service.download.progress.live.Progress;
import app.lifecycle.session.ProgressSource;
import app.widget.animation.ProgressAnimator;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

public final class EmptyScreenFragment extends BaseFragment<EmptyScreenBinding> {

    // Decodes a string when the class loads; the result is not kept.
    static {
        StringCodec.decode(new byte[]{}, 20);
    }

    public final void showExitDialog() {
        O0OO00.o000o000.oo.O0OO.oO0O0ooO builder = new O0OO00.o000o000.oo.O0OO.oO0O0ooO(
                requireContext(),
                ContentBinding.Theme_AppCompat_Light_Dialog_Alert);
        builder.oOOO000O(StringCodec.decode(new byte[]{}, 61));
        builder.o0o0000o(StringCipher.decode(new byte[]{}, 152));
        builder.o00O0oo0(StringCipher.decode(new byte[]{}, 106), (dialog, which) -> {
            AppStateManager.INSTANCE.resetTimestamp(false);
            FragmentEvents.report(this, StringCodec.decode(new byte[]{}, 110));
            FragmentActivity activity = getActivity();
            if (activity instanceof BaseActivity) {
                BaseActivity baseActivity = (BaseActivity) activity;
                baseActivity.finish();
                baseActivity.overridePendingTransition(0, 0);
            }
        });
        builder.o0o00o00(StringCodec.decode(new byte[]{}, 133), DismissClickListener.INSTANCE);
        builder.ooO000oo();
    }

    public HashMap cache;

    public final Lazy viewModel;

    public EmptyScreenFragment() {
        this.viewModel = LazyKt.lazy(new ViewModelInit());
    }

    public static final void accessSetupPopup(EmptyScreenFragment fragment, ImageView view) {
        fragment.setupPopup(view);
    }

    public static final void accessShowExitDialog(EmptyScreenFragment fragment) {
        fragment.showExitDialog();
    }

    public final void startDownload() {
        // The mask 48 leaves the two numeric arguments at their defaults.
        BannerAdManager.createBannerWithDefaults(
                BannerAdManager.Companion.get(),
                StringDecoder.INSTANCE.getBannerKey(),
                HostFactory.create(((EmptyScreenBinding) getBinding()).container),
                this,
                new FragmentNavigator(),
                0,
                0,
                new StateCallback<ViewState<AdEntry>>() {
                    @Override
                    public final void onState(ViewState<AdEntry> state) {
                        switch (state.getState()) {
                            case LOADED:
                                EventDispatcher.INSTANCE.log(StringDecoder.INSTANCE.getBannerLoadedEvent());
                                break;
                            case FAILED:
                                FragmentActivity activity = EmptyScreenFragment.this.getActivity();
                                if ((activity instanceof BaseAdController)) {
                                    ((BaseAdController) activity).setBannerVisible(false);
                                }
                                break;
                        }
                    }
                },
                48,
                null);
    }

    @Override
    public void clearCache() {
        HashMap hashMap = this.cache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public final void setupPopup(ImageView imageView) {
        if (getContext() != null) {
            Popup create = PopupImpl.create();
            create.setFocusable(false);
            PopupImpl popupImpl = (PopupImpl) create;
            popupImpl.setLayout(requireContext(), FeedLayouts.cs__popupwindow_settings);
            popupImpl.setDismissOnOutside(true);
            popupImpl.setOnInflateListener((view, popupWindow) -> {
                View findViewById = view.findViewById(ViewIds.pw_item_close_cardscreen);
                findViewById.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        ScreenConfig.prefsFactory().track(StringDecoder.INSTANCE.getCloseClickEvent());
                        popupWindow.dismiss();
                        EmptyScreenFragment.accessShowExitDialog(EmptyScreenFragment.this);
                    }
                });
            });
            popupImpl.setOnDismissListener(new PopupDismissListener(imageView));
            popupImpl.show();
            imageView.setOnClickListener(new PopupToggleClickListener(popupImpl, imageView));
        }
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        EventDispatcher.INSTANCE.log(StringDecoder.INSTANCE.getScreenShownEvent());
        ImageView imageView = ((EmptyScreenBinding) getBinding()).popupAnchor;
        imageView.post(new Runnable() {
            @Override
            public final void run() {
                ImageView anchor = imageView;
                if (anchor != null) {
                    EmptyScreenFragment.accessSetupPopup(EmptyScreenFragment.this, anchor);
                }
            }
        });
        ((EmptyScreenBinding) getBinding()).onAttach(getViewModel());
        observeProgress();
        ProgressAnimator progressAnimator = new ProgressAnimator();
        progressAnimator.setDuration(2800L);
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Lifecycle lifecycle = viewLifecycleOwner.getLifecycle();
        LifecycleHelper.addObserver(lifecycle, new LifecycleCallbacks() {
            @Override
            public void onCreate(LifecycleOwner h) {
                progressAnimator.attach(((EmptyScreenBinding) getBinding()).titleView);
            }

            @Override
            public void onDestroy(LifecycleOwner h) {
                progressAnimator.stop();
            }

            // The remaining callbacks forward to the interface's default implementations.
            @Override
            public void onPause(LifecycleOwner h) {
                LifecycleCallbacks.DefaultImpls.onPause(this, h);
            }

            @Override
            public void onResume(LifecycleOwner h) {
                LifecycleCallbacks.DefaultImpls.onResume(this, h);
            }

            @Override
            public void onStart(LifecycleOwner h) {
                LifecycleCallbacks.DefaultImpls.onStart(this, h);
            }

            @Override
            public void onStop(LifecycleOwner h) {
                LifecycleCallbacks.DefaultImpls.onStop(this, h);
            }
        });
        startDownload();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearCache();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        TextView textView = ((EmptyScreenBinding) getBinding()).titleView;
        textView.setText(StringCodec.decode(new byte[]{}, 134));
    }

    public final TimeDisplay getViewModel() {
        return (TimeDisplay) this.viewModel.getValue();
    }

    @Override
    public void loadComposition() {
        super.loadComposition();
        LottieSource source = new LottieSource(StringDecoder.INSTANCE.getAnimationAssetName(), "");
        oo.oO0O0ooO.oO0O0ooO.o000o000.oOO0o0OO_2 request = new LottieLoader(source).load(getLoadContext());
        oo.oO0O0ooO.oO0O0ooO.o0o0000o.oO0O0ooO.o0o00o00(request, null, null, new CompositionSetter(), 3, null);
    }

    @Override
    public EmptyScreenBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        ViewDataBinding inflate = DataBindingUtil.inflate(layoutInflater, FeedLayouts.ec__layout_empty_screen, viewGroup, false);
        return (EmptyScreenBinding) inflate;
    }

    public final void observeProgress() {
        ProgressSource.get().observe(
                getViewLifecycleOwner(),
                new Observer<Progress>() {
                    @Override
                    public final void onChanged(Progress progress) {
                        int percent = progress.getPercent();
                        if (percent > 0) {
                            TextView textView = ((EmptyScreenBinding) getBinding()).percentView;
                            textView.setText(percent + "%");
                            textView.setVisibility(0);
                            LottieAnimationView lottieAnimationView = ((EmptyScreenBinding) getBinding()).lottieView;
                            // Maps the percentage onto the first 58 frames, never below frame 1.
                            lottieAnimationView.setFrame(java.lang.Math.max((percent * 58) / 100, 1));
                            lottieAnimationView.setVisibility(0);
                        }
                    }
                });
    }

    public static final Factory FACTORY = new Factory((DefaultConstructorMarker) null);

    public static final class Factory {
        public Factory() {
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final EmptyScreenFragment create() {
            return new EmptyScreenFragment();
        }
    }

    public final class CompositionSetter extends Lambda implements Function1 {
        @Override
        public Object invoke(Object obj) {
            setComposition((AnimationComposition) obj);
            return Unit.INSTANCE;
        }

        public final void setComposition(AnimationComposition composition) {
            ((EmptyScreenBinding) getBinding()).lottieView.setComposition(composition);
        }

        public CompositionSetter() {
            super(1);
        }
    }

    final class ViewModelInit extends Lambda implements Function0<TimeDisplay> {
        @Override
        public final TimeDisplay invoke() {
            ViewModelProvider viewModelProvider = new ViewModelProvider(requireActivity());
            ViewModel viewModel = viewModelProvider.get(TimeDisplay.class);
            return (TimeDisplay) viewModel;
        }

        ViewModelInit() {
            super(0);
        }
    }
}
