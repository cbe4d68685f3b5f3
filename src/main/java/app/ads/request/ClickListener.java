package app.ads.request;

import android.content.Context;
import android.view.View;
import app.launcher2.PageLauncher;
import app.platform.base.view.fragment.host.ContextHolder;
import support.compat.app.SupportHostActivity;

public final class ClickListener implements ViewBinder {

    public final ContextHolder host;

    public ClickListener(ContextHolder host) {
        this.host = host;
    }

    @Override
    public void bind(Item item, View view) {
        Context context = host.getContext();
        if (context instanceof SupportHostActivity) {
            PageLauncher.INSTANCE.navigateToPage((SupportHostActivity) context, item);
        }
    }
}
