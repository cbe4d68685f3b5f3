/*
 * Describes the tab of type 200 to BaseTabItem. It gives an icon drawable, a decoded label, an
 * event logged on selection, and an Observable page built by PathFragmentObservable from a decoded
 * path.
 */
package app.menu.tabs;

import androidx.fragment.app.Fragment;

import app.nav.tab.BaseTabItem;
import analytics.throttle.EventDispatcher;
import app.navigation.fragment.PathFragmentObservable;
import net.kandroidlua.fectspower.exy.rql.R;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import io.reactivex.rxjava3.core.Observable;

public final class HomeTab extends BaseTabItem
{
    @Override
    public int getOrder()
    {
        // ListTab returns the same drawable, so getType is what tells the two tabs apart.
        return R.drawable.w3d;
    }

    @Override
    public int getType()
    {
        return 200;
    }

    @Override
    public String getLabel()
    {
        return StringDecoder.decode(new byte[]{}, 20);
    }

    @Override
    public Fragment getFragment()
    {
        // The page comes from getFragments rather than from this method.
        return null;
    }

    @Override
    public void onSelect()
    {
        EventDispatcher.INSTANCE.log(StringDecoder2.decode(new byte[]{}, 21));
    }

    @Override
    public Observable<Fragment> getFragments()
    {
        return new PathFragmentObservable(StringDecoder.decode(new byte[]{}, 22));
    }
}
