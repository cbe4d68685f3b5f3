// Stand-in for the Pangle content (DP) SDK's news widget (com.bytedance.sdk.dp): a placeholder page that keeps its params.
package com.bytedance.sdk.dp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

public final class PlaceholderWidget implements IDPWidget {
    public final DPWidgetNewsParams params;
    public final boolean tabs;
    public final Fragment fragment = new Page();

    public PlaceholderWidget(DPWidgetNewsParams params, boolean tabs) {
        this.params = params;
        this.tabs = tabs;
    }

    @Override
    public Fragment getFragment() {
        return fragment;
    }

    /**
     * Blank page that never calls the params' listener; the Pangle widget reports news clicks
     * through it.
     */
    public static final class Page extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return new FrameLayout(inflater.getContext());
        }
    }
}
