/*
 * Gives one shared entry point for the stream APIs. Each method passes its arguments and callback
 * to a request class and returns at once, and results arrive through the ResultCallback. Apart
 * from the lazily created instance, it keeps no state. Several feed methods pass FeedParams.copyOf
 * of the caller's parameters, while loadFeed passes them as given, and formatCommentUrl is static,
 * so it needs no instance.
 */
package net.ellazo.stream;

import java.util.Locale;

import net.feed.sdk.core.api.model.ArticleResult;
import net.feed.sdk.core.api.model.BatchResult;
import net.feed.sdk.core.api.model.ConfigResult;
import net.feed.sdk.core.api.model.FeedResult;
import net.feed.sdk.core.api.model.ReportResult;
import net.feed.sdk.core.api.model.StreamResult;
import net.feed.sdk.core.api.model.TokenResult;
import net.feed.sdk.core.api.request.ArticleRequest;
import net.feed.sdk.core.api.request.BatchRequest;
import net.feed.sdk.core.api.request.ConfigRequest;
import net.feed.sdk.core.api.request.FeedParams;
import net.feed.sdk.core.api.request.FeedRequest;
import net.feed.sdk.core.api.request.ItemFeedRequest;
import net.feed.sdk.core.api.request.ReportRequest;
import net.feed.sdk.core.api.request.StreamRequest;
import net.feed.sdk.core.api.request.TokenRequest;
import net.feed.sdk.core.api.util.UrlUtils;

/**
 * 内容列表和动态资讯 API 调用合集
 * (Api Client of stream)
 */
public final class StreamRequests {
    /**
     * Volatile so that the double-checked locking in getInstance cannot show a half-built object
     * to another thread.
     */
    public static volatile StreamRequests instance;

    public static StreamRequests getInstance() {
        if (instance == null) {
            synchronized (StreamRequests.class) {
                // Checked again under the lock, because another thread may have created the
                // instance while this one waited.
                if (instance == null) {
                    instance = new StreamRequests();
                }
            }
        }
        return instance;
    }

    /**
     * 获取 access_token
     */
    public void registerAccessToken(ResultCallback<TokenResult> callback) {
        // RequestThrottle calls this after a token failure, and on success it stores the result
        // through TokenManager.
        TokenRequest.register(callback);
    }

    /**
     * 获取文章流
     */
    public void loadStream(String streamApiVersion, int typeId, long listLocation, String listLoadAction,
                           String constructRequestParams, ResultCallback<StreamResult> callback) {
        StreamRequest.load(streamApiVersion, typeId, listLocation, listLoadAction, constructRequestParams, callback);
    }

    /**
     * 复制参数后请求信息流
     */
    public void loadRelatedArticles(ResultCallback<FeedResult> callback, FeedParams params) {
        FeedRequest.loadFeed(callback, FeedParams.copyOf(params));
    }

    /**
     * 以 hotsoon_video_detail_draw 分类请求信息流
     */
    public void loadDrawVideoFeed(ResultCallback<FeedResult> callback) {
        // Starts from new parameters rather than the caller's, so the draw-video category and draw
        // mode are the only settings made here.
        FeedParams params = FeedParams.create();
        params.setCategory("hotsoon_video_detail_draw");
        params.setDrawMode(true);
        FeedRequest.loadFeed(callback, params);
    }

    /**
     * 以 video_single_card 样式请求信息流
     */
    public void loadSingleCardFeed(ResultCallback<FeedResult> callback, FeedParams defaultParams) {
        FeedParams params = FeedParams.copyOf(defaultParams);
        // The cell type is set on the object that copyOf returned, not on defaultParams itself.
        params.setCellType("video_single_card");
        FeedRequest.loadFeed(callback, params);
    }

    /**
     * 按 groupId / itemId 请求信息流
     */
    public void loadItemFeed(String streamApiVersion, long groupId, long itemId, ResultCallback<FeedResult> callback) {
        ItemFeedRequest.load(streamApiVersion, groupId, itemId, callback);
    }

    /**
     * 复制参数后请求信息流
     */
    public void loadFavoriteFeed(ResultCallback<FeedResult> callback, FeedParams params) {
        FeedRequest.loadFeed(callback, FeedParams.copyOf(params));
    }

    /**
     * 获取文章内容
     */
    public void loadArticleContent(ResultCallback<FeedResult> callback, FeedParams params) {
        // Copies the parameters as the feed methods do, but goes through loadContent instead of
        // loadFeed.
        FeedRequest.loadContent(callback, FeedParams.copyOf(params));
    }

    /**
     * 复制参数后请求信息流
     */
    public void loadArticleFeed(ResultCallback<FeedResult> callback, FeedParams params) {
        FeedRequest.loadFeed(callback, FeedParams.copyOf(params));
    }

    /**
     * 格式化评论页跳转地址
     */
    public static String formatCommentUrl(String channelName, long commentId) {
        // For commentId 123 the result starts with the a123 comment path, and the encoded channel
        // name fills utm_source; the id goes into a %s slot, so it appears as plain digits.
        return String.format(Locale.getDefault(), ApiUrls.getCommentUrlTemplate(), commentId,
                UrlUtils.encode(channelName));
    }

    /**
     * 请求文章操作数据
     */
    public void loadArticleAction(String answerApi, long answerApiId, ResultCallback<ArticleResult> callback) {
        // Uses loadAction, while loadArticle below calls load with an item id.
        ArticleRequest.loadAction(answerApi, answerApiId, callback);
    }

    /**
     * 按一组 id 请求数据
     */
    public void loadBatch(ResultCallback<BatchResult> callback, String[] languageArr) {
        BatchRequest.load(callback, languageArr);
    }

    /**
     * 提交反馈
     */
    public void report(String message, String questionId, ResultCallback<ReportResult> callback) {
        ReportRequest.submit(message, questionId, callback);
    }

    /**
     * 获取配置
     */
    public void loadConfig(ResultCallback<ConfigResult> callback) {
        ConfigRequest.load(callback);
    }

    /**
     * 按给定参数请求信息流
     */
    public void loadFeed(ResultCallback<FeedResult> callback, FeedParams feedParams) {
        // Unlike the methods above, passes the caller's FeedParams straight through, with no
        // copyOf call.
        FeedRequest.loadFeed(callback, feedParams);
    }

    /**
     * 请求文章数据
     */
    public void loadArticle(String answerApi, long itemId, ResultCallback<ArticleResult> callback) {
        ArticleRequest.load(answerApi, itemId, callback);
    }
}
