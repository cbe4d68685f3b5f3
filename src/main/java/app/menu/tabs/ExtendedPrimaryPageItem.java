/*
 * Defines a tab with type code 601 that reuses PrimaryPageItem's drawable resource id as its order
 * value. It has a decoded label, logs a decoded event when selected and opens its page by path.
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

public final class ExtendedPrimaryPageItem extends BaseTabItem
{
    @Override
    public int getOrder()
    {
        return R.drawable.h6m;
    }

    @Override
    public int getType()
    {
        return 601;
    }

    @Override
    public String getLabel()
    {
        return StringDecoder2.decode(new byte[]{}, 245);
    }

    @Override
    public Fragment getFragment()
    {
        // Returns null; the page comes only from the path observable built in getFragments.
        return null;
    }

    @Override
    public void onSelect()
    {
        EventDispatcher.INSTANCE.log(StringDecoder.decode(new byte[]{}, 64));
    }

    @Override
    public Observable<Fragment> getFragments()
    {
        return new PathFragmentObservable(StringDecoder.decode(new byte[]{}, 30));
    }
}
