/*
 * Supplies the initializer for JunkManager's lazy singleton: invoke builds a new JunkManager, and
 * the Lazy calls it on first access.
 */
package app.junk2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class JunkManagerFactory extends Lambda<JunkManager> implements Function0<JunkManager> {
    public static final JunkManagerFactory INSTANCE = new JunkManagerFactory();

    public JunkManagerFactory() {
        super(0);
    }

    @Override
    public final JunkManager invoke() {
        return new JunkManager();
    }
}
