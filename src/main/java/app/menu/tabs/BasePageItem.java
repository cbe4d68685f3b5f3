/*
 * Defines a non-final tab with type code 4 that reports itself disabled and guards its page behind
 * a chain of checks. getFragments runs the checks in a fixed order and returns at the first one
 * that holds. Only when none of them hold does it build a path-based observable. Selection logs a
 * decoded event name.
 */
package app.menu.tabs;

import androidx.fragment.app.Fragment;

import analytics.throttle.AppProxy;
import analytics.throttle.DebugLogReporter;
import analytics.throttle.EventDispatcher;
import app.nav.tab.BaseTabItem;
import app.navigation.fragment.PathFragmentObservable;
import app.common.util.text.res.messages.LogTexts;
import net.kandroidlua.fectspower.exy.rql.R;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import app.logging.Logger;
import app.base.AppContextHolder;
import io.reactivex.rxjava3.core.Observable;

public class BasePageItem extends BaseTabItem
{
    @Override
    public int getOrder()
    {
        return R.drawable.v_n;
    }

    @Override
    public int getType()
    {
        return 4;
    }

    @Override
    public String getLabel()
    {
        return StringDecoder2.decode(new byte[]{}, 233);
    }

    @Override
    public boolean isEnabled()
    {
        // Disabled regardless of any state; subclasses may override this because the class is not
        // final.
        return false;
    }

    @Override
    public Fragment getFragment()
    {
        return null;
    }

    @Override
    public void onSelect()
    {
        EventDispatcher.INSTANCE.log(StringDecoder.decode(new byte[]{}, 66));
    }

    @Override
    public Observable<Fragment> getFragments()
    {
        // Each failed check is reported and logged, and no page is opened.
        if (AppProxy.INSTANCE.tryShowSplash()) {
            // The splash check logs under its own tag and, unlike the later checks, calls no
            // reporter.
            Logger.withTag(StringDecoder2.decode(new byte[]{}, 76)).log(StringDecoder2.decode(new byte[]{}, 68));

            return null;
        }
        if (DebugLogReporter.isReportAllowed(AppContextHolder.INSTANCE.getContext())) {
            // This tab passes 13 to each reporter, while ExtraPageItem passes 5 at the same
            // points.
            DebugLogReporter.reportPrimary(13);
            Logger.log(StringDecoder.decode(new byte[]{}, 155) + LogTexts.getReportDetail());

            return null;
        }
        if (DebugLogReporter.isDebugBuild()) {
            DebugLogReporter.reportSecondary(13);
            Logger.log(StringDecoder2.decode(new byte[]{}, 46) + LogTexts.getDebugDetail());

            return null;
        }
        if (DebugLogReporter.isBlockedDevice()) {
            DebugLogReporter.reportTertiary(13);
            Logger.log(StringDecoder2.decode(new byte[]{}, 197) + LogTexts.getBlockedDetail());

            return null;
        }
        // Any guard that holds returns null, so callers must check for null rather than expect an
        // empty stream.
        return new PathFragmentObservable(StringDecoder.decode(new byte[]{}, 63));
    }
}
