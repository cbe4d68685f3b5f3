package core.host.main.app.display;

import app.cache.table.entry.CacheAction;

public final class AdStatusSwitch {
    // Shown ad: 1 when it ran to its end, 2 when it failed.
    public static final int[] showCases = new int[CacheAction.values().length];
    // Draw ad in the page: 1 when it failed, 2 when it is shown.
    public static final int[] drawCases = new int[CacheAction.values().length];

    static {
        showCases[CacheAction.COMPLETED.ordinal()] = 1;
        showCases[CacheAction.FAILED.ordinal()] = 2;
        drawCases[CacheAction.FAILED.ordinal()] = 1;
        drawCases[CacheAction.SHOWN.ordinal()] = 2;
    }
}
