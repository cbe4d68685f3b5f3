/*
 * Supplies feed data for MessageService by turning results from the Baidu SDK's NativeCPUManager
 * into FeedItem lists. fetchList and fetchPage move to the IO dispatcher and run
 * LoadNewsContinuation, which validates config and calls loadNews. loadNews builds a manager whose
 * CpuAdListener wraps a ResumeCallback, sets font size, user id and timeout, starts loadAd and
 * suspends until the listener resumes it with items mapped by convertItems. fetchTabs returns
 * fixed pairs per type, and markRead and fetchByKey share the static newsCache only while the
 * config reports active. One instance is created lazily and reached through Companion.getInstance.
 */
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

import app.network.client.api.MessageService;
import app.ui.fragment.provider.FragmentTag;
import app.feed.model.FeedItem;
import app.feed.model.StringPair;
import app.ui.fragment.provider.RequestConfig;
import app.ui.logging.TaggedLogger;
import app.core.module.callback.Resource;
import com.app.core.result.ResultCallback;
import app.base.AppContextHolder;
import app.base.lib.common.prefs.store.PreferenceStore;
import app.strings.StringDecoder;
import app.strings.TextDecoder;

import kotlin.Lazy;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class NewsBaiduImpl implements MessageService {

    public static final Companion Companion = new Companion(null);

    /**
     * LazyKt.lazy with only an initializer is synchronized, so NewsBaiduImplFactory runs once on
     * the first getValue and every later call returns that same instance.
     */
    public static final Lazy<NewsBaiduImpl> instance$delegate = LazyKt.lazy(NewsBaiduImplFactory.INSTANCE);

    /**
     * Its key is the channel id that fetchList passes to fetchPage.
     */
    public static final StringPair defaultChannel = new StringPair(TextDecoder.decode(new byte[]{}, 252), StringDecoder.decode(new byte[]{}, 30));

    /**
     * Static map shared by all instances, written by markRead and read by fetchByKey; a repeated
     * id replaces the earlier list, and nothing here removes entries.
     */
    public static final HashMap<String, List<FeedItem>> newsCache = new HashMap<>();

    static {
        StringDecoder.decode(new byte[]{}, 231);
    }

    public static final Lazy getInstanceDelegate() {
        return instance$delegate;
    }

    /**
     * Lets CpuAdListener.onAdLoaded convert SDK data through the outer instance.
     */
    public static final List access$convertItems(NewsBaiduImpl impl, List list) {
        return impl.convertItems(list);
    }

    /**
     * Entry point used by LoadNewsContinuation; it forwards the arguments unchanged to loadNews.
     */
    public static final Object requestNews(NewsBaiduImpl impl, int page, String appId, int channelId, Continuation completion) {
        return impl.loadNews(page, appId, channelId, completion);
    }

    @Override
    public Object fetchTabs(int type, Continuation<? super Resource<List<StringPair>>> completion) {
        // Type 0 yields twelve pairs and type 2 eight. Type 1 and any other value yield an empty
        // list. Every path returns a success Resource directly, so completion is never used and
        // the call never suspends.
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

        return Resource.Companion.success(results);
    }

    @Override
    public Object markRead(String id, List<FeedItem> items, Continuation<? super Boolean> completion) {
        // Returns true only when the config is active and items is non-null, in which case the
        // list is cached under id. A null list or an inactive config leaves the cache untouched
        // and returns false.
        boolean available = false;
        // 添加缓存
        if (RequestConfig.companion.getInstance().isActive()) {
            if (items != null) {
                newsCache.put(id, items);
                available = true;
            }
        }
        return Boxing.boxBoolean(available);
    }

    public final List<FeedItem> convertItems(List<? extends IBasicCPUData> cpuDataList) {
        // Null or empty input gives an empty list. Otherwise each item maps to one FeedItem in
        // input order, except that one item type is skipped while the config's isEnabled is false.
        ArrayList<FeedItem> topNews = new ArrayList<>();
        List<? extends IBasicCPUData> items = cpuDataList;
        if (items == null || items.isEmpty()) {
            return topNews;
        }

        for (IBasicCPUData item : items) {
            String itemType = item.getType();
            if (Intrinsics.areEqual(itemType, TextDecoder.decode(new byte[]{}, 65)) && !RequestConfig.companion.getInstance().isEnabled()) {
                continue;
            }

            FeedItem feedItem = new FeedItem();

            feedItem.setTitle(item.getTitle());
            feedItem.setSubtitle(item.getDesc());
            feedItem.setLabel(item.getAuthor());
            feedItem.setFooter(item.getUpdateTime());
            feedItem.setLinkUrl(item.getContentClickUrl());
            // Every item gets the same fixed summary text rather than a value from the SDK item.
            feedItem.setSummary(TextDecoder.decode(new byte[]{}, 90));
            feedItem.setNeedDownloadApp(item.isNeedDownloadApp());
            feedItem.setCaption(item.getBaiduLogoUrl());
            feedItem.setDescription(item.getBrandName());
            // These two callbacks route view events back to the SDK item: the first goes to
            // handleClick and the second to onImpression.
            feedItem.setAnchorView(view -> reportClick(item, view));
            feedItem.setEnabled(false);
            feedItem.setSecondaryAnchorView(view -> reportImpression(item, view));

            // Display type mapping: one SDK type gives 3 with only the thumbnail as tag, and
            // another gives 4 with all image URLs. Any other type gives 1 when it has images and 0
            // otherwise. For example, three URLs give 1, while a null list gives 0 and null tags.
            if (Intrinsics.areEqual(itemType, TextDecoder.decode(new byte[]{}, 154))) {
                feedItem.setType(3);
                feedItem.setTags(CollectionsKt.listOf(new String[]{item.getThumbUrl()}));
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
    public Object fetchPage(String id, int count, Continuation<? super Resource<List<FeedItem>>> completion) {
        // The count argument is used as the page number. The instance built here with a null
        // completion acts as a template, and withContext calls create with the real completion
        // before running it on the IO dispatcher.
        return BuildersKt.withContext(Dispatchers.getIO(), new LoadNewsContinuation(id, this, count, null), completion);
    }

    @Override
    public Object fetchList(final int id, Continuation<? super Resource<List<FeedItem>>> completion) {
        // Loads the default channel, with id as the page number.
        return fetchPage(defaultChannel.getKey(), id, completion);
    }

    @Override
    public Object fetchByKey(final String name, Continuation<? super List<FeedItem>> completion) {
        // Returns the list cached by markRead, or null when the config is inactive or no entry
        // exists; it does not suspend.
        return RequestConfig.companion.getInstance().isActive() ? newsCache.get(name) : null;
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

    /**
     * Inner class so that onAdLoaded can convert items through the outer instance. The completed
     * flag lets only the first of onAdError or onAdLoaded resume the callback, and later calls are
     * dropped. This matters because the SafeContinuation behind it throws if it is resumed twice.
     */
    public final class CpuAdListener implements NativeCPUManager.CPUAdListener {

        public final ResultCallback<Resource<List<FeedItem>>> callback;
        public final AtomicBoolean completed;

        public CpuAdListener(ResultCallback<Resource<List<FeedItem>>> callback2) {
            callback = callback2;
            completed = new AtomicBoolean(false);
        }

        @Override
        public void onAdError(String msg, int code) {
            // The log is written on every error, even after the callback has already been resumed.
            TaggedLogger.log$default(FragmentTag.instance, StringDecoder.decode(new byte[]{}, 226), TextDecoder.decode(new byte[]{}, 140) + msg + StringDecoder.decode(new byte[]{}, 51) + code, null, 4, null);
            if (completed.compareAndSet(false, true)) {
                // The SDK error code becomes the Resource code, and a null message is replaced by
                // a default text.
                callback.resume(Resource.Companion.error(code, msg == null ? StringDecoder.decode(new byte[]{}, 114) : msg));
            }
        }

        @Override
        public void onAdLoaded(List<IBasicCPUData> datas) {
            if (completed.compareAndSet(false, true)) {
                boolean z = true;
                // z ends up true only when datas is null or empty, which is reported as an error.
                // A non-empty list is reported as success, even if convertItems filters every item
                // out.
                if ((null == datas || datas.isEmpty()) != true) {
                    z = false;
                }
                if (z) {
                    callback.resume(Resource.Companion.error$default(Resource.Companion, 0, StringDecoder.decode(new byte[]{}, 132), 1, null));
                    return;
                }
                List<FeedItem> convertItems = NewsBaiduImpl.access$convertItems(NewsBaiduImpl.this, datas);
                callback.resume(Resource.Companion.success(convertItems));
            }
        }

        @Override
        public void onAdStatusChanged(String status) {
            // Status changes, dislike clicks and video download events are only logged and never
            // resume the callback.
            TaggedLogger.log$default(FragmentTag.instance, StringDecoder.decode(new byte[]{}, 163), Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, 55), status), null, 4, null);
        }

        @Override
        public void onDisLikeAdClick(int reason, String message) {
            TaggedLogger.log$default(FragmentTag.instance, StringDecoder.decode(new byte[]{}, 141), TextDecoder.decode(new byte[]{}, 3) + reason + TextDecoder.decode(new byte[]{}, 61) + message, null, 4, null);
        }

        @Override
        public void onVideoDownloadFailed() {
            TaggedLogger.log$default(FragmentTag.instance, StringDecoder.decode(new byte[]{}, 187), TextDecoder.decode(new byte[]{}, 118), null, 4, null);
        }

        @Override
        public void onVideoDownloadSuccess() {
            TaggedLogger.log$default(FragmentTag.instance, TextDecoder.decode(new byte[]{}, 92), StringDecoder.decode(new byte[]{}, 241), null, 4, null);
        }
    }

    public final Object loadNews(int page, String appId, int channelId, Continuation<? super Resource<List<FeedItem>>> completion) {
        // SafeContinuation over the intercepted completion lets the listener resume from any
        // thread while the coroutine continues on its dispatcher. It also turns a result that
        // arrives before getOrThrow into a direct return.
        SafeContinuation safeDirect = new SafeContinuation<>(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(completion));
        NativeCPUManager nativeCPUManager = new NativeCPUManager(AppContextHolder.INSTANCE.getContext(), appId, new CpuAdListener(new ResumeCallback<>(safeDirect)));
        // The value read here is used only to choose the landing-page font size below.
        int myCategoryId = RequestConfig.companion.getInstance().getRetryCount();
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

        PreferenceStore store = PreferenceStore.INSTANCE;
        // The stored user id is read under a fixed key, and an empty value means none has been
        // saved yet.
        String uuid = store.getString(TextDecoder.decode(new byte[]{}, 161));

        // 首次使用时生成16位自定义用户id并保存
        if (uuid.length() == 0) {
            String s2 = UUID.randomUUID().toString();
            // Every occurrence of the decoded substring is removed from the 36-character UUID
            // string, then the first 16 characters are kept.
            String s3 = StringsKt.replace(s2, TextDecoder.decode(new byte[]{}, 133), "", false);
            uuid = s3.substring(0, 16);
            // Saving the id means later requests reuse the same id instead of generating a new
            // one.
            store.putString(TextDecoder.decode(new byte[]{}, 161), uuid);
        }
        requestParameter.setCustomUserId(uuid);
        nativeCPUManager.setRequestParameter(requestParameter.build());

        // 设置请求超时时间
        nativeCPUManager.setRequestTimeoutMillis(5000);

        // Starts the request. Its outcome reaches CpuAdListener, which resumes safeDirect through
        // ResumeCallback.
        nativeCPUManager.loadAd(page, channelId, true);
        // Returns the Resource at once if the listener already resumed during loadAd. Otherwise it
        // returns the suspension marker and the result reaches the caller later.
        Object result = safeDirect.getOrThrow();
        if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            // Notifies coroutine debug probes that the caller is now suspended.
            kotlin.coroutines.jvm.internal.DebugProbesKt.probeCoroutineSuspended(completion);
        }
        return result;
    }
}
