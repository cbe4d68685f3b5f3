/*
 * Runnable that releases and empties a container view group and skips a null one; it is posted
 * when an ad closes.
 */
package ads.webview;

import android.view.ViewGroup;

import core.common.lib.android.ui.widget.ViewCleaner;

public final class ClearContainerTask implements Runnable {

  public final ViewGroup container;

  public ClearContainerTask(ViewGroup container) {
    this.container = container;
  }

  @Override
  public final void run() {
    ViewGroup it = this.container;
    if (it != null) {
      ViewCleaner.release(it);
      it.removeAllViews();
    }
  }
}
