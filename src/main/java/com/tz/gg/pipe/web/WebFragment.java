/*
 * Page that loads one URL into a WebView through the activity-scoped BrowserController. initPage
 * takes the url set on the fragment or, failing that, one from web params in the service registry.
 * initObserver lets Back walk the WebView history before it leaves the page.
 */
package com.tz.gg.pipe.web;

import android.webkit.WebView;

import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.ViewModelProvider;

import app.framework.page.base.view.host.AdTargeting;
import app.strings.StringDecoder;
import app.web.BrowserController;
import app.web.Router;

import com.core.common.base.ui.service.Services;

import net.kandroidlua.fectspower.exy.rql.R;

public final class WebFragment extends AdTargeting {
    public String url;
    public String referer;
    public String progressText;
    public boolean fullScreen;

    public final BrowserController getBrowser() {
        // Scoped to the activity, so each call returns the same controller that the other
        // fragments of this activity share.
        return new ViewModelProvider(requireActivity()).get(BrowserController.class);
    }

    public final WebView getWebView() {
        // Throws through requireView when called while the fragment has no view.
        return requireView().findViewById(R.id.pi_web_view);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pi__fragment_web;
    }

    @Override
    public void initPage() {
        if (url == null) {
            Object params = Services.INSTANCE.getRegistry().find(StringDecoder.decode(new byte[]{}, 235));
            if (params instanceof Router.WebParams) {
                ((Router.WebParams) params).applyToWebFragment(this);
            }
        }
        // With no url from either source, the page stays blank.
        if (url == null) {
            return;
        }
        WebView webView = getWebView();
        BrowserController browser = getBrowser();
        browser.configureWebView(webView, null, null, false);
        browser.setCurrentUrl(url);
        browser.loadCurrentUrl(webView);
    }

    @Override
    public void initObserver() {
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // When there is no page to go back to, the callback disables itself and
                // re-dispatches, so the next handler runs. Left enabled, it would catch its own
                // dispatch again.
                if (!getBrowser().goBackIfPossible(getWebView())) {
                    setEnabled(false);
                    requireActivity().getOnBackPressedDispatcher().onBackPressed();
                }
            }
        });
    }

    @Override
    public void clearCache() {
        getWebView().clearCache(true);
    }

    @Override
    public void clearViewCache() {
        getWebView().clearHistory();
    }
}
