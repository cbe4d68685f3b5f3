/*
 * Wraps a TabLayout for chained styling. DEFAULT holds no state, and of creates a new Styled for
 * each layout passed to it.
 */
package app.framework.kit.ui.view.style.tab;

import android.view.Gravity;

import com.google.android.material.tabs.TabLayout;

public final class TabStyler {
    public static final TabStyler DEFAULT = new TabStyler();

    public final Styled of(TabLayout tabLayout) {
        return new Styled(tabLayout);
    }

    public static final class Styled {
        public final TabLayout tabLayout;

        public Styled(TabLayout tabLayout) {
            this.tabLayout = tabLayout;
        }

        /** Puts the selection indicator at the top or bottom edge of the tabs (Gravity.TOP / Gravity.BOTTOM). */
        public final Styled setGravity(int gravity) {
            // Masking removes the horizontal bits, so Gravity.TOP | Gravity.START still selects
            // the top edge. A value such as CENTER_VERTICAL matches neither branch and leaves the
            // indicator unchanged.
            if ((gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.TOP) {
                this.tabLayout.setSelectedTabIndicatorGravity(TabLayout.INDICATOR_GRAVITY_TOP);
            } else if ((gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM) {
                this.tabLayout.setSelectedTabIndicatorGravity(TabLayout.INDICATOR_GRAVITY_BOTTOM);
            }
            return this;
        }
    }
}
