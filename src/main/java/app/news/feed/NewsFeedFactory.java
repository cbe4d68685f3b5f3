/*
 * Builds the SDK news widget for a tab and returns its Fragment. The single NewsEventListener
 * field is attached to every params object, so all widgets made by this view model report through
 * that one listener.
 */
package app.news.feed;

import androidx.fragment.app.Fragment;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.IDPWidget;

import app.strings.StringDecoder2;
import app.ui.base.BaseViewModel;

public final class NewsFeedFactory extends BaseViewModel {

    public final NewsEventListener newsListener = new NewsEventListener();

    static {
        // 类加载时解码字符串
        StringDecoder2.decode(new byte[]{}, 130);
    }

    /**
     * Obtains a fresh params object on each call.
     */
    public final DPWidgetNewsParams createNewsParams() {
        DPWidgetNewsParams news = DPWidgetNewsParams.obtain()
                // 详情页允许显示锁
                .allowDetailShowLock(true)
                // 回调监听
                .listener(newsListener);
        return news;
    }

    public final Fragment createFragment(int tabIndex) {
        IDPWidget newsWidget;
        // Tab index 1 selects the single-tab widget; any other value, including the default 0,
        // gets the multi-tab widget.
        if (tabIndex == 1) {
            newsWidget = DPSdk.factory().createNewsOneTab(createNewsParams());
        } else {
            newsWidget = DPSdk.factory().createNewsTabs(createNewsParams());
        }
        Fragment fragment = newsWidget.getFragment();
        return fragment;
    }

    public static final class Companion {
    }
}
