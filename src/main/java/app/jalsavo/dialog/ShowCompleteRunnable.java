/*
 * Marks the dialog's download as finished. It fills the bar and labels the text as open or
 * install, depending on the installed check for apkPath. It then stores the listener item's posId
 * in downloadedUrl, which lets the bar click open or install.
 */
package app.jalsavo.dialog;

import ads.vigame.nativead.common.AppUtils;

public class ShowCompleteRunnable implements Runnable {
    public final ItemDownloadListener outer;

    public ShowCompleteRunnable(ItemDownloadListener outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        outer.dialog.progressBar.setProgress(100);
        if (AppUtils.isAppInstalled(outer.dialog.getContext(), outer.dialog.apkPath)) {
            outer.dialog.progressText.setText("打开");
        } else {
            outer.dialog.progressText.setText("安装");
        }
        outer.dialog.downloadedUrl = outer.item.getPosId();
    }
}
