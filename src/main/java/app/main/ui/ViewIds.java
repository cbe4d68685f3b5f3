/*
 * Re-exports view ids of the splash and welcome screens as constants: the background, the ad
 * picture, the welcome icon and texts, the protocol checkbox row and the continue button.
 */
package app.main.ui;

import net.kandroidlua.fectspower.exy.rql.R;

public final class ViewIds {
    public static final int bg_splash = R.id.bg_splash;
    public static final int ad_pic = R.id.ad_pic;
    public static final int welcome_icon_iv = R.id.welcome_icon_iv;
    public static final int welcome_title_tv = R.id.welcome_title_tv;
    public static final int welcome_subtitle_tv = R.id.welcome_subtitle_tv;
    public static final int welcome_protocol_layout = R.id.welcome_protocol_layout;
    public static final int welcome_protocol_check = R.id.welcome_protocol_check;
    public static final int welcome_protocol_hint_tv = R.id.welcome_protocol_hint_tv;
    public static final int welcome_continue_btn = R.id.welcome_continue_btn;
}
