/*
 * Supplies the lazy holder in NewsCacheManager with its instance: invoke builds a new manager, and
 * the lazy holder calls it on first access.
 */
package app.news.cache;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NewsCacheManagerInitializer extends Lambda<NewsCacheManager> implements Function0<NewsCacheManager> {
    public static final NewsCacheManagerInitializer INSTANCE = new NewsCacheManagerInitializer();

    public NewsCacheManagerInitializer() {
        super(0);
    }

    @Override
    public final NewsCacheManager invoke() {
        return new NewsCacheManager(null);
    }
}
