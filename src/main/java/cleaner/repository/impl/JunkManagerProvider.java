/*
 * Stateless factory whose invoke creates a new JunkManager; JunkManager.instanceLazy calls it once
 * to build the shared instance.
 */
package cleaner.repository.impl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class JunkManagerProvider extends Lambda<JunkManager> implements Function0<JunkManager> {
    public static final JunkManagerProvider INSTANCE = new JunkManagerProvider();

    public JunkManagerProvider() {
        super(0);
    }

    @Override
    public final JunkManager invoke() {
        return new JunkManager();
    }

}
