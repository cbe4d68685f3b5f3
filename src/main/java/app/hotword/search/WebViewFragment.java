/*
 * Shows a single URL in a WebView inside a fragment. newInstance puts the URL in the arguments,
 * and onActivityCreated reads it, sets the toolbar title, configures the WebView through
 * BrowserController, records the URL as current, wires the reload button and loads buildUrl(url).
 * The toolbar's navigation button first tries to go back in the WebView's history and only
 * otherwise asks a SearchHost activity to go back. Both view models come lazily from the host
 * activity's ViewModelProvider, so they are shared with the activity and other fragments scoped to
 * it. onDestroyView stops and destroys the WebView and then clears the cache map.
 */
package app.hotword.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.HashMap;

import app.web.BrowserController;
import app.base.ui.BaseActivity;
import app.framework.kit.ui.view.fragment.BaseFragment;
import app.base.ui.SearchHost;
import app.hotword.ui.search.databinding.WebViewBinding;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WebViewFragment extends BaseFragment<WebViewBinding> {
    public static final Companion Companion = new Companion(null);

    /**
     * Stays null until something assigns it, and clearCache checks for that.
     */
    public HashMap cache;
    public final Lazy webViewModelProvider;
    public final Lazy urlViewModelProvider;

    public WebViewFragment() {
        // Both view models are scoped to the host activity and created on first use.
        final class WebViewModelLoader extends Lambda<BrowserController> implements Function0<BrowserController> {
            public WebViewModelLoader() {
                super(0);
            }

            @Override
            public final BrowserController invoke() {
                // requireActivity throws if the fragment is not attached, so the provider can only
                // be read after attachment, which is why it is built lazily instead of in the
                // constructor. NewInstanceFactory creates BrowserController through its
                // no-argument constructor.
                ViewModel viewModel = new ViewModelProvider(WebViewFragment.this.requireActivity(), new ViewModelProvider.NewInstanceFactory())
                        .get(BrowserController.class);
                Intrinsics.checkExpressionValueIsNotNull(viewModel, StringDecoder.decode(new byte[]{}, 23));
                return (BrowserController) viewModel;
            }
        }
        webViewModelProvider = LazyKt.lazy(new WebViewModelLoader());
        final class UrlViewModelLoader extends Lambda<SearchViewModel> implements Function0<SearchViewModel> {
            public UrlViewModelLoader() {
                super(0);
            }

            @Override
            public final SearchViewModel invoke() {
                // Uses the activity's default factory, unlike the BrowserController loader above.
                ViewModel viewModel = new ViewModelProvider(WebViewFragment.this.requireActivity()).get(SearchViewModel.class);
                Intrinsics.checkExpressionValueIsNotNull(viewModel, StringDecoder.decode(new byte[]{}, 148));
                return (SearchViewModel) viewModel;
            }
        }
        urlViewModelProvider = LazyKt.lazy(new UrlViewModelLoader());
    }

    /**
     * Static helper the click listeners below call to reach this fragment's BrowserController.
     */
    public static final BrowserController access$webViewModelOf(WebViewFragment fragment) {
        return fragment.getWebViewModel();
    }

    @Override
    public void clearCache() {
        HashMap cache = this.cache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Toolbar toolbar = ((WebViewBinding) this.getTabsBinding()).toolbar;
        Intrinsics.checkExpressionValueIsNotNull(toolbar, StringDecoder2.decode(new byte[]{}, 237));
        toolbar.setTitle(StringDecoder2.decode(new byte[]{}, 201));
        BrowserController webViewModel = this.getWebViewModel();
        WebView webView = ((WebViewBinding) this.getTabsBinding()).webView;
        Intrinsics.checkExpressionValueIsNotNull(webView, StringDecoder2.decode(new byte[]{}, 181));
        // A missing argument yields an empty string, which sends buildUrl down its empty-URL
        // branch.
        String url = requireArguments().getString(StringDecoder2.decode(new byte[]{}, 70), "");
        // The WebView is configured before the current URL is recorded and the first page is
        // loaded, so that load runs under these settings.
        webViewModel.configureWebView(webView, "", null, false);
        // The controller keeps the raw argument, while the WebView is given buildUrl's result two
        // statements later.
        this.getWebViewModel().setCurrentUrl(url);
        ((WebViewBinding) this.getTabsBinding()).reloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                BrowserController webViewModel = WebViewFragment.access$webViewModelOf(WebViewFragment.this);
                WebView webView = ((WebViewBinding) WebViewFragment.this.getTabsBinding()).webView;
                Intrinsics.checkExpressionValueIsNotNull(webView, StringDecoder.decode(new byte[]{}, 133));
                // Reload goes through the controller's current URL rather than calling reload on
                // the WebView directly.
                webViewModel.loadCurrentUrl(webView);
            }
        });
        ((WebViewBinding) this.getTabsBinding()).webView.loadUrl(this.buildUrl(url));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Any exception from stopLoading or destroy is swallowed, so clearCache still runs
        // afterwards.
        try {
            ((WebViewBinding) this.getTabsBinding()).webView.stopLoading();
            ((WebViewBinding) this.getTabsBinding()).webView.destroy();
        } catch (Exception e) {
            // errors while tearing down the WebView are ignored
        }
        this.clearCache();
    }

    public final SearchViewModel getUrlViewModel() {
        return (SearchViewModel) this.urlViewModelProvider.getValue();
    }

    /**
     * Returns a fixed string for an empty URL; otherwise it prepends a fixed prefix, so "abc"
     * becomes that prefix followed by "abc".
     */
    public final String buildUrl(String url) {
        Intrinsics.checkParameterIsNotNull(url, StringDecoder2.decode(new byte[]{}, 49));
        // The int comparison is true exactly when the URL has length zero.
        if ((url.length() == 0 ? 1 : 0) != 0) {
            return StringDecoder2.decode(new byte[]{}, 65);
        }
        return StringDecoder.decode(new byte[]{}, 113) + url;
    }

    @Override
    public void setupTabs() {
        super.setupTabs();
        ((WebViewBinding) this.getTabsBinding()).toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // goBackIfPossible returning true means the back step was handled inside the
                // WebView history, so the activity is left alone.
                if (!WebViewFragment.access$webViewModelOf(WebViewFragment.this)
                        .goBackIfPossible(((WebViewBinding) WebViewFragment.this.getTabsBinding()).webView)) {
                    FragmentActivity activity = WebViewFragment.this.getActivity();
                    // The cast gives null when there is no activity or it is not a SearchHost, and
                    // then the tap does nothing more.
                    BaseActivity host = (SearchHost) (!(activity instanceof SearchHost) ? null : activity);
                    if (host != null) {
                        host.goBack();
                    }
                }
            }
        });
    }

    @Override
    public WebViewBinding createView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkParameterIsNotNull(inflater, StringDecoder.decode(new byte[]{}, 28));
        // As in list rows, the view is not attached here; the fragment framework attaches the
        // returned root.
        WebViewBinding binding = WebViewBinding.inflate(inflater, container, false);
        Intrinsics.checkExpressionValueIsNotNull(binding, StringDecoder2.decode(new byte[]{}, 123));
        return binding;
    }

    public final BrowserController getWebViewModel() {
        return (BrowserController) this.webViewModelProvider.getValue();
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Overload that just delegates to the no-argument constructor; the static Companion field
         * is built through it.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The URL travels in the arguments bundle, under the key onActivityCreated reads, so the
         * framework restores it when the fragment is recreated.
         */
        public final WebViewFragment newInstance(String url) {
            Intrinsics.checkParameterIsNotNull(url, StringDecoder2.decode(new byte[]{}, 4));
            Bundle args = new Bundle();
            args.putString(StringDecoder2.decode(new byte[]{}, 70), url);
            WebViewFragment fragment = new WebViewFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }
}
