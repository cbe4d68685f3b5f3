/*
 * Tab of type 300 whose enabled state depends on a count that TabRegistry keeps for this type.
 * Asking for its single fragment opens the Chooser with argument 2 and returns null, so the page
 * itself comes from getFragments.
 */
package app.menu.tabs;

import app.strings.PrimaryDecoder;
import androidx.fragment.app.Fragment;

import analytics.throttle.EventDispatcher;
import app.file.opener.ui.chooser.Chooser;
import app.navigation.fragment.PathFragmentObservable;
import app.nav.tab.BaseTabItem;
import app.nav.tab.TabRegistry;
import net.kandroidlua.fectspower.exy.rql.R;
import app.strings.codec.ByteStringDecoder;
import java.util.Arrays;
import io.reactivex.rxjava3.core.Observable;

public final class TabType300 extends BaseTabItem {

    @Override
    public String getLabel() {
        return ByteStringDecoder.StringDecoder2.PrimaryDecoder.decode(new byte[] {},181);
    }
    
    @Override
    public int getOrder() {
        return R.drawable.ge4;
    }

    @Override
    public int getType() {
        return 300;
    }

    @Override
    public boolean isEnabled() {
        int type = getType();
        TabRegistry tabRegistry = TabRegistry.companion.getInstance();
        // disabled while the registry reports one of these values for this type
        return !Arrays.asList(new Integer[] {4,5,6,7,8,9,10,12}).contains(tabRegistry.getCountByType(type));
    }

    @Override
    public void onSelect() {
        EventDispatcher eventDispatcher = EventDispatcher.INSTANCE;
        eventDispatcher.log(ByteStringDecoder.StringDecoder2.PrimaryDecoder.decode(new byte[] {},79));
    }

    /**
     * Shows the Chooser singleton each time it runs; getFragment calls it, so every getFragment
     * request opens it again.
     */
    public final void refreshTab() {
        Chooser.getInstance().show(2);
    }

    @Override
    public Fragment getFragment() {
        refreshTab();
        return null;
    }

    @Override
    public Observable<Fragment> getFragments() {
        return new PathFragmentObservable(ByteStringDecoder.StringDecoder2.PrimaryDecoder.decode(new byte[] {},44));
    }
}
