package app.navigation.fragment;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import sdk.ads.data.AdParams;
import app.fragment.holder.FragmentFactory;
import analytics.throttle.DebugLogReporter;
import app.network.values.TabConfig;
import com.base.common.core.host.search.SearchHost;
import com.base.common.core.host.search.SearchState;
import com.base.common.core.log.print.LogPrinter;
import com.base.common.text.res.LoadMessages;
import com.tz.gg.thrid.kuaishou.KuaiShouVideo;
import app.strings.codec.core.bytes.SecondaryStringDecoder;
import app.strings.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

import oo.oO0O0ooO.oO0O0ooO.o000o000.oOO0o0OO_2;

import oo.oO0O0ooO.oO0O0ooO.oO0oOOo0.O0OO00_2;

public final class FragmentLoader implements FragmentSource {

    public FragmentLoader(SearchHost host, TabConfig.TabItem fragmentType) {
        this.host = host;
        this.fragmentType = fragmentType;
    }

    public oOO0o0OO_2<Fragment> load() {
        oOO0o0OO_2<Fragment> single;
        // Each guard logs why loading is refused and fails the stream.
        if (this.fragmentType == null) {
            LogPrinter.print(StringDecoder.decode(new byte[]{}, 66));
            single = oOO0o0OO_2.OO0Oo(new NullPointerException(LoadMessages.INSTANCE.getFailureMessage()));
        } else if (!Intrinsics.areEqual(this.fragmentType.getType(), StringDecoder.decode(new byte[]{}, 234))) {
            LogPrinter.print(StringDecoder.decode(new byte[]{}, 222) + this.fragmentType.getType() + ']');
            single = oOO0o0OO_2.OO0Oo(new IllegalStateException(LoadMessages.INSTANCE.getFailureMessage()));
        } else if (DebugLogReporter.isReportAllowed(SearchState.current.getValue())) {
            DebugLogReporter.reportPrimary(4);
            LogPrinter.print(StringDecoder.decode(new byte[]{}, 186) + LoadMessages.INSTANCE.getPrimaryReason());
            single = oOO0o0OO_2.OO0Oo(new IllegalStateException(LoadMessages.INSTANCE.getFailureMessage()));
        } else if (DebugLogReporter.isSecondaryReportAllowed()) {
            DebugLogReporter.reportSecondary(4);
            LogPrinter.print(StringDecoder.decode(new byte[]{}, 82) + LoadMessages.INSTANCE.getSecondaryReason());
            single = oOO0o0OO_2.OO0Oo(new IllegalStateException(LoadMessages.INSTANCE.getFailureMessage()));
        } else if (DebugLogReporter.isTertiaryReportAllowed()) {
            DebugLogReporter.reportTertiary(4);
            LogPrinter.print(SecondaryStringDecoder.decode(new byte[]{}, 135) + LoadMessages.INSTANCE.getTertiaryReason());
            single = oOO0o0OO_2.OO0Oo(new IllegalStateException(LoadMessages.INSTANCE.getFailureMessage()));
        } else {
            Object service;
            KuaiShouVideo kuaiShouVideo = (KuaiShouVideo)((service = ARouter.getInstance().build(SecondaryStringDecoder.decode(new byte[]{}, 188)).navigation()) instanceof KuaiShouVideo ? service : null);
            if (kuaiShouVideo == null) {
                single = oOO0o0OO_2.OO0Oo(new IllegalStateException(SecondaryStringDecoder.decode(new byte[]{}, 52)));
            } else {
                single = oOO0o0OO_2.ooOoOOOo(this.fragmentType).oOo000oO(this.host.getScheduler()).oOO00oOo(new O0OO00_2<TabConfig.TabItem, FragmentFactory>() {
                    @Override
                    public FragmentFactory apply(TabConfig.TabItem it) {
                        FragmentFactory factory;
                        try {
                            factory = kuaiShouVideo.createFragmentFactory(FragmentLoader.this.host,
                                    new AdParams(it.getId(), it.getTitle(),
                                            it.getExtra()));
                        } catch (Throwable found) {
                            throw new RuntimeException(SecondaryStringDecoder.decode(new byte[]{}, 191), found);
                        }

                        return factory;
                    }
                }).oOO00oOo(FragmentMapper.INSTANCE);
            }
        }

        return single;
    }

    public final SearchHost host;
    public final TabConfig.TabItem fragmentType;

}
