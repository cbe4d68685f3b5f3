package news.baidu.impl;

import android.view.View;

import com.baidu.mobads.sdk.api.CPUAdRequest;
import com.baidu.mobads.sdk.api.CpuLpFontSize;
import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.baidu.mobads.sdk.api.NativeCPUManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import com.app.apiimpl.news.data.model.NewsModel;
import com.app.core.feed.data.NewsLogger;
import app.feed.model.FeedItem;
import app.feed.model.StringPair;
import com.app.core.feed.data.manager.NewsManager;
import com.app.core.feed.log.LoggerKt;
import com.app.core.result.ApiResult;
import com.app.core.result.ResultCallback;
import com.app.core.util.AppGlobals;
import com.app.core.util.KvStore;
import app.strings.StringDecoder;
import app.strings.TextDecoder;

import kotlin.Lazy;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import o0oOOOoo.oO0O0ooO.oO0oOOo0_2;
import o0oOOOoo.oO0O0ooO.ooooO000;

import oOO0o0OO.OO0Oo.oOo000oO_2;
import oOO0o0OO.o0o0000o_2;
import oOO0o0OO.ooooO00o.oOOO000O_2;

public final class NewsBaiduImpl implements NewsModel {

    public static final Companion Companion = new Companion(null);

    public static final Lazy<NewsBaiduImpl> instance$delegate = o0o0000o_2.o000o000(NewsBaiduImplFactory.INSTANCE);

    public static final StringPair defaultChannel = new StringPair(TextDecoder.decode(new byte[]{}, 252), StringDecoder.decode(new byte[]{}, 30));

    public static final HashMap<String, List<FeedItem>> newsCache = new HashMap<>();

    static {
        StringDecoder.decode(new byte[]{}, 231);
    }

    public static final Lazy getInstanceDelegate() {
        return instance$delegate;
    }

    public static final List access$convertItems(NewsBaiduImpl impl, List list) {
        return impl.convertItems(list);
    }

    public static final Object requestNews(NewsBaiduImpl impl, int page, String appId, int channelId, Continuation completion) {
        return impl.loadNews(page, appId, channelId, completion);
    }

    @Override
    public Object fetchList(int type, Continuation<? super ApiResult<List<StringPair>>> completion) {
        ArrayList results = new ArrayList<StringPair>();
        switch (type) {
            case 0: {
                results.add(new StringPair(TextDecoder.decode(new byte[]{}, 169), TextDecoder.decode(new byte[]{}, 96)));
                results.add(new StringPair(TextDecoder.decode(new byte[]{}, 141), TextDecoder.decode(new byte[]{}, 201)));
                results.add(new StringPair(StringDecoder.decode(new byte[]{}, 6), TextDecoder.decode(new byte[]{}, 3)));
                results.add(new StringPair(StringDecoder.decode(new byte[]{}, 45), TextDecoder.decode(new byte[]{}, 123)));
                results.add(new StringPair(TextDecoder.decode(new byte[]{}, 191), TextDecoder.decode(new byte[]{}, 26)));
                results.add(new StringPair(TextDecoder.decode(new byte[]{}, 209), TextDecoder.decode(new byte[]{}, 109)));
                results.add(new StringPair(TextDecoder.decode(new byte[]{}, 201), TextDecoder.decode(new byte[]{}, 139)));
                results.add(new StringPair(StringDecoder.decode(new byte[]{}, 242), StringDecoder.decode(new byte[]{}, 185)));
                results.add(new StringPair(StringDecoder.decode(new byte[]{}, 191), StringDecoder.decode(new byte[]{}, 202)));
                results.add(new StringPair(TextDecoder.decode(new byte[]{}, 188), StringDecoder.decode(new byte[]{}, 160)));
                results.add(new StringPair(StringDecoder.decode(new byte[]{}, 238), StringDecoder.decode(new byte[]{}, 204)));
                results.add(new StringPair(StringDecoder.decode(new byte[]{}, 39), StringDecoder.decode(new byte[]{}, 162)));
                break;
            }
            case 1: {
                break;
            }
            case 2: {
                results.add(new StringPair(TextDecoder.decode(new byte[]{}, 35), TextDecoder.decode(new byte[]{}, 172)));
                results.add(new StringPair(StringDecoder.decode(new byte[]{}, 55), StringDecoder.decode(new byte[]{}, 188)));
                results.add(new StringPair(StringDecoder.decode(new byte[]{}, 30), StringDecoder.decode(new byte[]{}, 137)));
                results.add(new StringPair(StringDecoder.decode(new byte[]{}, 110), TextDecoder.decode(new byte[]{}, 139)));
                results.add(new StringPair(TextDecoder.decode(new byte[]{}, 9), StringDecoder.decode(new byte[]{}, 214)));
                results.add(new StringPair(StringDecoder.decode(new byte[]{}, 119), StringDecoder.decode(new byte[]{}, 71)));
                results.add(new StringPair(StringDecoder.decode(new byte[]{}, 174), StringDecoder.decode(new byte[]{}, 192)));
                results.add(new StringPair(StringDecoder.decode(new byte[]{}, 29), TextDecoder.decode(new byte[]{}, 61)));
                break;
            }
        }

        return ApiResult.Companion.success(results);
    }

    @Override
    public Object markRead(String id, List<FeedItem> items, Continuation<? super Boolean> completion) {
        boolean available = false;
        // 添加缓存
        if (NewsManager.companion().isEnabled()) {
            if (items != null) {
                newsCache.put(id, items);
                available = true;
            }
        }
        return Boxing.boxBoolean(available);
    }

    public final List<FeedItem> convertItems(List<? extends IBasicCPUData> cpuDataList) {
        ArrayList<FeedItem> topNews = new ArrayList<>();
        List<? extends IBasicCPUData> items = cpuDataList;
        if (items == null || items.isEmpty()) {
            return topNews;
        }

        for (IBasicCPUData item : items) {
            String itemType = item.getType();
            if (Intrinsics.areEqual(itemType, TextDecoder.decode(new byte[]{}, 65)) && !NewsManager.companion().isContentTypeEnabled()) {
                continue;
            }

            FeedItem feedItem = new FeedItem();

            feedItem.setTitle(item.getTitle());
            feedItem.setSubtitle(item.getDesc());
            feedItem.setLabel(item.getAuthor());
            feedItem.setFooter(item.getUpdateTime());
            feedItem.setLinkUrl(item.getContentClickUrl());
            feedItem.setSummary(TextDecoder.decode(new byte[]{}, 90));
            feedItem.setNeedDownloadApp(item.isNeedDownloadApp());
            feedItem.setCaption(item.getBaiduLogoUrl());
            feedItem.setDescription(item.getBrandName());
            feedItem.setAnchorView(view -> reportClick(item, view));
            feedItem.setEnabled(false);
            feedItem.setSecondaryAnchorView(view -> reportImpression(item, view));

            if (Intrinsics.areEqual(itemType, TextDecoder.decode(new byte[]{}, 154))) {
                feedItem.setType(3);
                feedItem.setTags(oOo000oO_2.oO0OOooO(new String[]{item.getThumbUrl()}));
            } else {
                boolean isSpecialType = Intrinsics.areEqual(itemType, StringDecoder.decode(new byte[]{}, 210));
                int count = 0;
                List<String> imageUrls = item.getImageUrls();
                if (isSpecialType) {
                    feedItem.setTags(imageUrls);
                    count = 4;
                } else {
                    count = imageUrls == null ? 0 : imageUrls.size();
                    feedItem.setTags(imageUrls);
                    if (count > 0) {
                        count = 1;
                    }
                }
                feedItem.setType(count);
            }
            topNews.add(feedItem);
        }
        return topNews;
    }

    public static final void reportImpression(IBasicCPUData data, View view) {
        data.onImpression(view);
    }

    public static final void reportClick(IBasicCPUData data, View view) {
        data.handleClick(view);
    }

    @Override
    public Object fetchPage(String id, int count, Continuation<? super ApiResult<List<FeedItem>>> completion) {
        return oO0oOOo0_2.oO0oOOo0(ooooO000.o000o000(), new LoadNewsContinuation(id, this, count, null), completion);
    }

    @Override
    public Object fetchTabs(final int id, Continuation<? super ApiResult<List<FeedItem>>> completion) {
        return fetchPage(defaultChannel.getKey(), id, completion);
    }

    @Override
    public Object fetchByName(final String name, Continuation<? super List<FeedItem>> completion) {
        return NewsManager.companion().isEnabled() ? newsCache.get(name) : null;
    }

    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final NewsBaiduImpl get() {
            return getInstance();
        }

        public final NewsBaiduImpl getInstance() {
            return (NewsBaiduImpl) NewsBaiduImpl.getInstanceDelegate().getValue();
        }
    }

    public final class CpuAdListener implements NativeCPUManager.CPUAdListener {

        public final ResultCallback<ApiResult<List<FeedItem>>> callback;
        public final AtomicBoolean completed;

        public CpuAdListener(ResultCallback<ApiResult<List<FeedItem>>> callback2) {
            callback = callback2;
            completed = new AtomicBoolean(false);
        }

        @Override
        public void onAdError(String msg, int code) {
            LoggerKt.log$default(NewsLogger.INSTANCE, StringDecoder.decode(new byte[]{}, 226), TextDecoder.decode(new byte[]{}, 140) + msg + StringDecoder.decode(new byte[]{}, 51) + code, null, 4, null);
            if (completed.compareAndSet(false, true)) {
                callback.resume(ApiResult.Companion.error(code, msg == null ? StringDecoder.decode(new byte[]{}, 114) : msg));
            }
        }

        @Override
        public void onAdLoaded(List<IBasicCPUData> datas) {
            if (completed.compareAndSet(false, true)) {
                boolean z = true;
                if ((null == datas || datas.isEmpty()) != true) {
                    z = false;
                }
                if (z) {
                    callback.resume(ApiResult.Companion.error$default(ApiResult.Companion, 0, StringDecoder.decode(new byte[]{}, 132), 1, null));
                    return;
                }
                List<FeedItem> convertItems = NewsBaiduImpl.access$convertItems(NewsBaiduImpl.this, datas);
                callback.resume(ApiResult.Companion.success(convertItems));
            }
        }

        @Override
        public void onAdStatusChanged(String status) {
            LoggerKt.log$default(NewsLogger.INSTANCE, StringDecoder.decode(new byte[]{}, 163), Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, 55), status), null, 4, null);
        }

        @Override
        public void onDisLikeAdClick(int reason, String message) {
            LoggerKt.log$default(NewsLogger.INSTANCE, StringDecoder.decode(new byte[]{}, 141), TextDecoder.decode(new byte[]{}, 3) + reason + TextDecoder.decode(new byte[]{}, 61) + message, null, 4, null);
        }

        @Override
        public void onVideoDownloadFailed() {
            LoggerKt.log$default(NewsLogger.INSTANCE, StringDecoder.decode(new byte[]{}, 187), TextDecoder.decode(new byte[]{}, 118), null, 4, null);
        }

        @Override
        public void onVideoDownloadSuccess() {
            LoggerKt.log$default(NewsLogger.INSTANCE, TextDecoder.decode(new byte[]{}, 92), StringDecoder.decode(new byte[]{}, 241), null, 4, null);
        }
    }

    public final Object loadNews(int page, String appId, int channelId, Continuation<? super ApiResult<List<FeedItem>>> completion) {
        SafeContinuation safeDirect = new SafeContinuation<>(oOO0o0OO.ooOOo0OO.oOo000oO.o000o000.o000o000(completion));
        NativeCPUManager nativeCPUManager = new NativeCPUManager(AppGlobals.INSTANCE.getContext(), appId, new CpuAdListener(new ResumeCallback<>(safeDirect)));
        int myCategoryId = NewsManager.companion().getRetryCount();
        CpuLpFontSize size = null;
        // 落地页字体大小: 0普通 1大 2超大, 其他按普通处理
        switch (myCategoryId) {
            case 0: {
                size = CpuLpFontSize.REGULAR;
                break;
            }
            case 1: {
                size = CpuLpFontSize.LARGE;
                break;
            }
            case 2: {
                size = CpuLpFontSize.EXTRA_LARGE;
                break;
            }
            default: {
                size = CpuLpFontSize.REGULAR;
                break;
            }
        }

        // 设置落地页字体
        nativeCPUManager.setLpFontSize(size);

        // 广告请求自定义参数
        CPUAdRequest.Builder requestParameter = new CPUAdRequest.Builder();

        requestParameter.setDownloadAppConfirmPolicy(1);

        KvStore store = KvStore.INSTANCE;
        String uuid = KvStore.getString$default(store, TextDecoder.decode(new byte[]{}, 87), null, 2, null);

        // 首次使用时生成16位自定义用户id并保存
        if (uuid.length() == 0) {
            String s2 = UUID.randomUUID().toString();
            String s3 = oOOO000O_2.o0OOOOoO(s2, TextDecoder.decode(new byte[]{}, 133), "", false, 4, null);
            uuid = s3.substring(0, 16);
            store.putString(TextDecoder.decode(new byte[]{}, 161), uuid);
        }
        requestParameter.setCustomUserId(uuid);
        nativeCPUManager.setRequestParameter(requestParameter.build());

        // 设置请求超时时间
        nativeCPUManager.setRequestTimeoutMillis(5000);

        nativeCPUManager.loadAd(page, channelId, true);
        Object result = safeDirect.getOrThrow();
        if (result == oOO0o0OO.ooOOo0OO.oOo000oO.O0OO.O0OO()) {
            oOO0o0OO.ooOOo0OO.oo.oO0O0ooO.o00oo0O0_2.O0OO(completion);
        }
        return result;
    }
}
