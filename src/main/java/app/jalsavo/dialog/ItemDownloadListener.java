/*
 * Receives download and install callbacks for the dialog's app and turns each matching event into
 * a UI update. Each update is posted to the dialog's progress text view, so it runs on that view's
 * thread. Every callback except the start one first checks that the reported id equals the posId
 * of the dialog's current item, and ignores events for other ads.
 */
package app.jalsavo.dialog;

import android.text.TextUtils;

import ads.vigame.nativead.web.DownloadManager2.DownloadListener2;
import ads.vigame.nativead.web.NativeAd;
import app.ad.common.core.util.AdLog;

public class ItemDownloadListener implements DownloadListener2 {
    public final JalsaVoDialog dialog;
    /**
     * The ad this listener was registered for; the id checks use dialog.item instead, and among
     * the runnables only ShowCompleteRunnable reads this field.
     */
    public final NativeAd item;

    public ItemDownloadListener(JalsaVoDialog dialog, NativeAd item) {
        this.dialog = dialog;
        this.item = item;
    }

    @Override
    public void onDownloadStart(String downloadUrl) {

    }

    @Override
    public void onProgress(final int progress, String downloadUrl) {
        if (!TextUtils.isEmpty(downloadUrl) && downloadUrl.equals(dialog.item.getPosId())) {
            AdLog.log("JalsaVoDialog", "progress->" + progress);

            // The progress value is captured in the runnable, so the bar and text later show
            // exactly this value on the view's thread, whichever thread called back.
            dialog.progressText.post(new ProgressRunnable(this, progress));
        }
    }

    @Override
    public void onDownloadFinish(String downloadUrl) {
        if (!TextUtils.isEmpty(downloadUrl) && downloadUrl.equals(dialog.item.getPosId())) {
            dialog.progressText.post(new ShowCompleteRunnable(this));
        }
    }

    @Override
    public void onDownloadError(String errorMsg, String posId) {
        // Logged before the id check, so errors for other ads are logged too.
        AdLog.log("JalsaVoDialog", "errorMsg->" + errorMsg);

        if (!TextUtils.isEmpty(posId) && posId.equals(dialog.item.getPosId())) {
            dialog.progressText.post(new ShowErrorRunnable(this));
        }
    }

    @Override
    public void onInstalled(String packageName, String posId) {
        if (!TextUtils.isEmpty(posId) && posId.equals(dialog.item.getPosId())) {
            dialog.progressText.post(new ShowInstalledRunnable(this));
        }
    }

}
