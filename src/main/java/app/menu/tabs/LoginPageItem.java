/*
 * Defines a tab with type code 1000 that reports itself disabled. Requesting its single fragment
 * launches a screen instead and yields null. It also has a decoded label, a selection event and a
 * path-based page.
 */
package app.menu.tabs;

import androidx.fragment.app.Fragment;

import app.nav.tab.BaseTabItem;
import analytics.throttle.EventDispatcher;
import app.feature.core.launch.screen.ScreenLauncher;
import app.navigation.fragment.PathFragmentObservable;
import net.kandroidlua.fectspower.exy.rql.R;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import io.reactivex.rxjava3.core.Observable;

public final class LoginPageItem extends BaseTabItem
{
    @Override
    public int getOrder()
    {
        return R.drawable.ge4;
    }

    @Override
    public int getType()
    {
        return 1000;
    }

    @Override
    public String getLabel()
    {
        return StringDecoder.decode(new byte[]{}, 161);
    }

    @Override
    public boolean isEnabled()
    {
        return false;
    }

    @Override
    public Fragment getFragment()
    {
        // The launch runs as a side effect before null is returned, on every call.
        recordEvent();
        return null;
    }

    @Override
    public void onSelect()
    {
        EventDispatcher.INSTANCE.log(StringDecoder.decode(new byte[]{}, 183));
    }

    @Override
    public Observable<Fragment> getFragments()
    {
        return new PathFragmentObservable(StringDecoder2.decode(new byte[]{}, 216));
    }

    /**
     * Public, so other code can trigger the same launch with screen code 2 without going through
     * getFragment.
     */
    public final void recordEvent()
    {
        ScreenLauncher.Companion.getInstance().launch(2);
    }
}
