/*
 * An immutable record of the device brand, the model and the Android SDK level.
 */
package app.sdk.core.api;

public final class DeviceInfo {
    public final String brand;
    public final String model;
    public final int sdkInt;

    public DeviceInfo(String brand, String model, int sdkInt) {
        this.brand = brand;
        this.model = model;
        this.sdkInt = sdkInt;
    }
}
