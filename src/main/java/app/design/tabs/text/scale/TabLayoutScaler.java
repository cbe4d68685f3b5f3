/*
 * Walks a TabLayout's tabs by index and rewrites the pixel text size of each custom TextView.
 */
package app.design.tabs.text.scale;

import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

public final class TabLayoutScaler {
    /** Scales the text of every tab's custom text view by the factor. */
    public static void applyScale(TabLayout tabLayout, float scale) {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            View view = tab == null ? null : tab.getCustomView();
            if (view instanceof TextView) {
                TextView textView = (TextView) view;
                // The factor applies to the current size, so calls compound: 20px at 1.5 becomes
                // 30px, and a second call gives 45px; null tabs and other views are skipped.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textView.getTextSize() * scale);
            }
        }
    }
}
