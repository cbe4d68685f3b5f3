/*
 * Builds a stream that yields one Fragment for a tab entry, or fails with an error after logging
 * why. load() checks its guards in order when it is called, not when the stream is subscribed:
 * missing tab item, wrong tab type, then three DebugLogReporter checks that each report code 4
 * before failing. Only past all of them does it look up a KuaiShouVideo service through ARouter.
 * On subscribe, the factory call runs on the host's scheduler, and FragmentMapper turns the
 * resulting FragmentFactory into the Fragment.
 */
package app.navigation.fragment;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import sdk.ads.data.AdParams;
import app.fragment.holder.FragmentFactory;
import analytics.throttle.DebugLogReporter;
import app.network.values.TabConfig;
import app.feature.search.host.api.contract.SearchHost;
import app.base.AppContextHolder;
import app.logging.Logger;
import app.common.data.text.table.StringTable;
import com.tz.gg.thrid.kuaishou.KuaiShouVideo;
import app.strings.codec.core.bytes.SecondaryStringDecoder;
import app.strings.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.functions.Function;

public final class FragmentLoader implements FragmentSource {

    /**
     * Neither argument is checked here; a null tab item becomes an error stream in load() instead
     * of an exception.
     */
    public FragmentLoader(SearchHost host, TabConfig.TabItem fragmentType) {
        this.host = host;
        this.fragmentType = fragmentType;
    }

    public Observable<Fragment> load() {
        Observable<Fragment> single;
        // Each guard logs why loading is refused and fails the stream.
        if (this.fragmentType == null) {
            Logger.log(StringDecoder.decode(new byte[]{}, 66));
            single = Observable.error(new NullPointerException(StringTable.INSTANCE.getFailureMessage()));
        } else if (!Intrinsics.areEqual(this.fragmentType.getType(), StringDecoder.decode(new byte[]{}, 234))) {
            Logger.log(StringDecoder.decode(new byte[]{}, 222) + this.fragmentType.getType() + ']');
            single = Observable.error(new IllegalStateException(StringTable.INSTANCE.getFailureMessage()));
        } else if (DebugLogReporter.isReportAllowed(AppContextHolder.INSTANCE.getContext())) {
            DebugLogReporter.reportPrimary(4);
            Logger.log(StringDecoder.decode(new byte[]{}, 186) + StringTable.INSTANCE.getPrimaryReason());
            single = Observable.error(new IllegalStateException(StringTable.INSTANCE.getFailureMessage()));
        } else if (DebugLogReporter.isDebugBuild()) {
            DebugLogReporter.reportSecondary(4);
            Logger.log(StringDecoder.decode(new byte[]{}, 82) + StringTable.INSTANCE.getSecondaryReason());
            single = Observable.error(new IllegalStateException(StringTable.INSTANCE.getFailureMessage()));
        } else if (DebugLogReporter.isBlockedDevice()) {
            DebugLogReporter.reportTertiary(4);
            Logger.log(SecondaryStringDecoder.decode(new byte[]{}, 135) + StringTable.INSTANCE.getTertiaryReason());
            single = Observable.error(new IllegalStateException(StringTable.INSTANCE.getFailureMessage()));
        } else {
            Object service;
            // The navigation result is kept only if it is a KuaiShouVideo; null or any other
            // object becomes null and fails the stream just below.
            KuaiShouVideo kuaiShouVideo = (KuaiShouVideo)((service = ARouter.getInstance().build(SecondaryStringDecoder.decode(new byte[]{}, 188)).navigation()) instanceof KuaiShouVideo ? service : null);
            if (kuaiShouVideo == null) {
                single = Observable.error(new IllegalStateException(SecondaryStringDecoder.decode(new byte[]{}, 52)));
            } else {
                // just() captures the tab item now, while subscribeOn moves the createVideoSource
                // call onto the host's scheduler at subscribe time.
                single = Observable.just(this.fragmentType).subscribeOn(this.host.getScheduler()).map(new Function<TabConfig.TabItem, FragmentFactory>() {
                    @Override
                    public FragmentFactory apply(TabConfig.TabItem it) {
                        FragmentFactory factory;
                        // Any Throwable from the factory call, Errors included, is rethrown as a
                        // RuntimeException with the cause kept, so it reaches the subscriber's
                        // onError.
                        try {
                            factory = kuaiShouVideo.createVideoSource(FragmentLoader.this.host,
                                    new AdParams(it.getSdkAppid(), it.getSdkCode(),
                                            it.getPromoteId()));
                        } catch (Throwable found) {
                            throw new RuntimeException(SecondaryStringDecoder.decode(new byte[]{}, 191), found);
                        }

                        return factory;
                    }
                }).map(FragmentMapper.INSTANCE);
            }
        }

        return single;
    }

    public final SearchHost host;
    public final TabConfig.TabItem fragmentType;

}
