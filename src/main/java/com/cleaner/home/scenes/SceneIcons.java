/*
 * Collects thirteen drawable resource ids from the cleanup feature's R class as int constants
 * named exactly like their drawables. Code outside that package can reach the scene icons through
 * this one class.
 */
package com.cleaner.home.scenes;

import app.main.feature.cleanup.R;

public final class SceneIcons {
    public static final int cleanup_icon_scenes_phone_speed = R.drawable.cleanup_icon_scenes_phone_speed;
    public static final int cleanup_icon_scenes_cool_down = R.drawable.cleanup_icon_scenes_cool_down;
    public static final int cleanup_icon_scenes_wechat_clean = R.drawable.cleanup_icon_scenes_wechat_clean;
    public static final int cleanup_icon_scenes_wechat_speed = R.drawable.cleanup_icon_scenes_wechat_speed;
    public static final int cleanup_icon_scenes_power_speed = R.drawable.cleanup_icon_scenes_power_speed;
    public static final int cleanup_icon_scenes_antivirus = R.drawable.cleanup_icon_scenes_antivirus;
    public static final int cleanup_icon_scenes_short_video = R.drawable.cleanup_icon_scenes_short_video;
    public static final int cleanup_icon_scenes_network_speed = R.drawable.cleanup_icon_scenes_network_speed;
    public static final int cleanup_icon_scenes_caton_speed = R.drawable.cleanup_icon_scenes_caton_speed;
    public static final int cleanup_icon_scenes_camera_check = R.drawable.cleanup_icon_scenes_camera_check;
    public static final int cleanup_icon_scenes_qq_speed = R.drawable.cleanup_icon_scenes_qq_speed;
    public static final int cleanup_icon_scenes_uninstall_clean = R.drawable.cleanup_icon_scenes_uninstall_clean;
    public static final int cleanup_icon_scenes_signal_speed = R.drawable.cleanup_icon_scenes_signal_speed;
}
