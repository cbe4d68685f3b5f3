package app.menu.tabs;

import androidx.fragment.app.Fragment;

import app.nav.tab.BaseTabItem;
import app.nav.tab.TabRegistry;
import analytics.throttle.EventDispatcher;
import app.navigation.fragment.PathFragmentObservable;
import net.kandroidlua.fectspower.exy.rql.R;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import oOO0o0OO.OO0Oo.oOo000oO_2;
import oo.oO0O0ooO.oO0O0ooO.o000o000.oOO0o0OO_2;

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
        TabRegistry tabRegistry = TabRegistry.Companion.getInstance();
        int count = tabRegistry.getCountByType(getType());
        Integer[] tab = new Integer[] {};

        return !oOo000oO_2.o00O0oo0(tab).contains(count);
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
    public oOO0o0OO_2<Fragment> getFragments()
    {
        return new PathFragmentObservable(StringDecoder.decode(new byte[]{}, 226));
    }
}
