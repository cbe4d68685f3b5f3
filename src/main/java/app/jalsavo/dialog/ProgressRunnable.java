/*
 * Posted by ItemDownloadListener.onProgress, it copies one progress value to the dialog's bar and
 * its percent text; for example, 42 shows as "42%".
 */
package app.jalsavo.dialog;

public class ProgressRunnable implements Runnable {
    public final ItemDownloadListener outer;
    public final int progress;

    public ProgressRunnable(ItemDownloadListener itemDownloadListener, int progress) {
        this.outer = itemDownloadListener;
        this.progress = progress;
    }

    @Override
    public void run() {
        outer.dialog.progressBar.setProgress(progress);
        outer.dialog.progressText.setText(progress + "%");
    }
}
