/*
 * Tab of type 700 that reports itself disabled in every case, yet still defines a label, a
 * selection event and a page, all decoded with PrimaryDecoder.
 */
package app.menu.tabs;

import app.strings.PrimaryDecoder;
import androidx.fragment.app.Fragment;

import analytics.throttle.EventDispatcher;
import app.navigation.fragment.PathFragmentObservable;
import net.kandroidlua.fectspower.exy.rql.R;
import app.strings.codec.ByteStringDecoder;
import app.nav.tab.BaseTabItem;
import io.reactivex.rxjava3.core.Observable;

public final class TabType700 extends BaseTabItem {

    @Override
    public String getLabel() {
        return ByteStringDecoder.StringDecoder2.PrimaryDecoder.decode(new byte[] {},203);
    }
    
    @Override
    public int getOrder() {
        return R.drawable.nvi;
    }

    @Override
    public int getType() {
        return 700;
    }

    @Override
    public boolean isEnabled() {
        // Constant false, independent of any registry count or runtime check, unlike TabType300.
        return false;
    }

    @Override
    public void onSelect() {
        EventDispatcher.INSTANCE.log(ByteStringDecoder.StringDecoder2.PrimaryDecoder.decode(new byte[] {},111));
    }

    @Override
    public Fragment getFragment() {
        // Always null; there is no direct fragment.
        return null;
    }

    @Override
    public Observable<Fragment> getFragments() {
        // Still builds an Observable when asked, because nothing in this method checks isEnabled
        // first.
        return new PathFragmentObservable(ByteStringDecoder.StringDecoder2.PrimaryDecoder.decode(new byte[] {},199));
    }
}
