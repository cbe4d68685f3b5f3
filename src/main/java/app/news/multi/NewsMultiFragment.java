/*
 * Shows a row of news tabs over a ViewPager, with one NewsSingleFragment page per StringPair item.
 * Factory.newInstance stores an int and a string in the arguments. readArguments reads them back,
 * passes them to the view model's selectTab, calls the chosen tab's onCreate and starts loadData.
 * loadData shows the spinner and calls loadTab; the tabs LiveData, observed in observeViewModel,
 * then hands a Resource to showResult. showResult either fills the pager adapter and tab titles or
 * shows the retry button.
 */
package app.news.multi;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.Collection;
import java.util.List;

import app.strings.StringCipher;
import app.strings.StringDecoder;
import app.ui.binding.base.BindingFragment;
import app.core.module.callback.Resource;
import app.ui.fragment.provider.FragmentTag;
import app.feed.model.LifecycleCallbacks;
import app.feed.model.StringPair;
import app.ui.logging.TaggedLogger;
import app.feature.news.content.LayoutIds;
import app.feature.news.content.databinding.NewsMultiBinding;
import app.solvevik.ui.DpFeedBinder;
import app.news.single.NewsSingleFragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NewsMultiFragment extends BindingFragment<NewsMultiBinding, NewsMultiViewModel> {
    /**
     * Built lazily on first use, on the child fragment manager, so the page fragments are nested
     * inside this fragment.
     */
    public final Lazy<NewsPagerAdapter> adapterLazy = LazyKt.lazy(new Function0<NewsPagerAdapter>() {
        @Override
        public final NewsPagerAdapter invoke() {
            FragmentManager childFragmentManager = getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, StringDecoder.decode(new byte[]{}, 191));
            return new NewsPagerAdapter(childFragmentManager);
        }
    });

    public static final Factory factory = new Factory(null);

    static {
        StringCipher.decode(new byte[]{}, 66);
        StringCipher.decode(new byte[]{}, 2);
        StringDecoder.decode(new byte[]{}, 112);
    }

    /**
     * Every call returns the same adapter instance, which is created on the first call.
     */
    public final NewsPagerAdapter getAdapter() {
        return (NewsPagerAdapter) this.adapterLazy.getValue();
    }

    /**
     * The retry button reruns the whole load, and loadData hides the button again.
     */
    public static final void onRetryClick(NewsMultiFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(new byte[]{}, 243));
        fragment.loadData();
    }

    /**
     * Bridges the LiveData observer to showResult.
     */
    public static final void onDataChanged(NewsMultiFragment fragment, Resource resource) {
        Intrinsics.checkNotNullParameter(fragment, StringCipher.decode(new byte[]{}, 137));
        Intrinsics.checkNotNullExpressionValue(resource, StringDecoder.decode(new byte[]{}, 81));
        fragment.showResult(resource);
    }

    /**
     * Observing with the view lifecycle owner removes the observer when the view is destroyed, so
     * showResult never runs without a binding.
     */
    @Override
    public void observeViewModel() {
        NewsMultiFragment fragment = this;
        ((NewsMultiViewModel) getViewModel()).getTabs().observe(getViewLifecycleOwner(), resource -> onDataChanged(fragment, resource));
    }

    /**
     * Order matters: the spinner is shown (0 is View.VISIBLE) and retry is hidden (8 is View.GONE)
     * before the request, and showResult hides the spinner when the result arrives.
     */
    public final void loadData() {
        TaggedLogger.log(FragmentTag.instance, StringDecoder.decode(new byte[]{}, 107), Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, 236), this), null, 4, null);
        ((NewsMultiBinding) requireBinding()).loadingView.setVisibility(0);
        ((NewsMultiBinding) requireBinding()).errorLayout.retryButton.setVisibility(8);
        ((NewsMultiViewModel) getViewModel()).loadTab();
    }

    /**
     * Success with a non-empty list replaces the pages. Success with a null or empty list, or any
     * failure, shows retry only if the adapter still has no items. Example: three tabs are loaded
     * and a refresh returns an empty list, so the three tabs stay and no retry button appears.
     */
    public final void showResult(Resource<List<StringPair>> resource) {
        ((NewsMultiBinding) requireBinding()).loadingView.setVisibility(8);
        if (resource.isSuccess()) {
            List<StringPair> list = resource.getData();
            // The ternary gives 0 only when the list holds at least one element.
            if ((list != null && !list.isEmpty() ? 0 : 1) == 0) {
                showItems(list);
            } else {
                Collection collection = getAdapter().getItems();
                if ((collection != null && !collection.isEmpty() ? 0 : 1) != 0) {
                    ((NewsMultiBinding) requireBinding()).errorLayout.retryButton.setVisibility(0);
                }
            }
        } else {
            Collection collection2 = getAdapter().getItems();
            if ((collection2 != null && !collection2.isEmpty() ? 0 : 1) != 0) {
                ((NewsMultiBinding) requireBinding()).errorLayout.retryButton.setVisibility(0);
            }
            // A duration of 0 is Toast.LENGTH_SHORT; the toast appears on every failure, even when
            // earlier tabs are still shown.
            Toast.makeText(requireContext(), StringDecoder.decode(new byte[]{}, 83), 0).show();
        }
    }

    /**
     * The pager gets its adapter on the first non-empty result; later results keep that adapter
     * and only swap its items.
     */
    public final void showItems(List<StringPair> list) {
        if (((NewsMultiBinding) requireBinding()).viewPager.getAdapter() == null) {
            ((NewsMultiBinding) requireBinding()).viewPager.setAdapter(getAdapter());
        }
        // setItems calls notifyDataSetChanged, and because the tabs are linked to the pager this
        // rebuilds them, so titles must be set afterwards.
        getAdapter().setItems(list);
        setupTabTitles();
    }

    /**
     * Walks tab indexes 0 to count-1 and sets each tab's text to the item key and its custom view
     * to the one DpFeedBinder builds. The tabs were created from the adapter's getCount, so each
     * index has an item. A tab with no item is left unchanged.
     */
    public final void setupTabTitles() {
        int count = ((NewsMultiBinding) requireBinding()).tabLayout.getTabCount();
        // With zero tabs the do-while would still run once, so this guard skips it.
        if (count > 0) {
            int i = 0;
            do {
                int i2 = i;
                i = i2 + 1;
                TabLayout.Tab tabAt = ((NewsMultiBinding) requireBinding()).tabLayout.getTabAt(i2);
                if (tabAt != null) {
                    List<StringPair> items = getAdapter().getItems();
                    StringPair item = items == null ? null : items.get(i2);
                    if (item != null) {
                        tabAt.setText(item.getKey());
                        DpFeedBinder dpFeedBinder = DpFeedBinder.instance;
                        Context requireContext = requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext, StringCipher.decode(new byte[]{}, 145));
                        tabAt.setCustomView(dpFeedBinder.createTab(requireContext, item));
                    }
                }
            } while (i < count);
        }
    }

    @Override
    public NewsMultiViewModel createViewModel() {
        // The view model is scoped to the activity. It outlives this fragment's view, keeping the
        // selected tab and the tabs LiveData across view recreation.
        ViewModel viewModel = new ViewModelProvider(requireActivity(), new NewsMultiViewModelFactory()).get(NewsMultiViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, StringDecoder.decode(new byte[]{}, 151));
        return (NewsMultiViewModel) viewModel;
    }

    @Override
    public void initViews() {
        TabLayout tabLayout = ((NewsMultiBinding) requireBinding()).tabLayout;
        ViewPager viewPager = ((NewsMultiBinding) requireBinding()).viewPager;
        Intrinsics.checkNotNullExpressionValue(viewPager, StringCipher.decode(new byte[]{}, 8));
        // Selecting a tab moves the pager to the same position.
        tabLayout.addOnTabSelectedListener(new TabSelectedListener(viewPager));
        ((NewsMultiBinding) requireBinding()).tabLayout.setupWithViewPager(((NewsMultiBinding) requireBinding()).viewPager);
        NewsMultiFragment fragment = this;
        ((NewsMultiBinding) requireBinding()).errorLayout.retryButton.setOnClickListener(view -> onRetryClick(fragment, view));
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.news_fragment_news_multi;
    }

    @Override
    public void onDestroyView() {
        // Forwards view destruction to the selected tab's callbacks; this is skipped when the view
        // model holds no tab.
        super.onDestroyView();
        LifecycleCallbacks tab = ((NewsMultiViewModel) getViewModel()).getTab();
        if (tab != null) {
            tab.onDestroy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forwards resume to the selected tab each time the fragment resumes.
        LifecycleCallbacks tab = ((NewsMultiViewModel) getViewModel()).getTab();
        if (tab != null) {
            tab.onResume();
        }
    }

    /**
     * Only selection acts; a null tab is ignored, and reselect and unselect do nothing.
     */
    public static final class TabSelectedListener implements TabLayout.OnTabSelectedListener {
        public final ViewPager viewPager;

        public TabSelectedListener(ViewPager viewpager) {
            Intrinsics.checkNotNullParameter(viewpager, StringDecoder.decode(new byte[]{}, 93));
            this.viewPager = viewpager;
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            if (tab == null) {
                return;
            }
            int i = tab.getPosition();
            this.viewPager.setCurrentItem(i);
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
        }
    }

    /**
     * Missing arguments, or a missing string, give "" and index 0. The keys come from the same
     * decode calls Factory.newInstance uses to write them.
     */
    @Override
    public void readArguments() {
        int i;
        Bundle arguments = getArguments();
        String str = "";
        if (arguments != null) {
            String string = arguments.getString(StringDecoder.decode(new byte[]{}, 124), "");
            if (string != null) {
                str = string;
            }
        }
        Bundle arguments2 = getArguments();
        if (arguments2 == null) {
            i = 0;
        } else {
            i = arguments2.getInt(StringDecoder.decode(new byte[]{}, 249));
        }
        ((NewsMultiViewModel) getViewModel()).selectTab(str, i);
        LifecycleCallbacks tab = ((NewsMultiViewModel) getViewModel()).getTab();
        if (tab != null) {
            tab.onCreate();
        }
        loadData();
    }

    /**
     * Behavior 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the visible page reaches the
     * resumed state.
     */
    public static final class NewsPagerAdapter extends FragmentPagerAdapter {
        public List<StringPair> items;

        public NewsPagerAdapter(FragmentManager manager) {
            super(manager, 1);
            Intrinsics.checkNotNullParameter(manager, StringDecoder.decode(new byte[]{}, 180));
        }

        @Override
        public int getCount() {
            List<StringPair> list = this.items;
            List<StringPair> list2 = list;
            // A null list counts as zero pages.
            return list2 == null ? 0 : list.size();
        }

        @Override
        public Fragment getItem(int i) {
            List<StringPair> list = this.items;
            // FragmentPagerAdapter calls this only for positions that have no existing fragment,
            // because default item ids are the positions. A replaced list therefore does not
            // rebuild pages that were already created at the same positions.
            return NewsSingleFragment.companion.newInstance(list == null ? null : list.get(i));
        }

        public final List<StringPair> getItems() {
            return this.items;
        }

        /**
         * Stores the caller's list reference and tells the pager to refresh its pages.
         */
        public final void setItems(List<StringPair> list) {
            this.items = list;
            notifyDataSetChanged();
        }
    }

    public static final class Factory {
        public Factory() {
        }

        /**
         * Delegates to the no-argument constructor; it is used for the static factory field.
         */
        public Factory(DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * Builds a fragment whose arguments carry the int and the string under the keys that
         * readArguments later reads.
         */
        public final NewsMultiFragment newInstance(int i, String str) {
            Intrinsics.checkNotNullParameter(str, StringDecoder.decode(new byte[]{}, 109));
            Bundle bundle = new Bundle();
            bundle.putInt(StringDecoder.decode(new byte[]{}, 249), i);
            bundle.putString(StringDecoder.decode(new byte[]{}, 124), str);
            NewsMultiFragment newsMultiFragment = new NewsMultiFragment();
            newsMultiFragment.setArguments(bundle);
            return newsMultiFragment;
        }
    }
}
