/*
 * Supplies the IDownloader for DownloadHandler's lazy field by looking up a route through ARouter
 * and checking the type of the result.
 */
package app.web;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tz.gg.pipe.web.IDownloader;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.strings.StringDecoder2;
import app.strings.StringDecoder;

/**
 * 下载实现工厂类
 **/
public final class DownloaderFactory extends Lambda<IDownloader> implements Function0<IDownloader> {

    public static final DownloaderFactory INSTANCE = new DownloaderFactory();

    public DownloaderFactory() {
        // Arity 0 matches Function0, the no-argument form that lazy expects as its initializer.
        super(0);
    }

    @Override
    public final IDownloader invoke() {
        ARouter router = ARouter.getInstance();
        Intrinsics.checkNotNullExpressionValue(router, StringDecoder2.decode(new byte[]{}, 130));
        Object navigationNav = router.build(StringDecoder.decode(new byte[]{}, 74)).navigation();
        // A null result, or one that is not an IDownloader, gives null here instead of a
        // ClassCastException, and DownloadHandler then skips the download.
        return navigationNav instanceof IDownloader ? (IDownloader) navigationNav : null;
    }

}
