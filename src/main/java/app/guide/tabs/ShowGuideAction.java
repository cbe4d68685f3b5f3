package app.guide.tabs;

import O0OO00.o0oOOOoo.oO0OOooO.O0OO00_2;

import app.ui.cache.registry.ItemRegistry;
import app.cache.CacheSetup;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowGuideAction extends Lambda implements Function0 {
	public final O0OO00_2 activity;
	public ShowGuideAction(O0OO00_2 activity) {
		super(0);
		this.activity = activity;
	}
    @Override
    public Object invoke() {
        return execute();
    }

	public final boolean execute() {
		CacheSetup.init();
		ItemRegistry.Companion.getInstance().isItemEnabled(activity, 28);
		return true;
	}
}
