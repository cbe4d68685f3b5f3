/*
 * Writes each sync key to the "sync" debug log.
 */
package app.sdk.core.proxy.sync;

import app.logging.Logger;

public class SyncListener {
    public void onSync(String key) {
        Logger.withTag("sync").debug(key);
    }
}
