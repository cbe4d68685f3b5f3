/*
 * Builds a screen that shows a title, a progress percentage with a matching Lottie frame, a banner
 * ad and an anchor image that toggles a settings popup. The binding is inflated in
 * createContentView and the title text is set in onViewCreated. onActivityCreated then logs a
 * shown event, defers the popup setup to the anchor, attaches the activity-scoped view model to
 * the binding, starts the progress observer and the title clock, and requests the banner last.
 * loadNews loads an animation asset and hands the composition to CompositionSetter. The popup's
 * close item dismisses the popup and opens showExitDialog, whose positive button resets app state
 * and finishes a BaseActivity host.
 */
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

import app.base.lib.animation.loader.AnimationLoader;
import app.base.lib.animation.loader.AnimationSource;
import app.base.common.data.strings.StringDecoder;
import app.base.lib.ui.mvvm.screen.BaseActivity;
import app.base.lib.ui.mvvm.screen.BaseFragment;
import app.base.lib.ui.mvvm.screen.ext.FragmentToasts;
import analytics.throttle.EventDispatcher;
import app.core.time.TimeDisplay;
import app.fragment.factory2.AppStateManager;
import app.fragment.factory2.ScreenConfig;
import app.main.core.ui.screens.lockscreen.popup.SimplePopup;
import app.main.core.ui.res.ContentBinding;
import app.ads.request.FeedLayouts;
import app.ads.request.ViewIds;
import app.ui.databinding2.EmptyScreenBinding;
import app.host.ads.BaseAdController;
import app.lifecycle.observer.LifecycleObservers;
import app.lifecycle.observer.SimpleLifecycleObserver;
import com.airbnb.lottie.LottieComposition;
import app.strings.StringCipher;
import app.protect.strings.runtime.codec.StringCodec;
import ads.banner.BannerAdManager;
import app.ui.container.host.HostFactory;
import app.cache.table.entry.Descriptor;
import app.core.module.callback.Callback2;
import app.ui.container.model.TypedValue2;
import app.feature.cleaner.data.progress.Progress;
import app.feature.cleaner.data.progress.ProgressStore;
import app.widget.clock.ClockUpdater;
import androidx.appcompat.app.AlertDialog;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;
import io.reactivex.rxjava3.kotlin.SubscribersKt;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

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

    /**
     * The dialog's title, message and button labels are decoded at call time. Confirming calls
     * resetTimestamp(false) and shows a toast. Cancelling uses the shared no-op listener, so the
     * dialog only closes.
     */
    public final void showExitDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(
                requireContext(),
                ContentBinding.Theme_AppCompat_Light_Dialog_Alert);
        builder.setTitle(StringCodec.decode(new byte[]{}, 61));
        builder.setMessage(StringCipher.decode(new byte[]{}, 152));
        builder.setPositiveButton(StringCipher.decode(new byte[]{}, 106), (dialog, which) -> {
            AppStateManager.INSTANCE.resetTimestamp(false);
            FragmentToasts.show(this, StringCodec.decode(new byte[]{}, 110));
            FragmentActivity activity = getActivity();
            // If the host is not a BaseActivity, only the reset and the toast happen and the
            // activity stays open.
            if (activity instanceof BaseActivity) {
                BaseActivity baseActivity = (BaseActivity) activity;
                baseActivity.finish();
                // Passing 0 for both animations after finish suppresses the activity's exit
                // transition.
                baseActivity.overridePendingTransition(0, 0);
            }
        });
        builder.setNegativeButton(StringCodec.decode(new byte[]{}, 133), DismissClickListener.INSTANCE);
        builder.show();
    }

    /**
     * clearViewCache checks this for null before clearing it.
     */
    public HashMap cache;

    /**
     * Resolved by ViewModelInit on the first getViewModel call, and the same instance is returned
     * afterwards.
     */
    public final Lazy viewModel;

    public EmptyScreenFragment() {
        this.viewModel = LazyKt.lazy(new ViewModelInit());
    }

    /**
     * Static bridges that let the posted Runnable and the popup item's click handler call these
     * instance methods.
     */
    public static final void accessSetupPopup(EmptyScreenFragment fragment, ImageView view) {
        fragment.setupPopup(view);
    }

    public static final void accessShowExitDialog(EmptyScreenFragment fragment) {
        fragment.showExitDialog();
    }

    /**
     * Asks the banner manager for a banner placed in the binding's container, with this fragment
     * as owner and a FragmentNavigator. The callback logs a loaded event on SHOW. On FAILED it
     * hides the banner area, but only when the host activity is a BaseAdController.
     */
    public final void startDownload() {
        // The mask 48 leaves the two numeric arguments at their defaults.
        BannerAdManager.createBanner$default(
                BannerAdManager.COMPANION.get(),
                StringDecoder.INSTANCE.getBannerKey(),
                HostFactory.create(((EmptyScreenBinding) getBinding()).container),
                this,
                new FragmentNavigator(),
                0,
                0,
                new Callback2<TypedValue2<Descriptor>>() {
                    @Override
                    public final void onResult(TypedValue2<Descriptor> state) {
                        // Any other state type is ignored.
                        switch (state.getType()) {
                            case SHOW:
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
    public void clearViewCache() {
        HashMap hashMap = this.cache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Does nothing if the fragment is detached and getContext returns null. Otherwise it builds a
     * non-focusable popup that closes on outside touches and uses the settings layout. Each click
     * on the anchor then opens or closes it through PopupToggleClickListener. Opening disables the
     * anchor, and PopupDismissListener enables it again after the popup is dismissed.
     */
    public final void setupPopup(ImageView imageView) {
        if (getContext() != null) {
            SimplePopup create = SimplePopup.create();
            create.setFocusable(false);
            SimplePopup popupImpl = (SimplePopup) create;
            popupImpl.setContentView(requireContext(), FeedLayouts.cs__popupwindow_settings);
            popupImpl.setOutsideTouchable(true);
            popupImpl.setOnViewListener((view, popupWindow) -> {
                View findViewById = view.findViewById(ViewIds.pw_item_close_cardscreen);
                findViewById.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        ScreenConfig.prefsFactory().track(StringDecoder.INSTANCE.getCloseClickEvent());
                        // Dismissing before opening the dialog also fires PopupDismissListener,
                        // which logs its event and schedules the anchor to be re-enabled.
                        popupWindow.dismiss();
                        EmptyScreenFragment.accessShowExitDialog(EmptyScreenFragment.this);
                    }
                });
            });
            popupImpl.setOnDismissListener(new PopupDismissListener(imageView));
            popupImpl.apply();
            // This listener is set last, so the popup is fully configured and applied before the
            // first click can show it.
            imageView.setOnClickListener(new PopupToggleClickListener(popupImpl, imageView));
        }
    }

    /**
     * The order matters here. The binding must be available for the popup anchor, the view model
     * attach, the progress views and the banner container. The view model attach also creates the
     * lazy view model before the observers start using the binding.
     */
    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        EventDispatcher.INSTANCE.log(StringDecoder.INSTANCE.getScreenShownEvent());
        ImageView imageView = ((EmptyScreenBinding) getBinding()).popupAnchor;
        // post queues the setup on the anchor's message queue, so it runs after this method
        // returns rather than inline.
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
        // The progress observer and the clock observer below both use the view lifecycle, so they
        // end with the view, not with the fragment.
        observeProgress();
        ClockUpdater progressAnimator = new ClockUpdater();
        progressAnimator.setInterval(2800L);
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Lifecycle lifecycle = viewLifecycleOwner.getLifecycle();
        // onCreate starts the updater on the title view and onDestroy stops it, so the updater
        // runs only while the view lifecycle is alive.
        LifecycleObservers.add(lifecycle, new SimpleLifecycleObserver() {
            @Override
            public void onCreate(LifecycleOwner h) {
                progressAnimator.start(((EmptyScreenBinding) getBinding()).titleView);
            }

            @Override
            public void onDestroy(LifecycleOwner h) {
                progressAnimator.stop();
            }

            // The remaining callbacks forward to the interface's default implementations.
            @Override
            public void onPause(LifecycleOwner h) {
                SimpleLifecycleObserver.DefaultImpls.onPause(this, h);
            }

            @Override
            public void onResume(LifecycleOwner h) {
                SimpleLifecycleObserver.DefaultImpls.onResume(this, h);
            }

            @Override
            public void onStart(LifecycleOwner h) {
                SimpleLifecycleObserver.DefaultImpls.onStart(this, h);
            }

            @Override
            public void onStop(LifecycleOwner h) {
                SimpleLifecycleObserver.DefaultImpls.onStop(this, h);
            }
        });
        // The banner is requested last, after the binding and its container are set up.
        startDownload();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after super keeps the cache empty across view re-creation.
        clearViewCache();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        TextView textView = ((EmptyScreenBinding) getBinding()).titleView;
        textView.setText(StringCodec.decode(new byte[]{}, 134));
    }

    /**
     * The first call runs ViewModelInit, which needs an attached activity. Later calls return the
     * cached instance.
     */
    public final TimeDisplay getViewModel() {
        return (TimeDisplay) this.viewModel.getValue();
    }

    /**
     * Runs after super. It loads the animation asset named by StringDecoder, bound to this
     * fragment's lifecycle. Each emitted composition goes to CompositionSetter, and completion
     * does nothing. Errors are wrapped in OnErrorNotImplementedException and passed to
     * RxJavaPlugins.onError.
     */
    @Override
    public void loadNews() {
        super.loadNews();
        AnimationSource source = new AnimationSource(StringDecoder.INSTANCE.getAnimationAssetName(), "");
        Observable<LottieComposition> request = new AnimationLoader(source).load(bindToLifecycle());
        SubscribersKt.subscribeBy(request, e -> { RxJavaPlugins.onError(new OnErrorNotImplementedException(e)); return Unit.INSTANCE; }, () -> Unit.INSTANCE, new CompositionSetter());
    }

    @Override
    public EmptyScreenBinding createContentView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToParent is false because the fragment framework adds the returned root view to
        // the container.
        ViewDataBinding inflate = DataBindingUtil.inflate(layoutInflater, FeedLayouts.ec__layout_empty_screen, viewGroup, false);
        return (EmptyScreenBinding) inflate;
    }

    /**
     * Updates the views only for positive percentages. A value of zero or below leaves the text,
     * the frame and the visibility unchanged.
     */
    public final void observeProgress() {
        ProgressStore.progress().observe(
                getViewLifecycleOwner(),
                new Observer<Progress>() {
                    @Override
                    public final void onChanged(Progress progress) {
                        int percent = progress.getPercent();
                        // For example, 50 gives the text "50%" and frame 2900/100 = 29, 1 gives
                        // 58/100 = 0, which is raised to frame 1, and 100 gives frame 58.
                        if (percent > 0) {
                            TextView textView = ((EmptyScreenBinding) getBinding()).percentView;
                            textView.setText(percent + "%");
                            // 0 is View.VISIBLE. Both views become visible the first time a
                            // positive percentage arrives.
                            textView.setVisibility(0);
                            LottieAnimationView lottieAnimationView = ((EmptyScreenBinding) getBinding()).lottieView;
                            // Maps the percentage onto the first 58 frames, never below frame 1.
                            lottieAnimationView.setFrame(java.lang.Math.max((percent * 58) / 100, 1));
                            lottieAnimationView.setVisibility(0);
                        }
                    }
                });
    }

    /**
     * Shared factory created through the marker constructor, which only delegates to the
     * no-argument one.
     */
    public static final Factory FACTORY = new Factory((DefaultConstructorMarker) null);

    public static final class Factory {
        public Factory() {
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final EmptyScreenFragment create() {
            // Each call returns a new fragment with its own lazy view model holder.
            return new EmptyScreenFragment();
        }
    }

    /**
     * The onNext consumer for loadNews. invoke casts the emitted value to LottieComposition and
     * sets it on the binding's Lottie view when it arrives.
     */
    public final class CompositionSetter extends Lambda implements Function1 {
        @Override
        public Object invoke(Object obj) {
            setComposition((LottieComposition) obj);
            return Unit.INSTANCE;
        }

        public final void setComposition(LottieComposition composition) {
            ((EmptyScreenBinding) getBinding()).lottieView.setComposition(composition);
        }

        public CompositionSetter() {
            // 1 is the function's arity, one argument. ViewModelInit passes 0 for a function with
            // no arguments.
            super(1);
        }
    }

    /**
     * The provider is scoped to the host activity, so fragments of the same activity get the same
     * TimeDisplay instance. requireActivity throws IllegalStateException if the fragment is not
     * attached.
     */
    final class ViewModelInit extends Lambda<TimeDisplay> implements Function0<TimeDisplay> {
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
