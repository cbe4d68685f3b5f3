/*
 * Maps the news module's data-binding layouts to their binding classes for the data-binding
 * runtime. getDataBinder picks the class by layout id. getLayoutId turns a root tag back into a
 * layout id through two parallel arrays.
 */
package app.main.feature.news;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.client.feature.news.databinding.FragmentHost;
import app.feature.news.content.databinding.NewsMultiBinding;
import app.main.feature.news.databinding.NewsTabBinding;
import app.news.databinding.ItemNewsVideoBinding;
import app.news.ui.home.databinding.NewsItemBinding;
import app.news.ui.home.databinding.NewsSingleImageBinding;
import app.news.ui.home.databinding.NewsThreeImageBinding;
import app.sdk.apiimpl.news.databinding.NewsFragmentContainerBinding;
import com.app.apiimpl.news.databinding.AdTargeting;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * This array must stay index-aligned with TAGS, so entry i here is the layout named by
     * TAGS[i]; reordering one array without the other returns the wrong layout.
     */
    public static final int[] LAYOUTS = {R.layout.news_fragment_tt, R.layout.news_fragment_container,
            R.layout.news_fragment_news_multi, R.layout.news_fragment_news_single, R.layout.news_item_news,
            R.layout.news_item_news_image, R.layout.news_item_news_image3, R.layout.news_item_news_video,
            R.layout.news_item_news_ad};

    public static final String[] TAGS = {"news_fragment_tt", "news_fragment_container", "news_fragment_news_multi",
            "news_fragment_news_single", "news_item_news", "news_item_news_image", "news_item_news_image3",
            "news_item_news_video", "news_item_news_ad"};

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Layout ids not listed here fall through to null, so callers get no binding for any other
        // layout.
        if (layoutId == R.layout.news_fragment_tt) {
            return new NewsTabBinding(component, view);
        } else if (layoutId == R.layout.news_fragment_container) {
            return new NewsFragmentContainerBinding(component, view);
        } else if (layoutId == R.layout.news_fragment_news_multi) {
            return new NewsMultiBinding(component, view);
        } else if (layoutId == R.layout.news_fragment_news_single) {
            return new FragmentHost(component, view);
        } else if (layoutId == R.layout.news_item_news) {
            return new NewsItemBinding(component, view);
        } else if (layoutId == R.layout.news_item_news_image) {
            return new NewsSingleImageBinding(component, view);
        } else if (layoutId == R.layout.news_item_news_image3) {
            return new NewsThreeImageBinding(component, view);
        } else if (layoutId == R.layout.news_item_news_video) {
            return new ItemNewsVideoBinding(component, view);
        } else if (layoutId == R.layout.news_item_news_ad) {
            return new AdTargeting(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Only the first view is used, and a null or empty array gives null.
        return views == null || views.length == 0 ? null : getDataBinder(component, views[0], layoutId);
    }

    @Override
    public int getLayoutId(String tag) {
        for (int i = 0; i < TAGS.length; i++) {
            // Tags take the form layout/<name>_0. For example, layout/news_item_news_0 matches
            // TAGS[4] and returns LAYOUTS[4], which is R.layout.news_item_news. Any other tag,
            // including null, makes the loop finish and returns 0.
            if (("layout/" + TAGS[i] + "_0").equals(tag)) {
                return LAYOUTS[i];
            }
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Returns null for every id, since no id is mapped to a name here.
        return null;
    }
}
