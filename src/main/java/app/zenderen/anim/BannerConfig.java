/*
 * Lookup tables from enum ordinal to a 1-based case number, filled once when the class loads.
 * Constants not listed keep the array default 0.
 */
package app.zenderen.anim;

public final class BannerConfig {
    /**
     * Only the first three states are numbered, so FULLSCREEN, MINIMIZED and ALTERNATE all read 0.
     */
    public static final int[] awardStateMap = new int[AwardState.values().length];
    public static final int[] cacheModeMap = new int[CacheMode.values().length];
    public static final int[] cacheModeMap2 = new int[CacheMode.values().length];
    public static final int[] cacheModeMap3 = new int[CacheMode.values().length];

    static {
        awardStateMap[AwardState.DEFAULT.ordinal()] = 1;
        awardStateMap[AwardState.COMPACT.ordinal()] = 2;
        awardStateMap[AwardState.EXPANDED.ordinal()] = 3;
        cacheModeMap[CacheMode.DEFAULT.ordinal()] = 1;
        cacheModeMap[CacheMode.PRELOAD.ordinal()] = 2;
        cacheModeMap[CacheMode.CLEAR.ordinal()] = 3;
        cacheModeMap2[CacheMode.DEFAULT.ordinal()] = 1;
        cacheModeMap2[CacheMode.PRELOAD.ordinal()] = 2;
        cacheModeMap2[CacheMode.CLEAR.ordinal()] = 3;
        // Only DEFAULT is set in this table, so PRELOAD and CLEAR read 0 here.
        cacheModeMap3[CacheMode.DEFAULT.ordinal()] = 1;
    }
}
