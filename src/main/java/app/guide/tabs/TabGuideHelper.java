/*
 * A view model that scans a tab layout's tabs and queues a guide or hint action into the shared
 * type cache. It does this for each tab whose text contains one of two decoded markers, ignoring
 * case. Actions are only queued here; clearing the model dismisses any stored guide and calls
 * clear on that cache.
 */
package app.guide.tabs;

import androidx.fragment.app.FragmentActivity;

import androidx.viewpager.widget.ViewPager;

import app.strings.codec.ByteStringDecoder;
import app.strings.StringDecoder;
import app.ui.base.binding.BaseViewModel;
import app.cache.entry.TypedEntry;
import app.cache.type.TypeCache;
import app.main.util.log.Logger;

import com.google.android.material.tabs.TabLayout;
import com.mc.cpyr.guide.Guide;

import kotlin.text.StringsKt;

public final class TabGuideHelper extends BaseViewModel {

    public Guide guide;

    static {
        // 预先触发字符串解码
        StringDecoder.decode(new byte[]{}, 157);
    }

    /**
     * Tabs that are null or have no text are skipped.
     */
    public final void setupTabs(FragmentActivity hostActivity, ViewPager viewPager, TabLayout tabs) {
		Logger.INSTANCE.info(ByteStringDecoder.decode(new byte[]{}, 167), ByteStringDecoder.decode(new byte[]{}, 50));
		int tabCount = tabs.getTabCount();
		for (int b = 0; b < tabCount; b++) {
			TabLayout.Tab tab = tabs.getTabAt(b);
			if (tab != null) {
				CharSequence text = tab.getText();
				if (text != null) {
					// The guide marker is tested first, and the continue means a tab matching both
					// markers queues only the guide action.
					if (StringsKt.contains(text, ByteStringDecoder.decode(new byte[]{}, 231), true)) {
						showGuide(hostActivity);
						continue;
					}
					if (StringsKt.contains(text, ByteStringDecoder.decode(new byte[]{}, 187), true)) {
						showHint(hostActivity);
					}
				}
			}
		}


	}

	@Override
	public void onCleared() {
		super.onCleared();
        if (guide != null) {
            guide.dismiss();
        }

		// Runs whether or not a guide was set, so queued entries are cleared with the model.
		TypeCache.Companion.getInstance().clear();
	}

    public final void showGuide(FragmentActivity supportHostActivity) {
		ShowGuideAction showGuideAction=new ShowGuideAction(supportHostActivity);
		// Both actions are wrapped with type 1, so entries differ only by the callback they hold.
		TypeCache.Companion.getInstance().add(new TypedEntry(1, showGuideAction));
	}

	public final void showHint(FragmentActivity supportHostActivity) {
		ShowHintAction showHintAction=new ShowHintAction(supportHostActivity);
		TypeCache.Companion.getInstance().add(new TypedEntry(1, showHintAction));
	}

    public static final class Empty {
    }
}
