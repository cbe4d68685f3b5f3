/*
 * Suspend-style source: each method takes a continuation and returns its value, or the suspension
 * marker when the answer comes later.
 */
package app.core.scenes.data.model;

import java.util.List;

import app.scene.model.ConnectionInfo;
import app.scene.model.SceneParams;
import kotlin.coroutines.Continuation;

public interface NetworkInfoSource {
    Object getWifiInfoList(Continuation<? super List<SceneParams>> continuation);

    Object getConnectionInfo(Continuation<? super ConnectionInfo> continuation);
}
