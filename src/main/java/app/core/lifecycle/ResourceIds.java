/*
 * Holds int identifiers as public constants for other code to read. The eight assigned inline are
 * compile-time constants that callers may copy into their own code. The three set in the static
 * block are not, so callers read them from this class at runtime.
 */
package app.core.lifecycle;

public final class ResourceIds {
    public static final int ads__api_file_path = 2132017153;
    public static final int ads__bd_file_path = 2132017154;
    public static final int ads__toutiao_file_path = 2132017155;
    public static final int open_settings;
    public static final int open_settings_cs_more;
    public static final int open_settings_news_more;
    public static final int standalone_badge = 2132017165;
    public static final int standalone_badge_gravity_bottom_end = 2132017166;
    public static final int standalone_badge_gravity_bottom_start = 2132017167;
    public static final int standalone_badge_gravity_top_start = 2132017168;
    public static final int standalone_badge_offset = 2132017169;

    static {
        open_settings = 2132017161;
        open_settings_cs_more = 2132017162;
        open_settings_news_more = 2132017163;
    }

}
