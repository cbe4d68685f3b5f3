package app.page.launcher;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;

/** Opens the mine menu's own pages: settings (the sub page) and about (the main page). */
public final class PageLauncher {
    public static final PageLauncher INSTANCE = new PageLauncher();

    public final void openSubPage(Context context) {
        ARouter.getInstance().build("/mine/setting").navigation(context);
    }

    public final void openMainPage(Context context) {
        ARouter.getInstance().build("/mine/about").navigation(context);
    }
}
