// Stand-in for the Pangle content (DP) SDK's widget type (com.bytedance.sdk.dp): the page a widget shows.
package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

public interface IDPWidget {
    Fragment getFragment();

    default Fragment getReportFragment() {
        return null;
    }

    default android.app.Fragment getFragment2() {
        return null;
    }

    default android.app.Fragment getReportFragment2() {
        return null;
    }

    default void refresh() {
    }

    default void scrollToTop() {
    }

    default void destroy() {
    }

    default boolean canBackPress() {
        return true;
    }
}
