/*
 * A stateless zero-argument Kotlin function that builds a new NetworkInfoRepository each time it
 * is invoked; SceneListViewModel passes the shared INSTANCE to LazyKt.lazy.
 */
package app.scenes.model.list;

import app.device.security.NetworkInfoRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SceneListInitializer extends Lambda<NetworkInfoRepository> implements Function0<NetworkInfoRepository> {
    public static final SceneListInitializer INSTANCE = new SceneListInitializer();

    @Override
    public final NetworkInfoRepository invoke() {
        return new NetworkInfoRepository();
    }

    public SceneListInitializer() {
        // Arity zero matches Function0.
        super(0);
    }
}
