/*
 * Describes the tab of type 900 to BaseTabItem. It gives an icon drawable through getOrder, a
 * label decoded by StringDecoder, an analytics event logged when the tab is selected, and its page
 * as an Observable built from a decoded path.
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

public class ActionTab extends BaseTabItem
{
    @Override
    public int getOrder()
    {
        // getOrder hands back a drawable resource id rather than a position.
        return R.drawable.tab_900;
    }

    @Override
    public int getType()
    {
        return 900;
    }

    @Override
    public String getLabel()
    {
        return StringDecoder.decode(new byte[]{}, 26);
    }

    @Override
    public Fragment getFragment()
    {
        // No fragment is built here; getFragments supplies the page through a
        // PathFragmentObservable.
        return null;
    }

    @Override
    public void onSelect()
    {
        EventDispatcher.INSTANCE.log(StringDecoder2.decode(new byte[]{}, 27));
    }

    @Override
    public Observable<Fragment> getFragments()
    {
        return new PathFragmentObservable(StringDecoder.decode(new byte[]{}, 28));
    }
}
