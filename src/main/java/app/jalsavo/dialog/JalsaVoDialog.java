/*
 * Shows one app ad with its icon, title, download bar and a grid of further ads, and drives the
 * bar from download callbacks. initView, run once from onCreate, inflates the layout and wires the
 * close and bar clicks. setData needs those views and fills them from an item. If a valid APK for
 * the item is already on disk, setData marks it finished and starts the installer when the app is
 * not installed. Otherwise it registers an ItemDownloadListener whose runnables update the bar
 * and, on finish, set downloadedUrl. The bar click reads downloadedUrl and the progress text to
 * choose between opening, installing or retrying.
 */
package app.jalsavo.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.File;
import java.util.List;

import ads.vigame.nativead.common.AppUtils;
import sdk.ads.core.common.DensityUtils;
import sdk.ads.core.common.FragmentNavigator;
import sdk.ads.core.common.R;
import ads.vigame.nativead.web.NativeAd;
import sdk.ads.core.common.nativead.image.ImageUtils;
import app.ad.common.core.util.AdLog;
import sdk.base.lib.support.util.ApkInstaller;

/**
 * Dialog showing a native ad's app with its download progress and a grid of further ads.
 */
public class JalsaVoDialog extends Dialog {

    /**
     * The ad being shown; setData replaces it only when reShow is false, and its posId keys the
     * downloaded file lookup and the listener's id checks.
     */
    public NativeAd item;
    public List<NativeAd> dataList;
    /**
     * Set only by setData when a valid local APK is found; the runnables and the bar click pass it
     * to the installed check, and it stays empty until then.
     */
    public String apkPath = "";

    public JalsaVoDialog(Activity activity, int theme) {
        super(activity, theme);
    }

    /**
     * Requires initView to have run, since it uses gridView and the text views. With reShow true
     * the adapter gets the new list, but item and dataList keep their earlier values, so
     * everything after the adapter works on the earlier item.
     */
    public void setData(NativeAd data, List<NativeAd> dataList, boolean reShow) {
        adapter = new JalsaVoAdapter(getContext(), dataList);
        gridView.setAdapter(adapter);
        if (!reShow) {
            this.item = data;
            this.dataList = dataList;
        }
        // Cleared so the bar click does not open or install anything for this item until its APK
        // is known complete.
        downloadedUrl = null;
        adapter.notifyDataSetChanged();
        AdLog.log("JalsaVoDialog", "dataList->" + this.dataList.size());
        AdLog.log("JalsaVoDialog", "apkUrl->" + item.getPosId());

        titleView.setText(item.getData());
        subtitleView.setText(item.getAppTitle());
        progressBar.setProgress(0);
        progressText.setText("0%");
        // The icon is fetched from the item's download URL and set, with rounded corners, only on
        // success with a non-null bitmap; a failure leaves the previous icon in place.
        if (!TextUtils.isEmpty(item.getDownloadUrl())) {
            FragmentNavigator manager = new FragmentNavigator(getContext());
            manager.loadImage(item.getDownloadUrl(), new FragmentNavigator.BitmapCallback() {
                @Override
                public void onSuccess(Bitmap bitmap) {
                    if (bitmap != null) {
                        iconView.setImageBitmap(ImageUtils.roundCorners(bitmap, DensityUtils.dpToPx(getContext(), 6.0f)));
                    }
                }
                @Override
                public void onFailed() {
                }
            });
        }

        // A local APK counts only if it exists and passes the validity check. In that case the bar
        // is full, downloadedUrl is set so the bar click acts, and the method returns before any
        // listener is registered.
        File apkFile = AppUtils.getDownloadedFile(getContext(), item.getPosId());
        if (apkFile != null && apkFile.exists()) {
            // 本地已经下载好
            if (AppUtils.isValidApk(getContext(), apkFile.getPath())) {
                apkPath = AppUtils.getApkPath(getContext(), apkFile);
                downloadedUrl = item.getPosId();
                progressBar.setProgress(100);
                if (AppUtils.isAppInstalled(getContext(), apkPath)) {
                    progressText.setText("打开");
                } else {
                    progressText.setText("安装");
                    // Starts the installer right away when the APK is present but the app is not
                    // installed.
                    ApkInstaller.install(getContext(), apkFile);
                }
                return;
            }
        }

        // 监听下载进度情况
        item.setClickListener(new ItemDownloadListener(this, data));
    }

    /**
     * 设置弹框显示大小百分比，0～1
     *
     * @param percent 0~1
     */
    public void setWidthPercent(float percent) {
        Window window = getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        // Width is the screen width times percent, truncated: 1080 px at 0.9 gives 972; height
        // wraps its content.
        double width = getContext().getResources().getDisplayMetrics().widthPixels;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        wlp.height = height;
        wlp.width = (int) (width * percent);

        window.setAttributes(wlp);
        // The dialog window cannot take key input focus.
        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

    public JalsaVoAdapter adapter;
    /**
     * Guards initView so the layout is inflated and the views bound only once.
     */
    public boolean isInit = false;

    /**
     * Holds the item's posId once its APK is known complete; while empty or null, the bar click
     * can only retry a failed download.
     */
    public String downloadedUrl = "";

    public TextView titleView, subtitleView, progressText;
    public ImageView closeButton, iconView;
    public GridView gridView;
    public ProgressBar progressBar;
    public RelativeLayout barLayout;
    public String packageName;

    public void initView() {
        if (isInit) return;
        Context context  = getContext();
        isInit = true;
        packageName = context.getPackageName();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout is looked up by name at run time in the host app's package, while the view
        // ids come from the imported R class.
        ViewGroup dialogView = (ViewGroup) inflater.inflate(
                context.getResources().getIdentifier("mini_dialog", "layout", packageName), null);

        // initialize view items
        closeButton = dialogView.findViewById(R.id.mini_dialog_close);
        progressText = dialogView.findViewById(R.id.mini_dialog_pb_txt);
        progressBar = dialogView.findViewById(R.id.mini_dialog_pb);
        iconView = dialogView.findViewById(R.id.mini_dialog_icon);
        titleView = dialogView.findViewById(R.id.mini_dialog_title);
        subtitleView = dialogView.findViewById(R.id.mini_dialog_subtitle);
        barLayout = dialogView.findViewById(R.id.mini_dialog_bar_layout);
        gridView = dialogView.findViewById(R.id.mini_dialog_grid);


        progressBar.setProgress(0);
        progressText.setText("0%");

        // set click listener
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        barLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Posted, so the handling runs after the current click dispatch on the view's
                // thread.
                barLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        AdLog.log("JalsaVoDialog", "apkUrl->" + downloadedUrl + ",mNativeData:" + item);
                        if (!TextUtils.isEmpty(downloadedUrl)) {
                            File apkFile = AppUtils.getDownloadedFile(getContext(), downloadedUrl);
                            if (apkFile != null) {
                                // Opens the app if the installed check passes for apkPath, else
                                // hands the downloaded file to the installer.
                                if (AppUtils.isAppInstalled(getContext(), apkPath)) {
                                    AppUtils.openApp(getContext(), apkPath);
                                } else { // 下载成后，直接安装
                                    ApkInstaller.install(getContext(), apkFile);
                                }
                            }
                        } else if (item != null) {
                            // With no finished download, a click acts only when the text shows the
                            // failure label set by ShowErrorRunnable, and then calls startInstall
                            // on the item.
                            String text = progressText.getText().toString();
                            if (!TextUtils.isEmpty(text) && text.equals("下载失败")) {
                                item.startInstall();
                            }
                        }
                    }
                });
            }
        });

        setContentView(dialogView);
        // A transparent window background, so only the inflated layout's own drawing shows.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        // The dialog takes 90% of the screen width, and a touch outside it cancels it.
        setWidthPercent(0.9f);
        setCanceledOnTouchOutside(true);
    }
}
