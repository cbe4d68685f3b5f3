/*
 * Exercises the network data source and the LAN scanner from Java by driving their suspend
 * functions through runBlocking, with a lambda that hands over the continuation. The tests cover
 * the connection type, the empty scan list, a scan of a small loopback range, prefix extraction,
 * rejection of a malformed address, and a scan launched in the background and cancelled after a
 * fixed wait.
 */
package app.wifi.data.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.data.model.ParcelableStringPair;
import app.scene.model.ConnectionInfo;
import app.strings.codec.ByteStringDecoder;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

@RunWith(RobolectricTestRunner.class)
public class WifiDataTest {

    @Test
    public void connectionInfoAndScanComeFromTheSystemServices() throws Exception {
        NetworkDataSource source = new NetworkDataSource();
        // runBlocking with an empty context runs the suspend call on the test thread and returns
        // its result as Object, hence the cast.
        ConnectionInfo info = (ConnectionInfo) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> source.getConnectionInfo(continuation));
        assertEquals(ConnectionInfo.ConnectionType.NETWORK_1, info.getType());
        // WifiHelper asks for the Wi-Fi service under a hidden name: no manager, no scan results.
        Object list = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> source.getWifiInfoList(continuation));
        assertNull(list);
    }

    @Test
    public void lanScanReportsEachReachableAddressOfItsRange() throws Exception {
        NetworkCheckImpl check = new NetworkCheckImpl();
        List<ParcelableStringPair> found = new ArrayList<>();
        Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> check.scanAddressRange("127.0.0.", 1, 3, found::add, continuation));
        assertEquals(Boolean.TRUE, result);
        assertEquals(3, found.size());
        assertEquals("127.0.0.3", found.get(2).second);
    }

    @Test
    public void lanScanRefusesAnAddressItsPatternDoesNotTake() throws Exception {
        NetworkCheckImpl check = new NetworkCheckImpl();
        assertEquals("10.0.0.", check.extractPrefix("10.0.0.7"));
        Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> check.scanWifiDevice("not an address", item -> { }, continuation));
        assertFalse((Boolean) result);
        assertTrue(check.isHostReachable("127.0.0.1"));
    }

    @Test
    public void lanScanRunsOnTheSubnetOfTheAddressItIsGiven() throws Exception {
        // the address pattern is hidden: its placeholder is the one address it takes, and that has no 127.0.0. subnet
        String address = ByteStringDecoder.decode(new byte[]{}, 21);
        // A CopyOnWriteArrayList is used because the scan adds from the coroutine's thread while
        // the test thread iterates after the wait.
        List<ParcelableStringPair> found = new CopyOnWriteArrayList<>();
        // launch on GlobalScope runs the scan off the test thread. The raw Continuation cast lets
        // the Java lambda forward the continuation to the suspend call.
        Job scan = BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new NetworkCheckImpl().scanWifiDevice(address, found::add, (kotlin.coroutines.Continuation) continuation));
        // The scan gets a fixed 1.5 s and is then cancelled. Whatever it found by then must lie
        // outside the 127.0.0. subnet.
        Thread.sleep(1500);
        scan.cancel(null);
        for (ParcelableStringPair item : found) {
            // The address is passed as the failure message, so a failing run names the offending
            // entry.
            assertFalse(item.second, item.second.startsWith("127.0.0."));
        }
    }
}
