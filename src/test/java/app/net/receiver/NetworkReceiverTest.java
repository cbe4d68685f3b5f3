/*
 * Robolectric test that the manifest registers NetworkReceiver for connectivity-change broadcasts
 * aimed at the app's own package, and that its onReceive takes such an intent without throwing.
 */
package app.net.receiver;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NetworkReceiverTest {

    @Test
    public void manifestRoutesConnectivityChangesToTheReceiver() {
        Intent change = new Intent("android.net.conn.CONNECTIVITY_CHANGE")
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Scoping the intent to the package matches only the app's receivers; found turns true if
        // any of them is NetworkReceiver.
        List<ResolveInfo> receivers = RuntimeEnvironment.getApplication().getPackageManager().queryBroadcastReceivers(change, 0);
        boolean found = false;
        for (ResolveInfo info : receivers) {
            found |= NetworkReceiver.class.getName().equals(info.activityInfo.name);
        }
        assertTrue(found);
        // Called directly with the same intent; the test passes as long as this call returns
        // normally.
        new NetworkReceiver().onReceive(RuntimeEnvironment.getApplication(), change);
    }
}
