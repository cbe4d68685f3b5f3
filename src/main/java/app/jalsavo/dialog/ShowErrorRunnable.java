/*
 * Sets the failure label on the dialog's progress text; the bar click compares against this exact
 * text before calling startInstall on the item.
 */
package app.jalsavo.dialog;

public class ShowErrorRunnable implements Runnable {
    public final ItemDownloadListener outer;

    public ShowErrorRunnable(ItemDownloadListener itemDownloadListener) {
        this.outer = itemDownloadListener;
    }

    @Override
    public void run() {
        outer.dialog.progressText.setText("下载失败");
    }
}
