package app.guide.tabs;

import O0OO00.o0oOOOoo.oO0OOooO.O0OO00_2;

import androidx.viewpager.widget.ViewPager;

import app.strings.codec.ByteStringDecoder;
import app.strings.StringDecoder;
import app.ui.base.binding.BaseViewModel;
import app.cache.entry.TypedEntry;
import app.cache.type.TypeCache;
import app.log2.Logger;

import com.google.android.material.tabs.TabLayout;
import com.mc.cpyr.guide.Guide;

import oOO0o0OO.ooooO00o.oO00ooo0_2;

public final class TabGuideHelper extends BaseViewModel {

    public Guide guide;

    static {
        // 预先触发字符串解码
        StringDecoder.decode(new byte[]{}, 157);
    }

    public final void setupTabs(O0OO00_2 hostActivity, ViewPager viewPager, TabLayout tabs) {
		Logger.INSTANCE.info(ByteStringDecoder.decode(new byte[]{}, 167), ByteStringDecoder.decode(new byte[]{}, 50));
		int tabCount = tabs.getTabCount();
		for (int b = 0; b < tabCount; b++) {
			TabLayout.Tab tab = tabs.getTabAt(b);
			if (tab != null) {
				CharSequence text = tab.o00oo0O0();
				if (text != null) {
					if (oO00ooo0_2.ooOoOOOo(text, ByteStringDecoder.decode(new byte[]{}, 231), true)) {
						showGuide(hostActivity);
						continue;
					}
					if (oO00ooo0_2.ooOoOOOo(text, ByteStringDecoder.decode(new byte[]{}, 187), true)) {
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

		TypeCache.Companion.getInstance().clear();
	}

    public final void showGuide(O0OO00_2 supportHostActivity) {
		ShowGuideAction showGuideAction=new ShowGuideAction(supportHostActivity);
		TypeCache.Companion.getInstance().add(new TypedEntry<ShowGuideAction>(1, showGuideAction));
	}

	public final void showHint(O0OO00_2 supportHostActivity) {
		ShowHintAction showHintAction=new ShowHintAction(supportHostActivity);
		TypeCache.Companion.getInstance().add(new TypedEntry<ShowHintAction>(1, showHintAction));
	}

    public static final class Empty {
    }
}
