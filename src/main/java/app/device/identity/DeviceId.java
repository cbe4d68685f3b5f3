/*
 * Returns the hardware address of the interface named wlan0 as colon-separated lowercase hex, or
 * null when it cannot be read or any exception occurs.
 */
package app.device.identity;

import java.net.NetworkInterface;
import java.util.Collections;

public final class DeviceId {
    public static final DeviceId INSTANCE = new DeviceId();

    public final String getDeviceId() {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                // The name match ignores case, and the first match decides the result, even when
                // its address is empty.
                if (!"wlan0".equalsIgnoreCase(networkInterface.getName())) {
                    continue;
                }
                byte[] address = networkInterface.getHardwareAddress();
                if (address == null || address.length == 0) {
                    return null;
                }
                StringBuilder builder = new StringBuilder();
                for (byte b : address) {
                    if (builder.length() > 0) {
                        builder.append(':');
                    }
                    // Each byte prints as two hex digits, negative ones as unsigned: bytes 2 and
                    // -1 give "02:ff".
                    builder.append(String.format("%02x", b));
                }
                return builder.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
