/*
 * Builds the list adapter for PageListFragment, routing each PageTask item to NewsTaskAdapter. The
 * fragment passes the shared INSTANCE to LazyKt.lazy, so each fragment builds its own adapter on
 * its first getAdapter call.
 */
package app.ui.list.fragment;

import com.drakeet.multitype.MultiTypeAdapter;
import app.scenes.adapter2.NewsTaskAdapter;
import app.database.page.dao.PageTask;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Creates the list adapter with the task item delegate registered. */
public final class PageListFragment$ListAdapterProvider extends Lambda<MultiTypeAdapter>
        implements Function0<MultiTypeAdapter> {
    public static final PageListFragment$ListAdapterProvider INSTANCE = new PageListFragment$ListAdapterProvider();

    public PageListFragment$ListAdapterProvider() {
        // The arity of 0 matches Function0, because invoke takes no arguments.
        super(0);
    }

    @Override
    public final MultiTypeAdapter invoke() {
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        adapter.register(PageTask.class,
                new NewsTaskAdapter());
        return adapter;
    }
}
