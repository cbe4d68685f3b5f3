// Stand-in for the host SDK's device policy base: the defaults a policy overrides (enabled, available, compatible; mode and strategy 0).
package app.base.device.policy;

public abstract class DevicePolicy {
    public boolean isEnabled() {
        return true;
    }

    public void onStart() {
    }

    public boolean isAvailable() {
        return true;
    }

    public int getMode() {
        return 0;
    }

    public boolean isFeatureEnabled() {
        return false;
    }

    public void onResult(boolean result) {
    }

    public boolean isCompatible() {
        return true;
    }

    public int getStrategy() {
        return 0;
    }

    public void onVisibilityChanged(boolean visible) {
    }

    public void onEvent(String event) {
    }

    public void onShown() {
    }
}
