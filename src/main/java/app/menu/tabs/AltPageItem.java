/*
 * Defines one tab for the BaseTabItem framework, with a drawable resource id as its order value,
 * type code 501 and a decoded label. It opens its page by path rather than as a single fragment,
 * and logs an event when selected.
 */
package app.menu.tabs;

import androidx.fragment.app.Fragment;

import analytics.throttle.EventDispatcher;
import app.nav.tab.BaseTabItem;
import app.navigation.fragment.PathFragmentObservable;
import net.kandroidlua.fectspower.exy.rql.R;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import io.reactivex.rxjava3.core.Observable;

public final class AltPageItem extends BaseTabItem
{
    @Override
    public int getOrder()
    {
        return R.drawable.ilh;
    }

    @Override
    public int getType()
    {
        return 501;
    }

    @Override
    public String getLabel()
    {
        return StringDecoder.decode(new byte[]{}, 122);
    }

    @Override
    public Fragment getFragment()
    {
        // Returns null; this tab supplies its page through getFragments instead.
        return null;
    }

    @Override
    public void onSelect()
    {
        EventDispatcher.INSTANCE.log(StringDecoder2.decode(new byte[]{}, 98));
    }

    @Override
    public Observable<Fragment> getFragments()
    {
        // Each call builds a new observable for the decoded path, and nothing is cached.
        return new PathFragmentObservable(StringDecoder2.decode(new byte[]{}, 102));
    }
}
