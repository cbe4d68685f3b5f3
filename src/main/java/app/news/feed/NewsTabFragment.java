/*
 * Hosts the SDK news feed inside a tab once SolveVikManager reports that it is initialised.
 * initData reads the tab index from the arguments, shows the progress bar and starts
 * initialisation if it is not already done. observeViewModel watches the init state; on true it
 * hides the progress bar and commits the widget fragment from NewsFeedFactory into the container
 * as a child. Instances should come from Factory.newInstance, which writes the arguments that
 * initData reads.
 */
package app.news.feed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import app.ui.binding.base.BindingFragment;
import app.storage.FragmentHelper;
import app.main.feature.news.R;
import app.main.feature.news.databinding.NewsTabBinding;
import app.solvevik.ui.SolveVikManager;

public final class NewsTabFragment extends BindingFragment<NewsTabBinding, NewsFeedFactory> {

    /**
     * Shared creator to use instead of the bare constructor, so the index and title arguments are
     * set.
     */
    public static final Factory FACTORY = new Factory();
    /**
     * Starts at 0, which NewsFeedFactory maps to the multi-tab widget, unless the arguments carry
     * a value.
     */
    public int tabIndex;

    static {
        // 类加载时解码字符串
        StringDecoder.decode(new byte[]{}, 252);
        StringDecoder2.decode(new byte[]{}, 128);
        StringDecoder2.decode(new byte[]{}, 117);
    }

    @Override
    public int getLayoutId() {
        return R.layout.news_fragment_tt;
    }

    @Override
    public void initData() {
        Bundle arguments = getArguments();
        // With no arguments, or no entry under the key, the current field value is kept as the
        // fallback.
        tabIndex = arguments == null ? tabIndex : arguments.getInt(StringDecoder.decode(new byte[]{}, 31), tabIndex);
        Bundle args = getArguments();
        if (args != null) {
            args.getString(StringDecoder2.decode(new byte[]{}, 187), "");
        }

        NewsTabBinding binding = requireBinding();
        binding.progressBar.setVisibility(View.VISIBLE);
        final SolveVikManager sdkManager = SolveVikManager.INSTANCE;
        // getValue is null before any value is posted; null is treated as not initialised.
        final Boolean isInit = sdkManager.getInitState().getValue();
        // When already initialised, showing the tabs is left to the init-state observer.
        if (isInit == null ? false : isInit) {
            return;
        }
        // 尝试初始化 SolveVik
        Context context = requireContext();
        sdkManager.init(context);
    }

    @Override
    public void observeViewModel() {

        // Observing with the view lifecycle owner stops the callbacks along with the view, so
        // requireBinding runs only while a view exists.
        SolveVikManager.INSTANCE.getInitState().observe(
                getViewLifecycleOwner(),
                (isInit) -> onLoginResult(this, isInit)
        );
    }

    public static void onLoginResult(NewsTabFragment fragment, Boolean isInit) {
        // On true the progress bar is hidden and the widget is attached.
        if (isInit) {
            // 已初始化
            fragment.showNewsTabs();
            return;
        }
        // 未初始化，尝试初始化
        final SolveVikManager sdkManager = SolveVikManager.INSTANCE;
        Context requireContext = fragment.requireContext();
        // Each false value posted triggers another init call, and the progress bar stays visible
        // in the meantime.
        sdkManager.init(requireContext);
    }

    public final void showNewsTabs() {
        NewsTabBinding binding = requireBinding();
        binding.progressBar.setVisibility(View.GONE);
        // With tabIndex 1 this gives the single-tab widget; any other value gives the multi-tab
        // one.
        final Fragment fragment = getViewModel().createFragment(tabIndex);
        FragmentHelper fragmentHelper = FragmentHelper.INSTANCE;
        FragmentManager childFragmentManager = getChildFragmentManager();
        // Mask 8 sets bit 3, so the fourth parameter (the null here) takes its Kotlin default.
        // Using the child manager ties the widget to this fragment's lifecycle.
        FragmentHelper.commitFragment$default(
                fragmentHelper,
                childFragmentManager,
                fragment,
                R.id.container_layout,
                null,
                8,
                null
        );
    }

    @Override
    public NewsFeedFactory createViewModel() {
        // The provider is scoped to this fragment, so the view model and its listener outlive
        // configuration changes.
        ViewModel viewModel = new ViewModelProvider(this).get(NewsFeedFactory.class);
        return (NewsFeedFactory) viewModel;
    }

    @Override
    public void initViews() {

    }

    public static final class Factory {

        public Factory() {

        }

        public NewsTabFragment newInstance(int type, String title) {
            // 新闻页面
            Bundle args = new Bundle();
            // These keys must match the ones initData reads, or the index falls back to the field
            // default.
            args.putInt(StringDecoder.decode(new byte[]{}, 31), type);
            args.putString(StringDecoder2.decode(new byte[]{}, 187), title);
            NewsTabFragment fragment = new NewsTabFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }
}
