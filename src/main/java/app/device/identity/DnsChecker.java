/*
 * Resolves a host name to its textual IP addresses and compares them with a fixed expected list,
 * logging each step through the shared debug log. A single shared instance is exposed.
 * verifyResolution calls resolveAddresses and returns whether the two arrays match. The lookup may
 * block on the network.
 */
package app.device.identity;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;

import app.ui.util.DebugLog;

public final class DnsChecker {
    public static final DnsChecker shared = new DnsChecker();

    static {
        // The decoded value is not kept; the call only runs once when the class loads.
        o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.oO0O0ooO.oO0O0ooO(new byte[]{}, 71);
    }

    /**
     * Returns one entry per resolved address, in the order getAllByName gives them. For example, a
     * host with two addresses yields a two-element array.
     */
    public final String[] resolveAddresses(String hostName) {
        try {
            InetAddress[] addresses = InetAddress.getAllByName(hostName);
            // A missing or empty lookup result falls through to return null, so callers never
            // receive an empty array.
            if (addresses != null && addresses.length != 0) {
                String[] hostAddresses = new String[addresses.length];
                int length = addresses.length;
                for (int i = 0; i < length; i++) {
                    hostAddresses[i] = addresses[i].getHostAddress();
                }
                return hostAddresses;
            }
        } catch (UnknownHostException e) {
            // A failed lookup is only printed, and the method then returns null instead of
            // throwing.
            e.printStackTrace();
        }
        return null;
    }

    public final boolean verifyResolution() {
        DebugLog instance = DebugLog.instance;
        instance.log(o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.o000o000.oO0O0ooO(new byte[]{}, 112), o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.oO0O0ooO.oO0O0ooO(new byte[]{}, 1));
        String[] resolved = resolveAddresses(o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.oO0O0ooO.oO0O0ooO(new byte[]{}, 156));
        String[] actual = resolved;
        String[] expected = {};
        kotlin.collections.ArraysKt.asList(expected);
        if (actual != null) {
            kotlin.collections.ArraysKt.asList(actual);
        }
        instance.log(o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.o000o000.oO0O0ooO(new byte[]{}, 175), o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.oO0O0ooO.oO0O0ooO(new byte[]{}, 21) + Arrays.toString(expected));
        instance.log(o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.oO0O0ooO.oO0O0ooO(new byte[]{}, 48), o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.o000o000.oO0O0ooO(new byte[]{}, 167) + Arrays.toString(actual));
        // Arrays.equals needs the same length and equal strings at each index. A null actual
        // against a non-null expected gives false, so a failed lookup counts as a mismatch.
        boolean equals = Arrays.equals(expected, actual);
        instance.log(o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.oO0O0ooO.oO0O0ooO(new byte[]{}, 164), o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.o000o000.oO0O0ooO(new byte[]{}, 2) + equals);
        return equals;
    }
}
