package app.ads.request;

import android.graphics.drawable.ColorDrawable;

public final class DividerDrawable extends ColorDrawable {
    public DividerDrawable(int i) {
        super(i);
    }

    // fixed height so the divider is drawn as a thin line
    @Override
    public int getIntrinsicHeight() {
        return 2;
    }
}
