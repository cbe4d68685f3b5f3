// Stand-in for the Baidu ad SDK's landing-page activity: only the lock-screen switch the app sets.
package com.baidu.mobads.sdk.api;

public class AppActivity {
    public static boolean showWhenLocked;

    public static void canLpShowWhenLocked(boolean show) {
        showWhenLocked = show;
    }
}
