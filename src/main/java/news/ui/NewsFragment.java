/*
 * Hosts one child fragment whose class depends on the kind of the current request config, showing
 * a loading view until a child can be placed. Factory.newInstance stores the news type and keyword
 * in the arguments, and readArguments copies them into fields. observeViewModel subscribes to the
 * config callbacks for the lifetime of the view. Each emitted resource goes through
 * handleNewsResult, which swaps the child into container_layout, and onDestroyView detaches the
 * child again.
 */
package news.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import app.sdk.apiimpl.news.LayoutIds;
import app.sdk.apiimpl.news.ViewIds;
import app.sdk.apiimpl.news.databinding.NewsFragmentContainerBinding;
import app.news.multi.NewsMultiFragment;
import app.news.single.NewsSingleFragment;
import app.news.feed.NewsTabFragment;
import app.core.module.callback.Resource;
import app.ui.logging.TaggedLogger;
import app.ui.fragment.provider.FragmentTag;
import app.ui.fragment.provider.RequestConfig;
import app.feed.model.ResourceRef;
import app.ui.binding.base.BindingFragment;
import app.storage.FragmentHelper;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NewsFragment extends BindingFragment<NewsFragmentContainerBinding, NewsViewModel> {
    public static final Factory companion = new Factory(null);
    /**
     * The child now in the container; null before the first successful result and after removal.
     */
    public Fragment currentFragment;
    public int newsType;
    public String keyword = "";

    // Decodes string constants; the results are not kept.
    static {
        StringDecoder.decode(new byte[]{}, 169);
        StringDecoder.decode(new byte[]{}, 241);
        StringDecoder2.decode(new byte[]{}, 40);
    }

    /**
     * Static bridge used by the observer lambda: checks both arguments for null, then forwards the
     * resource.
     */
    public static final void observeNews(NewsFragment newsFragment, Resource resource) {
        Intrinsics.checkNotNullParameter(newsFragment, StringDecoder2.decode(new byte[]{}, 87));
        Intrinsics.checkNotNullExpressionValue(resource, StringDecoder2.decode(new byte[]{}, 206));
        newsFragment.handleNewsResult(resource);
    }

    public final void removeCurrentFragment() {
        Fragment fragment = this.currentFragment;
        // When no child is placed there is nothing to detach; the field is cleared in both cases.
        if (fragment != null) {
            FragmentHelper fragmentHelper = FragmentHelper.INSTANCE;
            FragmentManager childFragmentManager = getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, StringDecoder2.decode(new byte[]{}, 98));
            fragmentHelper.removeFragment(childFragmentManager, fragment);
        }
        this.currentFragment = null;
    }

    @Override
    public void observeViewModel() {
        final NewsFragment newsFragment = this;
        // Observing with the view lifecycle owner stops delivery once the view is destroyed, which
        // matches the removal in onDestroyView.
        RequestConfig.companion.getInstance().getCallbacks().observe(getViewLifecycleOwner(), resource -> observeNews(newsFragment, resource));
    }

    @Override
    public NewsViewModel createViewModel() {
        // Scoped to the activity, so fragments of the same activity share one NewsViewModel.
        ViewModel viewModel = new ViewModelProvider(requireActivity()).get(NewsViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, StringDecoder2.decode(new byte[]{}, 27));
        return (NewsViewModel) viewModel;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.news_fragment_container;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the child through FragmentHelper and drops its reference, so no stale child is
        // kept when the view is recreated.
        removeCurrentFragment();
    }

    @Override
    public void readArguments() {
        Bundle arguments = getArguments();
        String str = "";
        // Reads with the same keys that Factory.newInstance writes; a missing bundle gives type 0
        // and a missing keyword gives an empty string.
        this.newsType = arguments == null ? 0 : arguments.getInt(StringDecoder2.decode(new byte[]{}, 108), 0);
        Bundle arguments2 = getArguments();
        if (arguments2 != null) {
            String string = arguments2.getString(StringDecoder.decode(new byte[]{}, 82), "");
            if (string != null) {
                str = string;
            }
        }
        this.keyword = str;
    }

    @Override
    public void showLoading() {
        // 0 is View.VISIBLE.
        requireBinding().loadingView.setVisibility(0);
    }

    // Picks the child fragment for the loaded config kind and shows it in place of the loading view.
    public final void handleNewsResult(Resource<ResourceRef> resource) {
        BindingFragment bindingFragment = null;
        // A failed resource leaves bindingFragment null, so the loading view is shown again below.
        if (resource.isSuccess()) {
            ResourceRef data = resource.getData();
            if (data == null) {
                TaggedLogger.log$default(FragmentTag.instance, StringDecoder.decode(new byte[]{}, 106), StringDecoder.decode(new byte[]{}, 70), null, 4, null);
            } else if (data.getKind() == 2) {
                bindingFragment = NewsTabFragment.FACTORY.newInstance(this.newsType, this.keyword);
            } else {
                int i = this.newsType;
                if (i == 1) {
                    bindingFragment = NewsSingleFragment.companion.newInstance(null);
                } else {
                    bindingFragment = NewsMultiFragment.factory.newInstance(i, this.keyword);
                }
            }
        }
        if (bindingFragment != null) {
            // The old child is detached before the new one is recorded and committed, so the field
            // tracks only the new child.
            removeCurrentFragment();
            this.currentFragment = bindingFragment;
            // 8 is View.GONE, which hides the loading view once content is placed.
            requireBinding().loadingView.setVisibility(8);
            FragmentHelper fragmentHelper = FragmentHelper.INSTANCE;
            FragmentManager childFragmentManager = getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, StringDecoder2.decode(new byte[]{}, 61));
            FragmentHelper.commitFragment$default(fragmentHelper, childFragmentManager, bindingFragment, ViewIds.container_layout, null, 8, null);
            return;
        }
        // Reached on failure or null data: the loading view becomes visible and the current child
        // is kept.
        requireBinding().loadingView.setVisibility(0);
    }

    public static final class Factory {
        public Factory() {
        }

        public Factory(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final NewsFragment newInstance(int i, String str) {
            // The keyword must be non-null; an empty string passes the check.
            Intrinsics.checkNotNullParameter(str, StringDecoder2.decode(new byte[]{}, 32));
            Bundle bundle = new Bundle();
            bundle.putInt(StringDecoder2.decode(new byte[]{}, 108), i);
            bundle.putString(StringDecoder.decode(new byte[]{}, 82), str);
            NewsFragment newsFragment = new NewsFragment();
            newsFragment.setArguments(bundle);
            return newsFragment;
        }
    }
}
