/*
 * Wraps a context and gives access to the shared ARouter instance for navigation; every other
 * context call goes to the wrapped base.
 */
package app.common.base.core.main.page.context;

import android.content.Context;
import android.content.ContextWrapper;

import com.alibaba.android.arouter.launcher.ARouter;

public final class NavigationContext extends ContextWrapper {
    public NavigationContext(Context base) {
        super(base);
    }

    public final ARouter router() {
        return ARouter.getInstance();
    }
}
