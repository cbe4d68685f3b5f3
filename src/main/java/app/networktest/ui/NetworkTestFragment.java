/*
 * Drives a network speed test screen. bindTitle resets the Lottie animation and starts the test
 * view model's testNetworkSpeed, reporting completion through a BooleanObserver. The observers
 * registered in observeLiveData show the connection name. For each successful speed result they
 * also show a formatted figure and move the animation to a position mapped from that value; failed
 * results show a toast. onFlagChanged then writes the latest speed into the shared scene metadata
 * and forwards the outcome to the callback given to Companion.newInstance.
 */
package app.networktest.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.airbnb.lottie.LottieAnimationView;

import java.util.HashMap;

import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import app.core.module.callback.Callback2;
import app.ui.toast.Toaster;
import app.core.model.Result;
import app.scenes.SceneLayouts;
import app.module.scenes.databinding.TabHelper;
import app.logging.Logger;
import app.main.scenes.ui.BaseAdController;
import app.scenes.model.SceneViewModelFactory;
import app.scenes.model.ScenesViewModel;
import app.scene.model.ConnectionInfo;
import app.device.security.scene.model.TaskQueryBuilder;
import common.io.FileRemover;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NetworkTestFragment
        extends BaseAdController<TabHelper, ScenesViewModel> {
    public static final Companion Companion = new Companion(null);
    public HashMap viewCache;
    /**
     * Set by newInstance; it stays null for a fragment built with the bare constructor, in which
     * case onFlagChanged updates the metadata but reports to no one.
     */
    public Callback2<Boolean> resultCallback;
    /**
     * The test view model is looked up on the first getTestViewModel call rather than at
     * construction, and the same instance is returned afterwards.
     */
    public final Lazy viewModelDelegate;

    static {
        StringDecoder2.decode(new byte[]{}, 250);
    }

    /**
     * These static bridges let the Companion and the anonymous observers reach members of this
     * fragment.
     */
    public static final void setResultCallback(NetworkTestFragment fragment, Callback2<Boolean> callback) {
        fragment.resultCallback = callback;
    }

    public static final void onDataSizeChanged(NetworkTestFragment fragment, long dataSize) {
        fragment.updateProgress(dataSize);
    }

    public static final TabHelper getBinding(NetworkTestFragment fragment) {
        return fragment.getBinding();
    }

    public NetworkTestFragment() {
        final class ViewModelInitializer extends Lambda<NetworkTestViewModel>
                implements Function0<NetworkTestViewModel> {
            public ViewModelInitializer() {
                super(0);
            }

            @Override
            public final NetworkTestViewModel invoke() {
                // Scoped to this fragment, unlike the ScenesViewModel from createViewModel, which
                // is scoped to the activity.
                return new ViewModelProvider(NetworkTestFragment.this, new SceneStateFactory()).get(NetworkTestViewModel.class);
            }
        }
        this.viewModelDelegate = LazyKt.lazy(new ViewModelInitializer());
    }

    @Override
    public void clearViewCache() {
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public int getLayoutId() {
        return SceneLayouts.scenes_fragment_network_test;
    }

    public final NetworkTestViewModel getTestViewModel() {
        return (NetworkTestViewModel)this.viewModelDelegate.getValue();
    }

    @Override
    public void onFlagChanged(boolean success) {
        long speed = 0;
        // Speed stays 0 when no result has been posted yet or its data is null.
        Result result = (Result)this.getTestViewModel().getSpeedResult().getValue();
        if(result != null && (((Number)result.getData()) != null)) {
            speed = ((Number)result.getData()).longValue();
        }

        FileRemover formatter = FileRemover.INSTANCE;
        String value = formatter.formatValue(speed);
        String unit = formatter.formatUnit(speed);
        // The note reuses the value-plus-unit formatting of the live progress text, while the body
        // uses the test view model's own formatSpeed.
        this.getViewModel().getSceneMeta().setNote(value + unit + StringDecoder.decode(new byte[]{}, 30));
        this.getViewModel().getSceneMeta().setBody(StringDecoder2.decode(new byte[]{}, 57) + this.getTestViewModel().formatSpeed(speed) + StringDecoder.decode(new byte[]{}, 125));
        // Reported last, after note and body are written, so the receiver sees the updated
        // metadata.
        Callback2<Boolean> callback = this.resultCallback;
        if(callback != null) {
            callback.onResult(Boolean.valueOf(success));
        }
    }

    @Override
    public void setupToolbar() {
        LinearLayout toolbarLayout = ((TabHelper)this.getBinding()).toolbarInclude.rootLayout;
        Intrinsics.checkNotNullExpressionValue(toolbarLayout, StringDecoder2.decode(new byte[]{}, 60));
        // The toolbar root is made transparent and its title is taken from the shared scene label.
        toolbarLayout.setBackgroundResource(android.R.color.transparent);
        Toolbar toolbar = ((TabHelper)this.getBinding()).toolbarInclude.toolbar;
        toolbar.setTitle(this.getViewModel().getSceneMeta().getLabel());
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // The navigation icon acts as back; nothing happens if the fragment has no
                // activity.
                ComponentActivity activity = NetworkTestFragment.this.getActivity();
                if(activity != null) {
                    activity.onBackPressed();
                }
            }
        });
    }

    @Override
    public ScenesViewModel createViewModel() {
        // The activity is the owner, so fragments of the same activity that request
        // ScenesViewModel this way share one instance and its scene metadata.
        ViewModel viewModel = new ViewModelProvider(this.requireActivity(), new SceneViewModelFactory()).get(ScenesViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, StringDecoder.decode(new byte[]{}, 222));
        return (ScenesViewModel)viewModel;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    public final void updateProgress(long dataSize) {
        // Scales the value, capped at 26214400, onto frames 33 to 52 of the 69-frame animation
        float frame = 19 * (dataSize <= 26214400 ? dataSize * 1.0F / 26214400 : 1.0F) + 33;
        Logger logger = Logger.INSTANCE;
        String tag = StringDecoder.decode(new byte[]{}, 51);
        String messageStart = StringDecoder.decode(new byte[]{}, 96);
        String messageMiddle = StringDecoder2.decode(new byte[]{}, 113);
        // For example, 13107200 gives 19 * 0.5 + 33 = 42.5 and progress 42.5 / 69 ≈ 0.616. A value
        // of 0 gives frame 33 (≈ 0.478), and anything above the cap gives frame 52 (≈ 0.754).
        float progress = frame / 69;
        logger.log(tag, messageStart + frame + messageMiddle + progress);
        ((TabHelper)this.getBinding()).animationView.setProgress(progress);
    }

    @Override
    public void initData() {
        super.initData();
        // The config LiveData of this same getInstance() object is what observeLiveData binds to
        // speedText.
        TaskQueryBuilder.Companion.getInstance().refresh();
    }

    @Override
    public void setupScenes(Callback2<Boolean> callback) {
        // A null callback throws here instead of failing later; this step needs no setup and
        // reports success at once, on the calling thread.
        Intrinsics.checkNotNullParameter(callback, StringDecoder.decode(new byte[]{}, 177));
        callback.onResult(Boolean.TRUE);
    }

    @Override
    public void startAnimation(Callback2<Boolean> callback) {
        Intrinsics.checkNotNullParameter(callback, StringDecoder.decode(new byte[]{}, 190));
        ScenesViewModel sceneViewModel = this.getViewModel();
        LottieAnimationView lottieAnimationView = ((TabHelper)this.getBinding()).animationView;
        Intrinsics.checkNotNullExpressionValue(lottieAnimationView, StringDecoder.decode(new byte[]{}, 136));
        // Playback and its completion report are delegated to the activity-scoped ScenesViewModel.
        sceneViewModel.playOnce(lottieAnimationView, callback);
    }

    @Override
    public void bindTitle(Callback2<Boolean> callback) {
        Intrinsics.checkNotNullParameter(callback, StringDecoder2.decode(new byte[]{}, 241));
        LottieAnimationView animationView = ((TabHelper)this.getBinding()).animationView;
        // Running playback is stopped and the frame range is reset to 0–69 before the test starts
        // moving the animation through updateProgress.
        animationView.cancelAnimation();
        animationView.setMinAndMaxFrame(0, 69);
        NetworkTestViewModel viewModel = this.getTestViewModel();
        LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, StringDecoder2.decode(new byte[]{}, 138));
        // The callback is wrapped so the view model can call it as a Kotlin function. The test is
        // tied to the view lifecycle, not the fragment's.
        viewModel.testNetworkSpeed(viewLifecycleOwner, new BooleanObserver(callback));
    }

    @Override
    public void observeLiveData() {
        super.observeLiveData();
        // Observing with the view lifecycle owner removes these observers when the view is
        // destroyed, so a recreated view does not stack duplicates.
        TaskQueryBuilder.Companion.getInstance().getConfig().observe(this.getViewLifecycleOwner(), new Observer<ConnectionInfo>() {
            @Override
            public final void onChanged(ConnectionInfo task) {
                TextView speedText = NetworkTestFragment.getBinding(NetworkTestFragment.this).speedText;
                Intrinsics.checkNotNullExpressionValue(speedText, StringDecoder.decode(new byte[]{}, 145));
                String name;
                // A null config or a null name blanks the label instead of leaving stale text.
                if (task == null || (name = task.getName()) == null) {
                    name = "";
                }
                speedText.setText(name);
            }
        });
        this.getTestViewModel().getSpeedResult().observe(this.getViewLifecycleOwner(), new Observer<Result<Long>>() {
            @Override
            public final void onChanged(Result<Long> result) {
                // A null emission is ignored, and the text and animation stay as they were.
                if(result == null) {
                    return;
                }

                // Only code 0 updates the display; any other code leaves the previous figure and
                // animation position in place and shows a toast.
                if(result.getCode() == 0) {
                    Long data = result.getData();
                    long dataSize;
                    if(data != null) {
                        dataSize = data;
                    } else {
                        // Missing data counts as 0, which puts the animation at frame 33.
                        dataSize = 0L;
                    }

                    FileRemover formatter = FileRemover.INSTANCE;
                    String value = formatter.formatValue(dataSize);
                    String unit = formatter.formatUnit(dataSize);
                    TextView progressText = NetworkTestFragment.getBinding(NetworkTestFragment.this).progressText;
                    Intrinsics.checkNotNullExpressionValue(progressText, StringDecoder.decode(new byte[]{}, 150));
                    progressText.setText(value + unit + StringDecoder2.decode(new byte[]{}, 16));
                    NetworkTestFragment.onDataSizeChanged(NetworkTestFragment.this, dataSize);
                } else {
                    Toaster.instance.show(StringDecoder.decode(new byte[]{}, 124));
                }
            }
        });
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * This is the way to create the fragment with its result callback attached; a null
         * callback throws before any fragment is built.
         */
        public final NetworkTestFragment newInstance(Callback2<Boolean> callback) {
            Intrinsics.checkNotNullParameter(callback, StringDecoder.decode(new byte[]{}, 101));
            NetworkTestFragment networkTestFragment = new NetworkTestFragment();
            NetworkTestFragment.setResultCallback(networkTestFragment, callback);
            return networkTestFragment;
        }
    }

}
