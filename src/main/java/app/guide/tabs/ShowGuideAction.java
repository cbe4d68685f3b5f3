/*
 * A no-argument callback bound to one activity. Each call initialises the cache setup, queries the
 * item registry with that activity and the number 28, and returns true.
 */
package app.guide.tabs;

import androidx.fragment.app.FragmentActivity;

import app.ui.cache.registry.ItemRegistry;
import app.cache.CacheSetup;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowGuideAction extends Lambda implements Function0 {
	public final FragmentActivity activity;
	public ShowGuideAction(FragmentActivity activity) {
		// super(0) declares an arity of zero, which matches Function0.
		super(0);
		this.activity = activity;
	}
    @Override
    public Object invoke() {
        return execute();
    }

	public final boolean execute() {
		// Init runs before the registry query on every call, and the query's boolean is not used.
		CacheSetup.INSTANCE.init();
		ItemRegistry.Companion.getInstance().isItemEnabled(activity, 28);
		return true;
	}
}
