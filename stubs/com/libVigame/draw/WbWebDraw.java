package com.libVigame.draw;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

// Stand-in for the vimedia SDK's H5 web-draw page: shows a blank web view in its container and keeps the ad results the app returns to the page.
public class WbWebDraw {
    public final Activity activity;
    public WebDrawListener listener;
    public final List<String> results = new ArrayList<>();
    public static WbWebDraw last;

    public WbWebDraw(Activity activity) {
        this.activity = activity;
    }

    public void openWebDraw(Activity activity, boolean landscape, WebDrawListener listener) {
        this.listener = listener;
        last = this;
        FrameLayout container = new FrameLayout(activity);
        container.setId(activity.getResources().getIdentifier("webViewContainer", "id", activity.getPackageName()));
        container.addView(new WebView(activity), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        activity.setContentView(container);
    }

    public void returnAdResult(String platform, int result, String adType) {
        results.add(platform + ":" + result + ":" + adType);
    }

    public interface WebDrawListener {
        void requestAd(String adType);

        boolean hasAd(String adType);

        void finishActivity();

        void onWebViewSizeChanged(String adType, int width, int height, int left, int top);

        void reportEvent(String event, Map<String, String> args);

        void onAdClose(String adType);
    }
}
