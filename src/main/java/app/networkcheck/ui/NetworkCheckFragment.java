/*
 * Runs a network check scene that plays Lottie animations on one view while it reads Wi-Fi state
 * and lists the devices that were found. It uses two activity-scoped view models built by the same
 * factory: ScenesViewModel drives the animations and the loading flag, and NetworkCheckViewModel
 * supplies Wi-Fi state, the device list and the scan. startAnimation waits for Wi-Fi data, shows
 * the connection name, then calls bindLoopAnimation. That method starts the loop animation, asks
 * for a device scan, and plays the finishing animation when the scan reports back. Device list
 * emissions refresh the RecyclerView and a colored count label in the meantime.
 */
package app.networkcheck.ui;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import java.util.HashMap;
import java.util.List;

import analytics.throttle.EventDispatcher;
import app.core.module.callback.Callback2;
import app.core.module.callback.Resource;
import app.main.scenes.R;
import app.scene.model.ConnectionInfo;
import app.main.scenes.databinding.NetworkCheckBinding;
import app.data.model.ParcelableStringPair;
import app.main.scenes.ui.BaseAdController;
import app.scenes.model.ScenesViewModel;
import app.context.AppContext;
import app.ui.util.SpanHelper;
import app.strings.StringDecoder;
import app.support.text.crypto.codec.StringDecrypter;

import com.drakeet.multitype.MultiTypeAdapter;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

public final class NetworkCheckFragment extends BaseAdController<NetworkCheckBinding, ScenesViewModel> {

    /**
     * Shared factory instance; the DefaultConstructorMarker constructor only delegates to the
     * no-argument one.
     */
    public static final Factory factory = new Factory(null);
    public HashMap viewCache;
    /**
     * Receives every loading flag through onFlagChanged; while it is null those flag changes are
     * dropped.
     */
    public Callback2<Boolean> loadingCallback;
    /**
     * Resolved on the first getNetworkViewModel call; because the provider is keyed to the
     * activity, fragments of the same activity share this instance.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(new ViewModelInitializer());
    /**
     * One device adapter per fragment, built by NetworkCheckModelProvider on the first getAdapter
     * call.
     */
    public final Lazy adapterLazy = LazyKt.lazy(NetworkCheckModelProvider.INSTANCE);

    static {
        StringDecrypter.decrypt(new byte[0], 78);
    }

    // Lazily obtains the network check view model from the hosting activity.
    private final class ViewModelInitializer extends Lambda<NetworkCheckViewModel>
            implements Function0<NetworkCheckViewModel> {
        ViewModelInitializer() {
            super(0);
        }

        @Override
        public final NetworkCheckViewModel invoke() {
            return new ViewModelProvider(requireActivity(), new NetworkCheckViewModelFactory()).get(NetworkCheckViewModel.class);
        }
    }

    public static final class Factory {
        public Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Stores the callback before the fragment is attached, so the first onFlagChanged can
         * already forward to it.
         */
        public final NetworkCheckFragment create(Callback2<Boolean> callback) {
            NetworkCheckFragment fragment = new NetworkCheckFragment();
            fragment.loadingCallback = callback;
            return fragment;
        }
    }

    // Static accessors used by the inner callbacks.
    public static final void startLoopAnimationOf(NetworkCheckFragment fragment, Callback2 callback) {
        // These static bridges let the anonymous and local classes below reach members of the
        // enclosing fragment.
        fragment.bindLoopAnimation(callback);
    }

    public static final ScenesViewModel getViewModelOf(NetworkCheckFragment fragment) {
        return fragment.getViewModel();
    }

    public static final NetworkCheckBinding getBindingOf(NetworkCheckFragment fragment) {
        return fragment.getBinding();
    }

    public static final void updateDevicesOf(NetworkCheckFragment fragment, List list) {
        fragment.updateDevices(list);
    }

    public static final void setLoadingCallbackOf(NetworkCheckFragment fragment, Callback2 callback) {
        fragment.loadingCallback = callback;
    }

    public static final void setConnectionInfoOf(NetworkCheckFragment fragment, ConnectionInfo connectionInfo) {
        fragment.setConnectionInfo(connectionInfo);
    }

    @Override
    public void clearCache() {
        // Only empties the map. onDestroyView calls this after super.onDestroyView.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public final NetworkCheckViewModel getNetworkViewModel() {
        return (NetworkCheckViewModel) this.viewModelLazy.getValue();
    }

    public final void setConnectionInfo(ConnectionInfo connectionInfo) {
        TextView textView = getBinding().connectionText;
        // Prefixes the connection name with a decrypted label. It reads the binding, so it must
        // run while the view exists; the view-lifecycle observer in startAnimation ensures this.
        textView.setText(StringDecrypter.decrypt(new byte[0], 231) + connectionInfo.getName());
    }

    @Override
    public void onFlagChanged(boolean loading) {
        Callback2<Boolean> callback = this.loadingCallback;
        if (callback != null) {
            callback.onResult(Boolean.valueOf(loading));
        }
    }

    @Override
    public void setupToolbar() {
        LinearLayout linearLayout = getBinding().toolbarLayout.rootLayout;
        linearLayout.setBackgroundResource(android.R.color.transparent);
        Toolbar toolbar = getBinding().toolbarLayout.toolbar;
        toolbar.setTitle(getViewModel().getSceneMeta().getLabel());
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Back navigation logs an event and then sets the shared loading LiveData to true.
                // The fragment is not popped directly here.
                EventDispatcher.INSTANCE.log(StringDecrypter.decrypt(new byte[0], 235));
                getViewModelOf(NetworkCheckFragment.this).getLoading().setValue(Boolean.TRUE);
            }
        });
        RecyclerView recyclerView = getBinding().deviceList;
        // Only the layout manager is set here; updateDevices attaches the adapter on the first
        // device update.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
    }

    @Override
    public int getLayoutId() {
        return R.layout.scenes_fragment_network_check;
    }

    @Override
    public void setupScenes(Callback2<Boolean> callback) {
        ScenesViewModel viewModel = getViewModel();
        LottieAnimationView lottieAnimationView = getBinding().animationView;
        // Loads the scene animation into the shared animation view and hands the callback on to
        // the view model.
        viewModel.loadAnimation(lottieAnimationView, callback);
    }

    @Override
    public void startAnimation(final Callback2<Boolean> callback) {
        // Observed with the view lifecycle, so emissions stop when the view is destroyed. Each
        // emission that carries data sets the text again and starts another loop and scan.
        getNetworkViewModel().getWifiState().observe(getViewLifecycleOwner(), new Observer<Resource<ConnectionInfo>>() {
            @Override
            public final void onChanged(Resource<ConnectionInfo> resource) {
                ConnectionInfo connectionInfo = resource.getData();
                if (connectionInfo != null) {
                    NetworkCheckFragment.setConnectionInfoOf(NetworkCheckFragment.this, connectionInfo);
                    NetworkCheckFragment.startLoopAnimationOf(NetworkCheckFragment.this, callback);
                    return;
                }
                // With no data, the resource message is logged and the callback gets false; the
                // loop animation and the scan are never started.
                AppContext.logMessage(resource.getMessage());
                callback.onResult(Boolean.FALSE);
            }
        });
    }

    @Override
    public void bindTitle(Callback2<Boolean> callback) {
        ScenesViewModel viewModel = getViewModel();
        LottieAnimationView lottieAnimationView = getBinding().animationView;
        // Plays the scene once on the same animation view that the loop and finishing animations
        // use.
        viewModel.playSceneOnce(lottieAnimationView, callback);
    }

    public final MultiTypeAdapter getAdapter() {
        return (MultiTypeAdapter) this.adapterLazy.getValue();
    }

    @Override
    public void observeLiveData() {
        // The base observers are registered first, then the device list observer.
        super.observeLiveData();
        getNetworkViewModel().getDevices().observe(getViewLifecycleOwner(), new Observer<List<ParcelableStringPair>>() {
            @Override
            public final void onChanged(List<ParcelableStringPair> list) {
                NetworkCheckFragment fragment = NetworkCheckFragment.this;
                NetworkCheckFragment.updateDevicesOf(fragment, list);
            }
        });
    }

    public final void updateDevices(List<ParcelableStringPair> list) {
        RecyclerView recyclerView = getBinding().deviceList;
        // The adapter is attached only once, when the RecyclerView has none, so later updates
        // reuse the same lazy adapter.
        if (recyclerView.getAdapter() == null) {
            RecyclerView recyclerView2 = getBinding().deviceList;
            recyclerView2.setAdapter(getAdapter());
        }
        int size = list.size();
        // Builds the count label as a decrypted prefix, the size and a decoded suffix. The digits
        // of the size are then colored. For 3 devices, every "3" in the string gets the parsed
        // color.
        String str = StringDecrypter.decrypt(new byte[0], 145) + size + StringDecoder.decode(new byte[0], 2);
        TextView textView = getBinding().deviceCountText;
        textView.setText(SpanHelper.INSTANCE.colorizeSpans(str, new String[]{String.valueOf(size)}, Color.parseColor(StringDecoder.decode(new byte[0], 235))));
        getAdapter().setItems(list);
        // Rebinds the whole list, because setItems replaces the list rather than diffing it.
        getAdapter().notifyDataSetChanged();
        // Scrolls to the newest entry: 5 items give position 4, and an empty list passes -1.
        getBinding().deviceList.scrollToPosition(getAdapter().getItemCount() - 1);
    }

    public final void bindLoopAnimation(final Callback2<Boolean> callback) {
        ScenesViewModel viewModel = getViewModel();
        LottieAnimationView lottieAnimationView = getBinding().animationView;
        // The loop starts before the scan is requested, so it runs while the scan is pending.
        viewModel.playLoopAnimation(lottieAnimationView, callback);

        // Once the device scan reports back, the finishing animation is played.
        final class ScanFinishedHandler extends Lambda implements Function1 {
            public ScanFinishedHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object result) {
                // The Boolean is unboxed from the generic argument. Its value is never checked, so
                // any result leads to the finishing animation.
                onScanFinished((Boolean) result);
                return Unit.INSTANCE;
            }

            public final void onScanFinished(boolean finished) {
                ScenesViewModel sceneViewModel = NetworkCheckFragment.getViewModelOf(NetworkCheckFragment.this);
                LottieAnimationView animationView = NetworkCheckFragment.getBindingOf(NetworkCheckFragment.this).animationView;
                // The original startAnimation callback is passed along, so it hears the outcome of
                // the finishing animation.
                sceneViewModel.playOnce(animationView, callback);
            }
        }
        getNetworkViewModel().scanWifiDevice(new ScanFinishedHandler());
    }

    @Override
    public ScenesViewModel createViewModel() {
        // Uses the same activity owner and factory as the network view model, so both come from
        // the activity's store.
        ViewModel viewModel = new ViewModelProvider(requireActivity(), new NetworkCheckViewModelFactory()).get(ScenesViewModel.class);
        return (ScenesViewModel) viewModel;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearCache();
    }

    @Override
    public void initData() {
        // Only delegates; no data is loaded here beyond the base class.
        super.initData();
    }
}
