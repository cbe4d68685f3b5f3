/*
 * Defines a page whose popup is built from two loading tasks and whose guide fragment reports back
 * an integer that becomes the page's type. getPageGroup wraps the tasks from buildItems in a
 * PopupInfo. findFragmentInfo returns a GuideFragment whose listener stores the reported integer
 * through setType and then forwards the fragment and flag to the caller's FinishCallback. type
 * starts at 1 and is changed only by setType.
 */
package app.news.popup;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import app.ui.kit.callback.FinishCallback;
import app.base.common.callback.ItemClickListener;
import app.ads.request.NewsTabConfig;
import app.ui.fingerguide.GuideFragment;
import app.database.page.dao.ListItem;
import app.database.page.dao.PageTask;
import app.database.page.dao.PopupInfo;
import app.ui.page.Page;
import app.strings.StringCipher;
import app.strings.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class NewsTabPage extends Page {
    public int type = 1;

    public final int getType() {
        return type;
    }

    @Override
    public PopupInfo getPageGroup() {
        List<PageTask> popupTask = new ArrayList<>();
        int i = type;
        popupTask.addAll(buildItems());
        return new PopupInfo(StringDecoder.decode(new byte[]{}, 171), "", popupTask);
    }

    @Override
    public int getLayoutId() {
        return NewsTabConfig.news_tp__pop_danliangxj;
    }

    public final void setType(int type) {
        this.type = type;
    }

    @Override
    public Fragment findFragmentInfo(final FinishCallback<Fragment, Boolean> callback) {
        Intrinsics.checkNotNullParameter(callback, StringCipher.decode(new byte[]{}, 13));
        return GuideFragment.Companion.newInstance(new ItemClickListener<Fragment, Boolean, Integer>() {
            @Override
            public final void onResult(Fragment fragment, Boolean aBoolean, Integer integer) {
                Intrinsics.checkNotNullExpressionValue(integer,
                        StringCipher.decode(new byte[]{}, 147));
                // The type is stored before the caller's callback runs, so a getType call made
                // from onFinish already returns the new value.
                setType(integer);
                callback.onFinish(fragment, aBoolean);
            }
        });
    }

    //初始化页面任务
    public final List<PageTask> buildItems() {
        // Tasks are listed with RefreshLoader first, then DelayLoader. Each loader is given a null
        // completion because its invoke calls create, which builds a new instance bound to the
        // continuation passed in at run time.
        List<PageTask> pageTasks = new ArrayList<>();
        pageTasks.add(new PageTask(StringCipher.decode(new byte[]{}, 23), new RefreshLoader(null)));
        pageTasks.add(new PageTask(StringDecoder.decode(new byte[]{}, 223), new DelayLoader(null)));
        return pageTasks;
    }

    @Override
    public ListItem createScene() {
        ListItem item = new ListItem(5, StringCipher.decode(new byte[]{}, 70),
                StringCipher.decode(new byte[]{}, 218), "", StringDecoder.decode(new byte[]{}, 140),
                StringCipher.decode(new byte[]{}, 52), StringCipher.decode(new byte[]{}, 63),
                StringCipher.decode(new byte[]{}, 246), StringDecoder.decode(new byte[]{}, 164));
        item.setPosition(17);
        item.setDescription("");
        return item;
    }
}
