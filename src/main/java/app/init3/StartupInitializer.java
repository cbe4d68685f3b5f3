/*
 * Fills the shared tab registry at startup by creating one new instance of each of twenty-two page
 * item types and adding them one after another. registerAll holds no state of its own, and nothing
 * here guards against a second call adding a second set of items.
 */
package app.init3;

import app.nav.tab.TabRegistry;
import app.menu.tabs.AltPageItem;
import app.menu.tabs.ActionTab;
import app.menu.tabs.BasePageItem;
import app.menu.tabs.ConditionalTabType1300;
import app.menu.tabs.ConditionalTabType800;
import app.menu.tabs.ExtraPageItem;
import app.menu.tabs.FilteredPageItem;
import app.menu.tabs.HomeTab;
import app.menu.tabs.ExtendedPrimaryPageItem;
import app.menu.tabs.ListTab;
import app.menu.tabs.LoginPageItem;
import app.menu.tabs.PrimaryPageItem;
import app.menu.tabs.ReportTab;
import app.menu.tabs.SecondaryPageItem;
import app.menu.tabs.TabSource;
import app.menu.tabs.TabType1200;
import app.menu.tabs.TabType202;
import app.menu.tabs.TabType300;
import app.menu.tabs.TabType400;
import app.menu.tabs.TabType500;
import app.menu.tabs.TabType700;
import app.menu.tabs.TabType701;

/**
 * 中文注释：StartupInitializer 按固定顺序将所有页面项注册到 TabRegistry。
 * 英文注释：StartupInitializer registers all page items with the TabRegistry in a fixed order.
 */
public final class StartupInitializer {

    public static final StartupInitializer INSTANCE = new StartupInitializer();

    /**
     * Calls getRegistry again before each addItem instead of keeping it in a local, so each add
     * goes to whatever registry the provider returns at that moment.
     */
    public final void registerAll() {
        TabRegistry.Provider provider = TabRegistry.companion;
        // The order of these lines is the order in which items reach addItem, so moving one
        // changes what the registry receives first.
        provider.getRegistry().addItem(new PrimaryPageItem());
        provider.getRegistry().addItem(new TabType1200());
        provider.getRegistry().addItem(new ExtendedPrimaryPageItem());
        provider.getRegistry().addItem(new TabType700());
        provider.getRegistry().addItem(new TabType701());
        provider.getRegistry().addItem(new TabType300());
        provider.getRegistry().addItem(new LoginPageItem());
        provider.getRegistry().addItem(new TabType202());
        provider.getRegistry().addItem(new HomeTab());
        provider.getRegistry().addItem(new ListTab());
        provider.getRegistry().addItem(new BasePageItem());
        provider.getRegistry().addItem(new TabType400());
        provider.getRegistry().addItem(new ActionTab());
        provider.getRegistry().addItem(new AltPageItem());
        provider.getRegistry().addItem(new ReportTab());
        provider.getRegistry().addItem(new TabType500());
        provider.getRegistry().addItem(new TabSource());
        provider.getRegistry().addItem(new SecondaryPageItem());
        provider.getRegistry().addItem(new FilteredPageItem());
        // The conditional item types are added just like the others, and no condition is checked
        // at this point.
        provider.getRegistry().addItem(new ConditionalTabType800());
        provider.getRegistry().addItem(new ExtraPageItem());
        provider.getRegistry().addItem(new ConditionalTabType1300());
    }
}
