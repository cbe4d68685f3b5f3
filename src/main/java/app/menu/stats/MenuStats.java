/*
 * Each method logs one menu event by passing a fixed name to EventDispatcher.INSTANCE.log. The two
 * page methods add the page name after a space. Callers use the shared INSTANCE, and the class
 * keeps no state.
 */
package app.menu.stats;

import analytics.throttle.EventDispatcher;

/** Events of the mine menu: its status, its dialog and the clicks of each item type. */
public final class MenuStats {
    public static final MenuStats INSTANCE = new MenuStats();

    public final void trackStatusShown() {
        EventDispatcher.INSTANCE.log("mine_status_shown");
    }

    public final void trackDialogShown() {
        EventDispatcher.INSTANCE.log("mine_dialog_shown");
    }

    public final void trackLaunchClick() {
        EventDispatcher.INSTANCE.log("mine_launch_click");
    }

    public final void trackAltLaunchClick() {
        EventDispatcher.INSTANCE.log("mine_alt_launch_click");
    }

    public final void trackH5PlayClick() {
        EventDispatcher.INSTANCE.log("mine_h5_play_click");
    }

    public final void trackExtraClick() {
        EventDispatcher.INSTANCE.log("mine_extra_click");
    }

    public final void trackSubPageClick(String page) {
        // For page "a" this logs "mine_sub_page_click a". A null page is concatenated as the text
        // "null".
        EventDispatcher.INSTANCE.log("mine_sub_page_click " + page);
    }

    public final void trackMainPageClick(String page) {
        EventDispatcher.INSTANCE.log("mine_main_page_click " + page);
    }
}
