/*
 * Fixed menu tab of type 102. It always offers one page built from a decoded string, logs a
 * decoded event name through EventDispatcher when selected, and has no single fragment of its own.
 */
package app.menu.tabs;

import app.strings.PrimaryDecoder;
import app.strings.StringDecoder;
import androidx.fragment.app.Fragment;

import app.nav.tab.BaseTabItem;
import analytics.throttle.EventDispatcher;
import app.navigation.fragment.PathFragmentObservable;
import net.kandroidlua.fectspower.exy.rql.R;
import app.strings.codec.ByteStringDecoder;
import io.reactivex.rxjava3.core.Observable;

public final class TabSource extends BaseTabItem {

    @Override
    public String getLabel() {
        return ByteStringDecoder.StringDecoder2.PrimaryDecoder.decode(new byte[] {},198);
    }
    
    @Override
    public int getOrder() {
        // Returns a drawable resource id under the order name; TabType202 returns the same value.
        return R.drawable.w3d;
    }

    @Override
    public int getType() {
        return 102;
    }

    @Override
    public void onSelect() {
        EventDispatcher.INSTANCE.log(ByteStringDecoder.StringDecoder2.StringDecoder.decode(new byte[] {},148));
    }

    @Override
    public Fragment getFragment() {
        // Always null; the page comes only from getFragments.
        return null;
    }

    @Override
    public Observable<Fragment> getFragments() {
        return new PathFragmentObservable(ByteStringDecoder.StringDecoder2.StringDecoder.decode(new byte[] {},176));
    }
}
