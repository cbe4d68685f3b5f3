/*
 * Finds the tab strip, pager, loading bar and error area of one layout by id at construction. The
 * error area is wrapped in its own NewsErrorBinding.
 */
package app.feature.news.content.databinding;

import android.view.View;
import android.widget.ProgressBar;
import androidx.viewpager.widget.ViewPager;
import app.client.feature.news.databinding.NewsErrorBinding;
import com.google.android.material.tabs.TabLayout;

import app.main.feature.news.R;
import app.ui.binding2.PlainBinding;

public class NewsMultiBinding extends PlainBinding {
    public final TabLayout tabLayout;
    public final ViewPager viewPager;
    public final ProgressBar loadingView;
    public final NewsErrorBinding errorLayout;

    public NewsMultiBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        this.tabLayout = root.findViewById(R.id.tab_layout);
        this.viewPager = root.findViewById(R.id.view_pager);
        this.loadingView = root.findViewById(R.id.progress_bar);
        this.errorLayout = new NewsErrorBinding(root.findViewById(R.id.error_layout));
        // Stores this binding on the root view, so it can later be looked up from that view.
        setRootTag(root);
    }
}
