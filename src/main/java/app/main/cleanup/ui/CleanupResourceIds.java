package app.main.cleanup.ui;

import net.kandroidlua.fectspower.exy.rql.R;

public final class CleanupResourceIds {
    public static final int cleanup_item_point = R.layout.cleanup_item_point;

    private CleanupResourceIds() {
    }
}
