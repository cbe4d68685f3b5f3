/*
 * Builds the endpoint addresses the stream client calls. Each getter adds a fixed path to the base
 * host, and the host is read again on every call, so a change in HostSettings applies to the next
 * address built. The comment template is the one address not tied to the host, and appendStartTime
 * adds the current time to an address once.
 */
package net.ellazo.stream;

import android.net.Uri;

import net.feed.sdk.core.api.config.HostSettings;

/**
 * API 端点URL（Endpoint）
 */
public class ApiUrls {
    /**
     * 获取 BASE_URL，未配置自定义地址时使用默认地址
     */
    public static String getBaseUrl() {
        String baseUrl = HostSettings.instance.getHost();
        // A null or zero-length host falls back to the built-in default, but any non-empty value,
        // even one made only of spaces, is used as it is.
        if (baseUrl == null || baseUrl.length() <= 0) {
            return "https://mercury-sdk.snssdk.com";
        }
        return baseUrl;
    }

    /**
     * 获取 access_token 注册地址
     */
    public static String getAccessTokenRegisterUrl() {
        return getBaseUrl() + "/access_token/register/wap/v4/";
    }

    /**
     * 获取 文章流 请求地址
     */
    public static String getStreamUrl() {
        return getBaseUrl() + "/data/stream/v3/";
    }

    /**
     * 获取 item_action 地址
     */
    public static String getItemActionUrl() {
        return getBaseUrl() + "/data/stream/item_action/v1/";
    }

    /**
     * 获取广告位置配置地址
     */
    public static String getAdSiteConfigUrl() {
        return getBaseUrl() + "/config/ad_site/v3/";
    }

    /**
     * 获取文章内容地址
     */
    public static String getArticleInfoUrl() {
        return getBaseUrl() + "/data/stream/article/info/v4/";
    }

    /**
     * 获取流式配置的地址
     */
    public static String getConfigStreamUrl() {
        return getBaseUrl() + "/config/stream/v1";
    }

    /**
     * 获取视频信息地址
     */
    public static String getVideoModelUrl() {
        return getBaseUrl() + "/data/video/model/v1/";
    }

    /**
     * 获取用户反馈上传地址
     */
    public static String getFeedbackCommitUrl() {
        return getBaseUrl() + "/feedback/report/commit";
    }

    /**
     * 获取评论跳转地址
     */
    public static String getCommentUrlTemplate() {
        // The template has two %s slots: the first, after the letter a, takes the comment id, and
        // the second takes the encoded channel name; StreamRequests.formatCommentUrl fills both in
        // that order.
        return "http://open.toutiao.com/a%s/comment/?utm_campaign=open&utm_medium=webview&utm_source=%s";
    }

    /**
     * 获取相关文章地址模板
     */
    public static String getRelatedUrlTemplate() {
        return getBaseUrl() + "/data/stream/related/v1/%s/%s/";
    }

    /**
     * 添加开始时间
     */
    public static String appendStartTime(String url) {
        Uri uri = Uri.parse(url);
        // The check looks for startTime= anywhere in the address, so an address that already has
        // it comes back unchanged; otherwise host/x?a=1 becomes host/x?a=1&startTime= followed by
        // the current epoch milliseconds.
        return (uri.toString().contains("startTime=")
                ? uri
                : uri.buildUpon().appendQueryParameter("startTime", String.valueOf(System.currentTimeMillis())).build()).toString();
    }
}
