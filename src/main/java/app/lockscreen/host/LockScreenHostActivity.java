/*
 * Adds nothing of its own; all behaviour comes from LockScreenWakeActivity.
 */
package app.lockscreen.host;

import app.lockscreen.LockScreenWakeActivity;

public final class LockScreenHostActivity extends LockScreenWakeActivity {
}
