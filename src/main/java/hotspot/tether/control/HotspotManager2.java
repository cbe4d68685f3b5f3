/*
 * Singleton entry point for starting the Wi‑Fi hotspot, reading its state and counting connected
 * clients. It keeps two lazily built values: the system WifiManager, created by WifiManagerHolder,
 * and a controller that HotspotControllerHolder chooses by API level. enableHotspot switches
 * station Wi‑Fi off, logs the SSID with the password masked, and passes the config to that
 * controller; getState forwards to the controller's isHotspotEnabled. HotspotConfig carries the
 * SSID and password, turns them into a WifiConfiguration, and is Parcelable so it can be placed in
 * a Parcel.
 */
package hotspot.tether.control;

import android.content.Context;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Parcel;
import android.os.Parcelable;

import app.base.AppContextHolder;
import app.logging.Logger;
import app.strings.StringDecoder;
import app.strings.TextDecoder;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class HotspotManager2 {
    public static final HotspotManager2 INSTANCE = new HotspotManager2();
    public static final Lazy wifiManagerLazy = LazyKt.lazy(WifiManagerHolder.INSTANCE);
    public static final Lazy controllerLazy = LazyKt.lazy(HotspotControllerHolder.INSTANCE);

    static {
        TextDecoder.decode(new byte[]{}, 183);
    }

    private final Context getContext() {
        return AppContextHolder.INSTANCE.getContext();
    }

    /**
     * Static bridge to the private getContext; WifiManagerHolder uses it to reach the application
     * context.
     */
    public static final Context contextOf(HotspotManager2 manager) {
        return manager.getContext();
    }

    /**
     * Returns the controller's isHotspotEnabled value as-is, for example 1 or 0 from
     * HotspotController.
     */
    public final int getState() {
        return this.getController().isHotspotEnabled();
    }

    public final WifiManager getWifiManager() {
        return (WifiManager)wifiManagerLazy.getValue();
    }

    public final void disableWifi() {
        // The check means setWifiEnabled(false) is called only when Wi‑Fi is on, while the log
        // line below is written in either case.
        if (this.getWifiManager().isWifiEnabled()) {
            this.getWifiManager().setWifiEnabled(false);
        }
        getLogger().info(StringDecoder.decode(new byte[]{}, 13));
    }

    // Clients of the hotspot: the complete entries (flags 0x2) of the kernel's ARP table.
    public final int getConnectedClientCount() {
        int count = 0;
        try (java.io.BufferedReader reader = new java.io.BufferedReader(new java.io.FileReader("/proc/net/arp"))) {
            // Skips the header row of the table.
            reader.readLine();
            String line;
            while ((line = reader.readLine()) != null) {
                // Splits each row on runs of whitespace, so the columns are IP address, HW type,
                // Flags, HW address, Mask and Device; a row whose Flags column is 0x2 is counted,
                // and a row whose Flags column is 0x0 is not. The Device column is not checked, so
                // rows on every interface count.
                String[] fields = line.trim().split("\\s+");
                if (fields.length >= 4 && "0x2".equals(fields[2])) {
                    count++;
                }
            }
        } catch (java.io.IOException e) {
            // Returns the number of rows counted before the failure, which is 0 when the file
            // cannot be opened.
            getLogger().error(e, "arp");
        }
        return count;
    }

    public final HotspotConfig enableHotspot(HotspotConfig config) {
        // Station Wi‑Fi is switched off before the controller runs; the log prints literal
        // asterisks in place of the password.
        this.disableWifi();
        getLogger().info(TextDecoder.decode(new byte[]{}, 32) + config.getSsid() + StringDecoder.decode(new byte[]{}, 241) + "****" + '}');
        return this.getController().enableHotspot(config);
    }

    /**
     * The first call runs HotspotControllerHolder.invoke, and later calls reuse that controller.
     */
    public final HotspotControllerBase getController() {
        return (HotspotControllerBase)controllerLazy.getValue();
    }

    public final Logger.Tagged getLogger() {
        // Looks the tagged logger up again on every call; the result is not cached in a field.
        Logger.Tagged logger = Logger.getLogger(StringDecoder.decode(new byte[]{}, 242));
        return logger;
    }

    public static final class HotspotConfig implements Parcelable {
        public static final Parcelable.Creator<HotspotConfig> CREATOR = new HotspotConfigCreator();
        public final String ssid;
        public final String password;

        public HotspotConfig(String ssid, String password) {
            this.ssid = ssid;
            this.password = password;
        }

        public final String getSsid() {
            return this.ssid;
        }

        public final String getPassword() {
            return this.password;
        }

        @Override
        public String toString() {
            return TextDecoder.decode(new byte[]{}, 166) + this.ssid + StringDecoder.decode(new byte[]{}, 98) + this.password + TextDecoder.decode(new byte[]{}, 48);
        }

        // WPA2 (RSN) access point secured with a pre-shared key.
        public final WifiConfiguration toWifiConfiguration() {
            WifiConfiguration configuration = new WifiConfiguration();
            configuration.SSID = this.ssid;
            configuration.preSharedKey = this.password;
            // Status 2 is Status.ENABLED. The bit indices come from WifiConfiguration's constant
            // classes: group ciphers TKIP (2) and CCMP (3), key management WPA_PSK (1), pairwise
            // TKIP (1) and CCMP (2), and protocol RSN (1).
            configuration.status = 2;
            configuration.allowedGroupCiphers.set(2);
            configuration.allowedGroupCiphers.set(3);
            configuration.allowedKeyManagement.set(1);
            configuration.allowedPairwiseCiphers.set(1);
            configuration.allowedPairwiseCiphers.set(2);
            configuration.allowedProtocols.set(1);
            return configuration;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            // The write order (ssid first, then password) must match the read order in
            // createFromParcel.
            parcel.writeString(this.ssid);
            parcel.writeString(this.password);
        }

        @Override
        public boolean equals(Object other) {
            // The same instance is equal at once; otherwise both fields are compared null-safely,
            // so two configs with null SSIDs and null passwords are equal.
            if (this != other) {
                if (!(other instanceof HotspotConfig)) {
                    return false;
                }

                HotspotConfig config = (HotspotConfig)other;
                if (!Intrinsics.areEqual(this.ssid, config.ssid)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.password, config.password)) {
                    return false;
                }
            }

            return true;
        }

        @Override
        public int hashCode() {
            int result = this.ssid != null ? this.ssid.hashCode() : 0;
            // Combines as 31 × (SSID hash) + (password hash), with a null field counting as 0; two
            // null fields give 0.
            result = result * '\u001f' + (this.password != null ? this.password.hashCode() : 0);
            return result;
        }

        public static final class HotspotConfigCreator implements Parcelable.Creator<HotspotConfig> {
            @Override
            public final HotspotConfig createFromParcel(Parcel parcel) {
                // Java evaluates the arguments left to right, so the first readString supplies the
                // ssid, matching writeToParcel.
                return new HotspotConfig(parcel.readString(), parcel.readString());
            }

            @Override
            public final HotspotConfig[] newArray(int size) {
                return new HotspotConfig[size];
            }
        }
    }
}
