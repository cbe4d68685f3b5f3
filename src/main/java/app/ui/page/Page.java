package app.ui.page;

import androidx.fragment.app.Fragment;

import app.database.page.dao.ListItem;
import app.database.page.dao.PopupInfo;
import app.news.popup.FragmentCallbackAdapter;
import app.ui.fingerguide.GuideFragment;
import app.ui.kit.callback.FinishCallback;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.Boxing;

public abstract class Page {
    public ListItem scene;

    public abstract PopupInfo getPageGroup();

    public abstract int getLayoutId();

    public abstract ListItem createScene();

    // A page without its own condition can always be shown.
    public Object isAvailable(Object host, Continuation<? super Boolean> continuation) {
        return Boxing.boxBoolean(true);
    }

    public boolean shouldKeepAlive(Object host) {
        return true;
    }

    // The page's guide: the finger guide, whose result is handed on without its code.
    public Fragment findFragmentInfo(FinishCallback<Fragment, Boolean> callback) {
        return GuideFragment.Companion.newInstance(new FragmentCallbackAdapter(callback));
    }

    // What a page does when its guide is confirmed; a page without a step of its own has nothing to do.
    public void complete() {
    }

    public final ListItem getScene() {
        ListItem item = this.scene;
        if (item == null) {
            item = createScene();
            this.scene = item;
        }
        return item;
    }
}
