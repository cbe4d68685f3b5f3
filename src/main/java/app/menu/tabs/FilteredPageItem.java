/*
 * Defines a tab with type code 100 whose enabled state depends on how many tabs of that type the
 * shared TabRegistry counts. It has a decoded label, logs an event on selection and opens its page
 * by path.
 */
package app.menu.tabs;

import androidx.fragment.app.Fragment;

import app.nav.tab.BaseTabItem;
import app.nav.tab.TabRegistry;
import analytics.throttle.EventDispatcher;
import app.navigation.fragment.PathFragmentObservable;
import net.kandroidlua.fectspower.exy.rql.R;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import kotlin.collections.CollectionsKt;
import io.reactivex.rxjava3.core.Observable;

public final class FilteredPageItem extends BaseTabItem
{
    @Override
    public int getOrder()
    {
        return R.drawable.suy;
    }

    @Override
    public int getType()
    {
        return 100;
    }

    @Override
    public String getLabel()
    {
        return StringDecoder2.decode(new byte[]{}, 140);
    }

    @Override
    public boolean isEnabled()
    {
        TabRegistry tabRegistry = TabRegistry.companion.getInstance();
        // The int count is boxed to an Integer for the contains check below.
        int count = tabRegistry.getCountByType(getType());
        Integer[] tab = new Integer[] {};

        // With an empty exclusion list, contains is false for every count, so a count of 3, for
        // example, yields enabled.
        return !CollectionsKt.mutableListOf(tab).contains(count);
    }

    @Override
    public Fragment getFragment()
    {
        return null;
    }

    @Override
    public void onSelect()
    {
        EventDispatcher.INSTANCE.log(StringDecoder.decode(new byte[]{}, 232));
    }

    @Override
    public Observable<Fragment> getFragments()
    {
        return new PathFragmentObservable(StringDecoder.decode(new byte[]{}, 226));
    }
}
