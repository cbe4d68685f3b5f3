/*
 * Supplies the initializer that NewsLoadManager's lazy field runs on first access to build the
 * manager.
 */
package app.news.cache;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Creates the lazily held NewsLoadManager instance.
public final class NewsLoadManagerInitializer extends Lambda<NewsLoadManager> implements Function0<NewsLoadManager> {
    public static final NewsLoadManagerInitializer INSTANCE = new NewsLoadManagerInitializer();

    public NewsLoadManagerInitializer() {
        super(0);
    }

    @Override
    public final NewsLoadManager invoke() {
        // The marker constructor just delegates to the no-arg one.
        return new NewsLoadManager(null);
    }
}
