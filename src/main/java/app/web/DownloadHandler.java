/*
 * Handles a WebView download request by checking the URL and the length, then passing the URL to a
 * downloader that is resolved once through the router.
 */
package app.web;

import android.webkit.DownloadListener;

import com.tz.gg.pipe.web.IDownloader;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.logging.Logger;

import app.strings.StringDecoder2;
import app.strings.StringDecoder;

/**
 * 页面下载处理器
 */
public final class DownloadHandler implements DownloadListener {

    /**
     * Kotlin lazy runs DownloaderFactory on the first getValue and caches the result, null
     * included, so later calls reuse it without routing again.
     */
    public final Lazy downloader = LazyKt.lazy(DownloaderFactory.INSTANCE);

    /**
     * 获取IDownloader
     */
    public final IDownloader getDownloader() {
        return (IDownloader) downloader.getValue();
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        boolean onEmpty = url == null || url.length() == 0;
        if (onEmpty) {
            Logger.warn(StringDecoder.decode(new byte[]{}, 112));
        } else {
            // Only a length of exactly 0 is rejected here; a negative or unknown length still
            // reaches the downloader.
            if (contentLength == 0) {
                Logger.warn(StringDecoder2.decode(new byte[]{}, 57));
            } else {
                IDownloader downloader = getDownloader();
                // A null here means the route gave no IDownloader, so the request is logged and
                // dropped.
                if (downloader == null) {
                    Logger.warn(StringDecoder2.decode(new byte[]{}, 47));
                } else {
                    Logger.debug(StringDecoder.decode(new byte[]{}, 111) + url + "]");
                    IDownloader downloaderDownload = getDownloader();
                    if (downloaderDownload == null) {
                    } else {
                        downloaderDownload.download(url);
                    }
                }
            }
        }
    }
}
