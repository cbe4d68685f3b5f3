/*
 * Stores the guide's last click time as a long in the default MMKV store under
 * KEY_LAST_CLICK_TIME.
 */
package app.module.feature.quavilor.report.store;

import com.tencent.mmkv.MMKV;

public final class GuideTimeStore {
    public static final String KEY_LAST_CLICK_TIME = "quavilor_guide_last_click_time";
    private static GuideTimeStore instance;
    public final MMKV mmkv;

    public GuideTimeStore() {
        this.mmkv = MMKV.defaultMMKV();
    }

    /**
     * Synchronized so that concurrent first calls create one instance. The constructor is public,
     * so other instances can still be made.
     */
    public static synchronized GuideTimeStore getInstance() {
        if (instance == null) {
            instance = new GuideTimeStore();
        }
        return instance;
    }

    public final void setLastClickTime(long time) {
        this.mmkv.encode(KEY_LAST_CLICK_TIME, time);
    }
}
