/*
 * Gives the scene layouts stable names in the app.scenes package. Each static field holds the same
 * integer as the R.layout entry of the same name, so scene code can refer to a layout through
 * SceneLayouts rather than through the generated R class. There is no logic and no state beyond
 * these constants.
 */
package app.scenes;

import net.kandroidlua.fectspower.exy.rql.R;

/**
 * Adding a layout alias means adding one more field that copies R.layout under the same name; the
 * shared name is the only link between the alias and its resource.
 */
public final class SceneLayouts {
    public static final int scenes_item_wifi_device = R.layout.scenes_item_wifi_device;
    public static final int scenes_item_wifi_device_detail = R.layout.scenes_item_wifi_device_detail;
    public static final int scenes_fragment_junk = R.layout.scenes_fragment_junk;
    public static final int scenes_item_landing_warning = R.layout.scenes_item_landing_warning;
    public static final int scenes_item_security_check = R.layout.scenes_item_security_check;
    public static final int scenes_item_home_footer = R.layout.scenes_item_home_footer;
    public static final int scenes_item_file_menu = R.layout.scenes_item_file_menu;
    /**
     * The landing screen has several header layouts (network check, default, clean, speed) and two
     * content layouts (speed, card); this class only names them and picks none of them.
     */
    public static final int scenes_fragment_landing_header_network_check = R.layout.scenes_fragment_landing_header_network_check;
    public static final int scenes_item_task = R.layout.scenes_item_task;
    public static final int scenes_fragment_scenes_anim = R.layout.scenes_fragment_scenes_anim;
    public static final int scenes_fragment_task = R.layout.scenes_fragment_task;
    public static final int scenes_fragment_landing = R.layout.scenes_fragment_landing;
    public static final int scenes_fragment_landing_header_default = R.layout.scenes_fragment_landing_header_default;
    public static final int scenes_fragment_landing_header_clean = R.layout.scenes_fragment_landing_header_clean;
    public static final int scenes_fragment_landing_header_speed = R.layout.scenes_fragment_landing_header_speed;
    public static final int scenes_fragment_landing_content_speed = R.layout.scenes_fragment_landing_content_speed;
    public static final int scenes_fragment_landing_content_card = R.layout.scenes_fragment_landing_content_card;
    public static final int scenes_item_landing_guide_card = R.layout.scenes_item_landing_guide_card;
    public static final int scenes_item_landing_guide = R.layout.scenes_item_landing_guide;
    public static final int scenes_fragment_signal_boost = R.layout.scenes_fragment_signal_boost;
    public static final int scenes_fragment_network_test = R.layout.scenes_fragment_network_test;
}
