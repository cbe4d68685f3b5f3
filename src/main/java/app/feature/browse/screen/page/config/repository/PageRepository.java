package app.feature.browse.screen.page.config.repository;

import java.util.ArrayList;
import java.util.List;

import app.news.popup.BatteryScenePopup;
import app.news.popup.NewsPopupProvider;
import app.news.popup.NewsTabProvider;
import app.news.popup.NewsTabPage;
import app.news.popup.NewsTabProvider2;
import app.news.popup.PopupCacheTask;
import app.news.popup.PopupProvider2;
import app.news.popup.PopupSectionsProvider;
import app.news.popup.WechatNewsPopTask;
import app.ui.page.Page;

/** The popup pages a landing request can name, found by their scene's key. */
public final class PageRepository {
    public static final PageRepository INSTANCE = new PageRepository();

    public final List<Page> pages = new ArrayList<>();

    public PageRepository() {
        pages.add(new PopupSectionsProvider());
        pages.add(new NewsPopupProvider());
        pages.add(new NewsTabProvider());
        pages.add(new NewsTabProvider2());
        pages.add(new NewsTabPage());
        pages.add(new BatteryScenePopup());
        pages.add(new PopupProvider2());
        pages.add(new PopupCacheTask());
        pages.add(new WechatNewsPopTask());
    }

    public static PageRepository getInstance() {
        return INSTANCE;
    }

    public final Page findPage(String key) {
        for (Page page : pages) {
            try {
                if (page.getScene().key.equals(key)) {
                    return page;
                }
            } catch (IllegalArgumentException unreadableScene) {
                // a scene built over a hidden colour cannot be read, so no request can name its page
            }
        }
        return null;
    }
}
