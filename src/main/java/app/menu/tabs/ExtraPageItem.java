/*
 * Defines a tab on ActionTab rather than BaseTabItem, overriding only its order, type code 801 and
 * page source, so its label and selection behavior come from ActionTab. Its page is opened by path
 * only after the same ordered guard checks used in BasePageItem have all failed.
 */
package app.menu.tabs;

import androidx.fragment.app.Fragment;

import analytics.throttle.AppProxy;
import analytics.throttle.DebugLogReporter;
import app.navigation.fragment.PathFragmentObservable;
import app.common.util.text.res.messages.LogTexts;
import net.kandroidlua.fectspower.exy.rql.R;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import app.logging.Logger;
import app.base.AppContextHolder;
import io.reactivex.rxjava3.core.Observable;

public final class ExtraPageItem extends ActionTab
{
    @Override
    public int getOrder()
    {
        return R.drawable.baz;
    }

    @Override
    public int getType()
    {
        return 801;
    }

    @Override
    public Observable<Fragment> getFragments()
    {
        // The checks run in this order, and the first one that holds ends the call with null; the
        // splash case is logged under a tag and sends no report.
        if (AppProxy.INSTANCE.tryShowSplash()) {
            Logger.withTag(StringDecoder.decode(new byte[]{}, 219)).log(StringDecoder2.decode(new byte[]{}, 229));
            return null;
        }

        if (DebugLogReporter.isReportAllowed(AppContextHolder.INSTANCE.getContext())) {
            // Code 5 is passed to all three reporters in this class.
            DebugLogReporter.reportPrimary(5);
            Logger.log(StringDecoder2.decode(new byte[]{}, 217) + LogTexts.getReportDetail());

            return null;
        }
        if (DebugLogReporter.isDebugBuild()) {
            DebugLogReporter.reportSecondary(5);
            Logger.log(StringDecoder2.decode(new byte[]{}, 99) + LogTexts.getDebugDetail());

            return null;
        }
        if (DebugLogReporter.isBlockedDevice()) {
            DebugLogReporter.reportTertiary(5);
            Logger.log(StringDecoder.decode(new byte[]{}, 196) + LogTexts.getBlockedDetail());

            return null;
        }

        return new PathFragmentObservable(StringDecoder.decode(new byte[]{}, 64));
    }
}
