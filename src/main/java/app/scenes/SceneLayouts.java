package app.scenes;

import net.kandroidlua.fectspower.exy.rql.R;

public final class SceneLayouts {
    public static final int scenes_item_wifi_device = R.layout.scenes_item_wifi_device;
    public static final int scenes_item_wifi_device_detail = R.layout.scenes_item_wifi_device_detail;
    public static final int scenes_item_landing_warning = R.layout.scenes_item_landing_warning;
    public static final int scenes_item_security_check = R.layout.scenes_item_security_check;
    public static final int scenes_item_home_footer = R.layout.scenes_item_home_footer;
    public static final int scenes_item_file_menu = R.layout.scenes_item_file_menu;
    public static final int scenes_fragment_landing_header_network_check = R.layout.scenes_fragment_landing_header_network_check;
    public static final int scenes_item_task = R.layout.scenes_item_task;
}
