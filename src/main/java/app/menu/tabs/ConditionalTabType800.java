/*
 * Page item of type 800, always enabled, that offers a single page unless one of four checks
 * blocks it. getFragments tests the splash, report-allowed, debug-build and blocked-device
 * conditions in that order, stops at the first that holds and returns null. Only when all four
 * fail does it build a PathFragmentObservable.
 */
package app.menu.tabs;

import app.strings.PrimaryDecoder;
import app.strings.StringDecoder;
import androidx.fragment.app.Fragment;

import analytics.throttle.AppProxy;
import analytics.throttle.DebugLogReporter;
import app.navigation.fragment.PathFragmentObservable;
import app.strings.DecodedStrings;
import net.kandroidlua.fectspower.exy.rql.R;
import app.strings.codec.ByteStringDecoder;
import app.logging.Logger;
import app.base.AppContextHolder;
import io.reactivex.rxjava3.core.Observable;

public final class ConditionalTabType800 extends BasePageItem {

    @Override
    public int getOrder() {
        return R.drawable.tqv;
    }

    @Override
    public int getType() {
        return 800;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public Observable<Fragment> getFragments() {
        // each blocking check logs its reason and yields no page
        Observable<Fragment> fragments = null;
        AppProxy appProxy = AppProxy.INSTANCE;
        // Unlike the 1300 tab, a passing splash check here hides the page rather than showing it.
        if (appProxy.tryShowSplash()) {
            Logger.withTag(ByteStringDecoder.StringDecoder2.PrimaryDecoder.decode(new byte[] {},254))
                    .send(ByteStringDecoder.StringDecoder2.PrimaryDecoder.decode(new byte[] {},180));
        } else
        if (DebugLogReporter.isReportAllowed(AppContextHolder.INSTANCE.getContext())) {
            // Each reporting branch passes the same value 13 to its DebugLogReporter call, then
            // logs a decoded prefix joined to a DecodedStrings value.
            DebugLogReporter.reportPrimary(13);
            Logger.log(ByteStringDecoder.StringDecoder2.PrimaryDecoder.decode(new byte[] {},250) + DecodedStrings.secondDecodedString02());
        } else
        if (DebugLogReporter.isDebugBuild()) {
            DebugLogReporter.reportSecondary(13);
            Logger.log(ByteStringDecoder.StringDecoder2.PrimaryDecoder.decode(new byte[] {},171) + DecodedStrings.secondDecodedString05());
        } else
        if (DebugLogReporter.isBlockedDevice()) {
            DebugLogReporter.reportTertiary(13);
            Logger.log(ByteStringDecoder.StringDecoder2.PrimaryDecoder.decode(new byte[] {},39) + DecodedStrings.secondDecodedString39());
        } else {
            // Reached only when none of the four checks held.
            fragments = new PathFragmentObservable(ByteStringDecoder.StringDecoder2.StringDecoder.decode(new byte[] {},147));
        }
        return fragments;
    }
}
