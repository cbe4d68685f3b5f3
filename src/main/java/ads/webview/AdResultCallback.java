/*
 * Relays the outcome of an ad shown inside a holder view back to the web draw page. Each result is
 * logged and its status is mapped through AdStatusSwitch.drawCases: the first mapped case reports
 * code 0 and the second code 1, for the stored platform and placement.
 */
package ads.webview;

import android.widget.FrameLayout;

import app.cache.table.entry.CacheAction;
import app.cache.table.entry.Descriptor;
import app.core.module.callback.Callback2;
import app.ui.container.model.TypedValue2;
import core.common.lib.runtime.env.info.RuntimeInfo;
import core.host.main.app.display.AdStatusSwitch;

public final class AdResultCallback<T> implements Callback2<TypedValue2<Descriptor>> {

  public final String adPlatform;

  public final String adPlacementId;

  public final WebDrawActivity.DrawCallback owner;

  public AdResultCallback(String adPlatform, String adPlacementId, WebDrawActivity.DrawCallback owner, FrameLayout layout) {
    this.adPlatform = adPlatform;
    this.adPlacementId = adPlacementId;
    this.owner = owner;
  }

  @Override
  public final void onResult(TypedValue2<Descriptor> result) {
    WebDrawActivity.DrawCallback.loggerOf(this.owner).debug(RuntimeInfo.callerTag() + ":" + result);
    CacheAction status = result.getType();
    // Any other mapped case sends nothing back. These codes run opposite to the mapping in
    // requestAd.
    switch(AdStatusSwitch.drawCases[status.ordinal()]) {
    case 1:
      this.owner.getWebDraw().returnAdResult(this.adPlatform, 0, this.adPlacementId);
      break;
    case 2:
      this.owner.getWebDraw().returnAdResult(this.adPlatform, 1, this.adPlacementId);
    }

  }
}
