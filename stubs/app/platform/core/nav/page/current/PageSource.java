// Stand-in for the host framework's current-page source: the page name last set ("" until then).
package app.platform.core.nav.page.current;

public final class PageSource {
    public static String currentPage = "";

    public static String getCurrentPage() {
        return currentPage;
    }
}
