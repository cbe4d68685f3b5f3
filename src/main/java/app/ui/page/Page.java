package app.ui.page;

import app.database.page.dao.ListItem;
import app.database.page.dao.PopupInfo;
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

    public final ListItem getScene() {
        ListItem item = this.scene;
        if (item == null) {
            item = createScene();
            this.scene = item;
        }
        return item;
    }
}
