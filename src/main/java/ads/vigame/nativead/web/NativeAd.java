/*
 * Holds one native ad's creative data and drives what happens when it is shown and clicked.
 * attachTo must run first. It stores the host container and show listener, and reports the
 * impression once the root is attached and visible. It also subscribes to install progress for
 * posId and posts the click handler onto the root. Each click goes to onAdClick, which reports the
 * click and track URL on the first click only, then branches on the integer type to a web view, an
 * app download or launch, a mini program, an app market, a deep link, a draw page, or a
 * market-or-web fallback. startVideo separately downloads and prepares a video into a MediaView,
 * and setListener replays a prepared or error state that arrived before any listener was set.
 */
package ads.vigame.nativead.web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.libVigame.draw.WbLuckyDrawWeb;
import com.qapp.appunion.sdk.newapi.MediaView;
import com.qapp.appunion.sdk.newapi.icon.IconDrawActivity;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.vimedia.core.kinetic.common.param.Utils;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

import ads.vigame.nativead.common.AppUtils;
import ads.vigame.nativead.common.FileNameUtils;
import ads.vigame.nativead.common.LayoutIds;
import ads.vigame.nativead.common.PopupHelper;
import app.ad.common.core.util.AdLog;
import app.ui.FullscreenFinishActivity;

import org.json.JSONObject;

/**
 * Ad fields are filled by the setters, while the container, listeners and views are bound later,
 * when the ad is attached, clicked or played.
 */
public class NativeAd implements Serializable {
    public String adId;
    public String appTitle;
    public String data;
    public String adType;
    public String trackUrl;
    public String clickUrl;
    public String videoUrl;
    public String downloadUrl;
    public String packageName;
    public String buttonText;
    // Mini program app id, market package, market map or fallback URL, depending on the type
    public String extra;
    /**
     * Base address for the impression report; buildShowUrl appends the id, project, time and
     * source query parameters to it.
     */
    public String showReportUrl;
    public Bitmap image;
    public Context context;
    /**
     * Becomes true once the MediaView reports onPrepared. setListener replays it, and a later
     * MediaView error is reported as a playback error rather than a prepare error.
     */
    public boolean ready = false;
    /**
     * Holds a video error that may arrive before a listener exists, so that setListener can still
     * deliver it.
     */
    public String pendingError = null;
    /**
     * Cleared after the first qualifying attach, so onShow and reportShow fire at most once per ad
     * even if the root is attached again.
     */
    public boolean shouldShow = true;
    /**
     * Counts type 1 clicks during a download. The first click starts the install and later ones
     * only show a toast, until a success, error or failure callback resets it to 0.
     */
    public int downloadClicks = 0;
    public String posId;
    /**
     * Host view given to attachTo. It is null before then, yet video ad types embed the web view
     * into it and openVideoPlayer's fallback reads its hashCode.
     */
    public ViewGroup container;
    public String logTag = "VigameNativeAd";
    public WebView webView;
    /**
     * Task delivered by a successful install load; release(true) binds it back to the factory
     * under posId.
     */
    public ByteStrings.LoadTask loadTask;
    public DownloadManager2.LaunchRequest listener;
    public DownloadManager2.ShowListener showListener;
    public DownloadManager2.DownloadListener2 clickListener;
    /**
     * Selects the click action in onAdClick; values 1 to 8 are handled and any other value does
     * nothing.
     */
    public int type;
    public MediaView mediaView;
    public String deepLink;
    public List<String> trackUrls;

    /**
     * Ensures the click and track reports are sent only once per instance, while later clicks
     * still run the action.
     */
    public boolean firstClick = true;

    public NativeAd(Context context) {
        this.context = context;
    }

    public String getButtonText() {
        return this.buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public int getType() {
        return this.type;
    }

    public void setClickReportUrl(String clickReportUrl) {
        this.clickUrl = clickReportUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setTrackUrls(List<String> trackUrls) {
        this.trackUrls = trackUrls;
    }

    public void setClickListener(DownloadManager2.DownloadListener2 downloadListener) {
        this.clickListener = downloadListener;
    }

    public void setAdId(String id) {
        this.adId = id;
    }

    /**
     * Replaces any click listener already on root, so every tap on the ad view goes through
     * onAdClick.
     */
    public final void attachClickListener(ViewGroup root) {
        root.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {
                        onAdClick();
                    }
                });
    }

    /**
     * Always destroys and drops the MediaView. With full set, it also hands loadTask back under
     * posId and clears the content, listeners and web view reference. bindLoadTask must run before
     * posId is nulled, because it reads the current posId.
     */
    public void release(boolean full) {
        if (mediaView != null) {
            mediaView.destroy();
            mediaView = null;
        }
        if (full) {
            if (loadTask != null) {
                ByteStrings.getFactory().bindLoadTask(posId, loadTask);
            }
            this.data = null;
            this.appTitle = null;
            this.downloadUrl = null;
            this.image = null;
            this.buttonText = null;
            this.trackUrls = null;
            this.videoUrl = null;
            this.listener = null;
            mediaView = null;
            this.posId = null;
            this.deepLink = null;
            this.webView = null;
            this.clickListener = null;
        }
    }

    /**
     * The show listener is told of every click, but the reports go out only on the first. For type
     * 1 the deepLink field is used as a package name. If that app is missing, the first click
     * raises downloadClicks to 1, signals onDownloadStart and calls startInstall; a second click
     * during the download raises it to 2 and only shows a toast. If the app is installed, it is
     * launched instead.
     */
    public final void onAdClick() {
        if (this.showListener != null) {
            this.showListener.onClick();
        }
        if (firstClick) {
            firstClick = false;
            reportClick();
            reportTrack(trackUrl);
        }
        AdLog.log(logTag, "type:" + type);
        switch (this.type) {
            case 2:
                showWebView(deepLink);
                break;
            case 1:
                if (!AppUtils.isAppInstalled(context, deepLink)) {
                    downloadClicks++;
                    if (downloadClicks == 1) {
                        if (clickListener != null) {
                            clickListener.onDownloadStart(posId);
                        }
                        this.startInstall();
                    } else {
                        Toast.makeText(context, "下载中", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    openApp(deepLink);
                }
                return;
            case 3:
                // The mini program's app id comes from extra and its user name from deepLink.
                openMiniProgram(extra, deepLink);
                break;
            case 5:
                // 打开下载的app
                openApp(deepLink);
                break;
            case 4:
                // 打开应用宝或者应用市场
                openAppStore(deepLink, extra, false);
                break;
            case 6:
                openDeepLink();
                break;
            case 7:
                openVideoPlayer();
                break;
            case 8:
                openMarketOrWeb(deepLink, extra);
                break;
            default:
                break;
        }
    }

    public final void clearVideoState() {

    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating. For example, 28 dp at density
     * 2.75 gives 28 * 2.75 + 0.5 = 77.5, which becomes 77 px.
     */
    public final int dpToPx(int dps) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dps * scale + 0.5f);
    }

    /**
     * Builds a WebView with JavaScript, DOM storage, file and content access, wide viewport and
     * multiple windows enabled. Its client keeps web links in the view and hands other schemes to
     * the system.
     */
    public final WebView createWebView() {
        WebView webView = new WebView(context);
        WebSettings webSettings = webView.getSettings();
        webView.setVerticalScrollBarEnabled(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setAllowFileAccess(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);
        // setMixedContentMode exists only from API 21, so older devices keep their default.
        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webSettings.setAllowContentAccess(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setSupportMultipleWindows(true);
        webView.setWebViewClient(
                new WebViewClient() {
                    @Override
                    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                        // Any certificate error cancels the load instead of proceeding with it.
                        handler.cancel();
                    }

                    // Empty URLs and any URL starting with http, including https, are left to the
                    // WebView. Other schemes, such as market or app links, are sent to the system
                    // as a browsable VIEW intent. If no activity accepts that intent, the
                    // exception is caught and default handling applies.
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        Log.i(logTag, "shouldOverrideUrlLoading url:" + url);
                        if (TextUtils.isEmpty(url)) {
                            return false;
                        }
                        if (url.startsWith("http")) {
                            return super.shouldOverrideUrlLoading(view, url);
                        }
                        try {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(url));
                            intent.addCategory(Intent.CATEGORY_BROWSABLE);
                            // Clearing the component and selector means the system resolves only
                            // from the URI and the browsable category.
                            intent.setComponent(null);
                            intent.setSelector(null);
                            // A new task flag is needed because context may not be an Activity.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                            return true;
                        } catch (Exception e) {
                            return super.shouldOverrideUrlLoading(view, url);
                        }
                    }
                });
        return webView;
    }

    /**
     * Wraps a fresh web view and a close button in a frame. For any adType other than plaqueVideo
     * or video, the frame goes to PopupHelper and FullscreenFinishActivity is started. For those
     * two video types, the frame fills container, so attachTo must already have run. adType must
     * be set, since equals is called on it.
     */
    public final void showWebView(String url) {
        webView = createWebView();
        webView.loadUrl(url);
        // Captured so the close handler destroys the view made by this call, even if a later
        // showWebView replaces the webView field.
        final WebView shownWebView = webView;

        final FrameLayout frame = new FrameLayout(context);
        if (webView != null) {
            ViewGroup parent = (ViewGroup) webView.getParent();
            if (parent != null) {
                parent.removeView(webView);
            }
            frame.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }

        ImageView closeBtn = new ImageView(context);
        closeBtn.setImageResource(LayoutIds.vigame_video_close);
        // Close button is 28 dp square, pinned top right with 20 dp top and 10 dp right margins.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(dpToPx(28), dpToPx(28));
        lp.gravity = Gravity.TOP | Gravity.RIGHT;
        lp.topMargin = dpToPx(20);
        lp.rightMargin = dpToPx(10);
        frame.addView(closeBtn, lp);

        if (!this.adType.equals("plaqueVideo") && !this.adType.equals("video")) {
            PopupHelper.show(frame);
            Intent intent = new Intent(context, FullscreenFinishActivity.class);
            if (!(context instanceof Activity)) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } else {
            container.setBackgroundColor(Color.WHITE);
            container.addView(frame, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }

        // Undoes the display in the same way it was shown: it detaches and destroys the web view,
        // and finishes the fullscreen screen only for the non-video types.
        closeBtn.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ViewGroup parent = (ViewGroup) frame.getParent();
                        if (parent != null) {
                            parent.removeView(frame);
                        }
                        frame.removeView(shownWebView);
                        shownWebView.destroy();
                        if (!adType.equals("plaqueVideo") && !adType.equals("video")) {
                            PopupHelper.finishFullscreen(NativeAd.this.context);
                        }
                    }
                });
    }

    public void setPosId(String posId) {
        this.posId = posId;
    }

    /**
     * Returns clickUrl followed by id, pid, t and source query parameters. source is the file name
     * taken from the first non-empty value among trackUrls[0], videoUrl and downloadUrl, or empty
     * if none is set. Any exception leaves the result as an empty string.
     */
    public final String buildClickUrl() {
        String url = "";
        String prjId = Utils.get_prjid();
        try {
            String fileName = "";
            if (trackUrls != null && !trackUrls.isEmpty() && !TextUtils.isEmpty(trackUrls.get(0))) {
                fileName = FileNameUtils.getFileName(trackUrls.get(0));
            } else if (!TextUtils.isEmpty(videoUrl)) {
                fileName = FileNameUtils.getFileName(videoUrl);
            } else if (!TextUtils.isEmpty(downloadUrl)) {
                fileName = FileNameUtils.getFileName(downloadUrl);
            }
            url =
                    clickUrl
                            + "?id=" + adId
                            + "&pid=" + prjId
                            + "&t=" + System.currentTimeMillis()
                            + "&source=" + fileName;
        } catch (Exception localException) {
        }

        return url;
    }

    /**
     * Same construction as buildClickUrl, but based on showReportUrl, and it also returns an empty
     * string on any exception.
     */
    public final String buildShowUrl() {
        String url = "";
        String prjId = Utils.get_prjid();
        try {
            String fileName = "";
            if (trackUrls != null && !trackUrls.isEmpty() && !TextUtils.isEmpty(trackUrls.get(0))) {
                fileName = FileNameUtils.getFileName(trackUrls.get(0));
            } else if (!TextUtils.isEmpty(videoUrl)) {
                fileName = FileNameUtils.getFileName(videoUrl);
            } else if (!TextUtils.isEmpty(downloadUrl)) {
                fileName = FileNameUtils.getFileName(downloadUrl);
            }
            url =
                    showReportUrl
                            + "?id=" + adId
                            + "&pid=" + prjId
                            + "&t=" + System.currentTimeMillis()
                            + "&source=" + fileName;
        } catch (Exception localException) {
        }

        return url;
    }

    /**
     * Posts the click report once; both outcomes are only logged, with no retry.
     */
    public void reportClick() {
        AdReporter.getInstance().post(context, buildClickUrl(), new AdReporter.ReportCallback() {
            @Override
            public void onSuccess(String data) {
                Log.i(logTag, "Report click success,data:" + data);
            }

            @Override
            public void onFailure(String errorMsg) {
                Log.i(logTag, "Report click fail,errorMsg=" + errorMsg);
            }
        });
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }

    /**
     * Called from attachTo's attach listener the first time the root is attached and shown;
     * results are only logged.
     */
    public void reportShow() {
        AdReporter.getInstance().post(context, buildShowUrl(), new AdReporter.ReportCallback() {
            @Override
            public void onSuccess(String data) {
                Log.i(logTag, "Report show success,data:" + data);
            }

            @Override
            public void onFailure(String errorMsg) {
                Log.i(logTag, "report show failed," + errorMsg);
            }
        });
    }

    public String getData() {
        return this.data;
    }

    public void setImage(Bitmap image) {
        this.image = image;
    }

    /**
     * Opens the market details page for apkPkgName and returns true only if startActivity did not
     * throw. A non-null marketPkgName pins the intent to that store. With a null store and force
     * set, it returns false without trying.
     */
    public final boolean openAppStore(String apkPkgName, String marketPkgName, boolean force) {
        Uri uri = Uri.parse("market://details?id=" + apkPkgName);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (marketPkgName != null) {
            intent.setPackage(marketPkgName);
        } else if (force) {
            return false;
        }

        boolean hasVendor = false;
        try {
            context.startActivity(intent);
            hasVendor = true;
        } catch (Exception e) {
        }
        return hasVendor;
    }

    /**
     * Loads in mode 1 keyed by posId and forwards each callback to clickListener with posId.
     * Success, error and failure reset downloadClicks to 0, so the next click starts a fresh
     * install; onInstalled does not reset it. A non-empty package name from failure or install
     * overwrites packageName.
     */
    public void startInstall() {
        ByteStrings.getFactory().load(context, posId, 1, new ByteStrings.InstallCallback() {
            @Override
            public void onSuccess(String path, ByteStrings.LoadTask task) {
                downloadClicks = 0;
                loadTask = task;
                if (clickListener != null) {
                    clickListener.onDownloadFinish(posId);
                }
            }

            @Override
            public void onProgress(int progress) {
                if (clickListener != null) {
                    clickListener.onProgress(progress, posId);
                }
            }

            @Override
            public void onError(String errorMsg) {
                if (clickListener != null) {
                    clickListener.onDownloadError(errorMsg, posId);
                }
                downloadClicks = 0;
            }

            @Override
            public void onFailure(String packageName) {
                if (!TextUtils.isEmpty(packageName)) {
                    NativeAd.this.packageName = packageName;
                }
                downloadClicks = 0;
                if (clickListener != null) {
                    clickListener.onDownloadError("App uninstalled", posId);
                }
            }

            @Override
            public void onInstalled(String packageName) {
                if (!TextUtils.isEmpty(packageName)) {
                    NativeAd.this.packageName = packageName;
                }
                if (clickListener != null) {
                    clickListener.onInstalled(packageName, posId);
                }
            }
        });
    }

    /**
     * An empty videoUrl records the error and reports it without downloading. Otherwise the
     * MediaView is created before loading in mode 0, so onSuccess can prepare into it. If release
     * clears it first, the prepare step is skipped.
     */
    public void startVideo() {
        if (TextUtils.isEmpty(videoUrl)) {
            pendingError = "视频下载地址为空";
            if (this.listener != null) {
                listener.onError("视频下载地址为空");
            }
            return;
        }
        mediaView = new MediaView(context);
        // After the video download is complete, prepare the playback operation
        ByteStrings.getFactory().load(context, videoUrl, 0, new ByteStrings.LoadTask() {
            @Override
            public void onSuccess(String path, ByteStrings.LoadTask task) {
                Log.i(logTag, "Video download finish");
                if (mediaView != null) {
                    mediaView.prepare(path, new CleanupItem() {
                        @Override
                        public void onPrepared() {
                            ready = true;
                            Log.i(logTag, "Video prepared");
                            if (listener != null) {
                                listener.onVideoPrepared();
                            }
                        }

                        // ready decides the path. After preparation the failure goes to
                        // onVideoError. Before it, the failure goes to onError, and deleteCache
                        // and bindLoadTask are called for videoUrl. Both paths destroy the
                        // MediaView first.
                        @Override
                        public void onError(String errorMsg) {
                            if (mediaView != null) {
                                mediaView.destroy();
                            }
                            if (listener != null) {
                                if (ready) {
                                    listener.onVideoError(errorMsg);
                                    Log.i(logTag, "Video play error,errorMsg:" + errorMsg);
                                } else {
                                    listener.onError(errorMsg);
                                    ByteStrings.getFactory().deleteCache(videoUrl);
                                    ByteStrings.getFactory().bindLoadTask(videoUrl, task);
                                    Log.i(logTag, "Video prepare failed,errorMsg:" + errorMsg);
                                }
                            }
                        }

                        @Override
                        public void onPlayStart() {
                            if (listener != null) {
                                listener.onVideoPlayStart();
                            }
                        }

                        @Override
                        public void onVideoPause() {
                            if (listener != null) {
                                listener.onVideoPause();
                            }
                        }

                        @Override
                        public void onPlayEnd() {
                            if (listener != null) {
                                listener.onPlayEnd();
                            }
                            // Only the non-video ad types stop the player at the end; plaqueVideo
                            // and video leave it as is.
                            if (!adType.equals("plaqueVideo") && !adType.equals("video") && mediaView != null) {
                                mediaView.stop();
                            }
                        }
                    }, adType);
                }
            }

            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onError(String errorMsg) {
                // Stored as well as reported, so a listener set later through setListener still
                // receives it.
                pendingError = errorMsg;
                if (listener != null) {
                    listener.onError(errorMsg);
                }
            }
        });
    }

    public MediaView getMediaView() {
        return mediaView;
    }

    public String getPosId() {
        return posId;
    }

    public String getTrackUrl() {
        return trackUrl;
    }

    /**
     * Replays state that arrived before the listener existed. If the video is ready and an error
     * is also pending, both callbacks fire in that order.
     */
    public void setListener(DownloadManager2.LaunchRequest listener) {
        this.listener = listener;
        if (ready) {
            listener.onVideoPrepared();
        }
        if (pendingError != null) {
            this.listener.onError(pendingError);
        }
    }

    public String getAppTitle() {
        return this.appTitle;
    }

    /**
     * The impression counts only if root is both attached and isShown at attach time. An ad that
     * is hidden at that moment is only logged. Install progress for posId turns 100 into the
     * install button text and onDownloadFinish, and other values into onProgress. Posting the
     * click listener defers it until after the current queue of UI work.
     */
    public void attachTo(final ViewGroup root, final DownloadManager2.ShowListener listener) {
        this.container = root;
        this.showListener = listener;
        root.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
                if (root.isShown() && NativeAd.this.shouldShow) {
                    // showListener is the listener argument, which must be non-null here.
                    NativeAd.this.showListener.onShow();
                    NativeAd.this.shouldShow = false;
                    reportShow();
                } else {
                    Log.i(logTag, "rootView is not visible");
                }
            }

            @Override
            public void onViewDetachedFromWindow(View view) {
            }
        });
        ByteStrings.getFactory().observeInstall(posId, new ByteStrings.ProgressListener() {
            @Override
            public void onProgress(int progress) {
                if (clickListener != null) {
                    if (progress == 100) {
                        setButtonText("点击安装");
                        clickListener.onDownloadFinish(posId);
                    } else {
                        clickListener.onProgress(progress, posId);
                    }
                }
            }
        });
        root.post(new Runnable() {
            @Override
            public void run() {
                attachClickListener(root);
            }
        });
    }

    /**
     * Ignores null and this app's own package. A package without a launch intent is only logged. A
     * new task flag is added when context is not an Activity.
     */
    public void openApp(String packageName) {
        PackageManager pm = context.getPackageManager();
        if (packageName != null && !packageName.equals(context.getPackageName())) {
            Intent app = pm.getLaunchIntentForPackage(packageName);
            if (app != null) {
                if (!(context instanceof Activity)) {
                    app.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(app);
            } else {
                Log.i("VigameNativeAd", "App is not installed");
            }
        }
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setAppTitle(String appTitle) {
        this.appTitle = appTitle;
    }

    public String getAdType() {
        return this.adType;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    /**
     * Returns with a log if either id is empty. It also returns if the WeChat SDK class cannot be
     * loaded, which avoids failing on the WXAPIFactory call. The launch always targets the release
     * build of the mini program.
     */
    public void openMiniProgram(String appId, String userName) {
        if (TextUtils.isEmpty(appId)) {
            Log.i(logTag, "小程序的appId为空");
            return;
        }

        if (TextUtils.isEmpty(userName)) {
            Log.i(logTag, "小程序的原始Id为空");
            return;
        }
        try {
            Class.forName("com.tencent.mm.opensdk.openapi.WXAPIFactory");
        } catch (Exception e) {
            Log.i(logTag, "无法打开小程序，没有携带微信启动小程序的代码");
            return;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(this.context, appId);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName;
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        api.sendReq(req);
    }

    /**
     * Type 7 calls clearVideoState before the new type is stored.
     */
    public void setType(int type) {
        if (type == 7) {
            clearVideoState();
        }
        this.type = type;
    }

    /**
     * If deepLink cannot be parsed or no activity accepts it, the exception leads to showing extra
     * as a web page instead.
     */
    public final void openDeepLink() {
        try {
            Log.i(logTag, "deepLink:" + deepLink);
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(deepLink));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            this.context.startActivity(intent);
        } catch (Exception e) {
            showWebView(extra);
        }
    }

    /**
     * If the GameManager class loads, WbLuckyDrawWeb opens with deepLink. Any exception there
     * leads to starting IconDrawActivity with the container's hash code and deepLink, which needs
     * container to be set.
     */
    public final void openVideoPlayer() {
        try {
            Class.forName("com.vimedia.game.GameManager");
            WbLuckyDrawWeb.getInstance(context, this.deepLink).openDrawWeb();
        } catch (Exception e) {
            Intent intent = new Intent(context, IconDrawActivity.class);
            intent.putExtra("hashCode", String.valueOf(container.hashCode()));
            intent.putExtra("openUrl", this.deepLink);
            if (!(context instanceof Activity)) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }

    public void setDeepLink(String deepLink) {
        this.deepLink = deepLink;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void ignoreMessage(String message) {
    }

    public void setTrackUrl(String trackUrl) {
        this.trackUrl = trackUrl;
    }

    public void setShowReportUrl(String showReportUrl) {
        this.showReportUrl = showReportUrl;
    }

    /**
     * Null or empty URLs are skipped; otherwise a single post is made and its outcome logged.
     */
    public void reportTrack(String url) {
        if (!TextUtils.isEmpty(url)) {
            Log.e(logTag, "url:" + url);
            AdReporter.getInstance().post(context, url, new AdReporter.ReportCallback() {
                @Override
                public void onSuccess(String data) {
                    Log.i(logTag, "Report track success,data:" + data);
                }

                @Override
                public void onFailure(String errorMsg) {
                    Log.i(logTag, "report track failed," + errorMsg);
                }
            });
        }
    }

    public Bitmap getImage() {
        return image;
    }

    /**
     * data is read as a JSON object whose keys are store packages and whose values are app
     * packages. Each pair is tried through openAppStore with force set, stopping at the first
     * store that opens. If data is empty, no store opens, or parsing throws, url is shown in a web
     * view.
     */
    public final void openMarketOrWeb(String url, String data) {
        if (!TextUtils.isEmpty(data)) {
            try {
                data.replace("'", "\"");
                JSONObject json = new JSONObject(data);
                Iterator iterator = json.keys();
                while (iterator.hasNext()) {
                    String key = (String) iterator.next();
                    if (openAppStore(json.getString(key), key, true)) {
                        return;
                    }

                }
                // Reached only when no key opened a store, so the page is shown once and the
                // method returns before the outer call.
                showWebView(url);
                return;
            } catch (Exception e) {
            }
        }
        showWebView(url);
    }

    public List<String> getTrackUrls() {
        return trackUrls;
    }

    public String getDownloadUrl() {
        return this.downloadUrl;
    }
}
