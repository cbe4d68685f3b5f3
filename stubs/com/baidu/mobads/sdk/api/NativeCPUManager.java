// Stand-in for the Baidu content (CPU) SDK's feed loader: answers loadAd on the main thread through the registered listener with placeholder items.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class NativeCPUManager {
    public static final int PAGE_SIZE = 10;

    public final Context context;
    public final String appId;
    public final CPUAdListener listener;
    public CPUAdRequest request;
    public int timeoutMillis;
    public CpuLpFontSize lpFontSize = CpuLpFontSize.REGULAR;

    public NativeCPUManager(Context context, String appId, CPUAdListener listener) {
        this.context = context;
        this.appId = appId;
        this.listener = listener;
    }

    public void setRequestParameter(CPUAdRequest request) {
        this.request = request;
    }

    public void setRequestTimeoutMillis(int millis) {
        this.timeoutMillis = millis;
    }

    public void setLpFontSize(CpuLpFontSize size) {
        this.lpFontSize = size;
    }

    /**
     * Here refresh, the request parameters, the timeout and the font size change nothing, and
     * onAdError is never called; the Baidu SDK fetches each page over the network and can report
     * failures.
     */
    public void loadAd(final int page, final int channelId, boolean refresh) {
        final List<IBasicCPUData> items = new ArrayList<>(PAGE_SIZE);
        for (int i = 0; i < PAGE_SIZE; i++) {
            items.add(new Item(channelId, page, i));
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onAdLoaded(items);
            }
        });
    }

    public interface CPUAdListener {
        void onAdLoaded(List<IBasicCPUData> list);

        void onAdError(String message, int code);

        void onAdStatusChanged(String status);

        void onDisLikeAdClick(int reason, String message);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();
    }

    public final class Item implements IBasicCPUData {
        public final String id;
        public boolean shown;
        public boolean clicked;

        Item(int channelId, int page, int index) {
            this.id = channelId + "-" + page + "-" + index;
        }

        @Override
        public String getType() {
            return "news";
        }

        @Override
        public String getTitle() {
            return "Item " + id;
        }

        @Override
        public String getDesc() {
            return "";
        }

        @Override
        public String getAuthor() {
            return appId == null ? "" : appId;
        }

        @Override
        public String getUpdateTime() {
            return "";
        }

        @Override
        public String getContentClickUrl() {
            return "http://127.0.0.1/cpu/" + id;
        }

        @Override
        public boolean isNeedDownloadApp() {
            return false;
        }

        @Override
        public String getBaiduLogoUrl() {
            return "";
        }

        @Override
        public String getBrandName() {
            return "";
        }

        @Override
        public String getThumbUrl() {
            return "";
        }

        @Override
        public String getIconUrl() {
            return "";
        }

        @Override
        public List<String> getImageUrls() {
            return Collections.emptyList();
        }

        @Override
        public List<String> getSmallImageUrls() {
            return Collections.emptyList();
        }

        @Override
        public void onImpression(View view) {
            if (!shown) {
                shown = true;
                listener.onAdStatusChanged(id);
            }
        }

        @Override
        public void handleClick(View view) {
            clicked = true;
            listener.onAdStatusChanged(id);
        }
    }
}
