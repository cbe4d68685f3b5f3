package app.ui.page;

import app.database.page.dao.ListItem;
import app.database.page.dao.PopupInfo;

public abstract class Page {
    public ListItem scene;

    public abstract PopupInfo getPageGroup();

    public abstract int getLayoutId();

    public abstract ListItem createScene();

    public final ListItem getScene() {
        ListItem item = this.scene;
        if (item == null) {
            item = createScene();
            this.scene = item;
        }
        return item;
    }
}
