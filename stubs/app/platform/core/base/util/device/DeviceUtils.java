// Stand-in for the host framework's device utils: a restricted device only when set.
package app.platform.core.base.util.device;

public final class DeviceUtils {
    public static final Companion Companion = new Companion();
    public static boolean restricted;

    public static final class Companion {
        public boolean isRestricted() {
            return restricted;
        }
    }
}
