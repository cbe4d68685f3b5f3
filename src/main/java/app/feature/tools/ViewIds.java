/*
 * Copies nine view ids from the app's R class into same-named constants: ids named for signal
 * boost and security check, plus a task layout and a file list id.
 */
package app.feature.tools;

import net.kandroidlua.fectspower.exy.rql.R;

public final class ViewIds {
    public static final int signal_boost_lottie = R.id.signal_boost_lottie;
    public static final int signal_boost_percent_tv = R.id.signal_boost_percent_tv;
    public static final int signal_boost_tip_tv = R.id.signal_boost_tip_tv;
    public static final int security_check_lottie = R.id.security_check_lottie;
    public static final int security_check_percent_tv = R.id.security_check_percent_tv;
    public static final int security_check_count_tv = R.id.security_check_count_tv;
    public static final int security_check_tip_tv = R.id.security_check_tip_tv;
    public static final int task_layout = R.id.task_layout;
    public static final int file_rv = R.id.file_rv;
}
