package ads.webview;

import android.widget.FrameLayout;

import core.ads.sdk.callback.AdCallback;
import core.ads.sdk.platform.api.result.AdResult;
import core.ads.sdk.platform.api.result.model.AdData;
import core.ads.sdk.platform.api.result.model.AdStatus;
import core.common.lib.runtime.env.info.RuntimeInfo;
import core.host.main.app.display.AdStatusSwitch;

public final class AdResultCallback<T> implements AdCallback<AdResult<AdData>> {

  public final String adPlatform;

  public final String adPlacementId;

  public final WebDrawActivity.DrawCallback owner;

  public AdResultCallback(String adPlatform, String adPlacementId, WebDrawActivity.DrawCallback owner, FrameLayout layout) {
    this.adPlatform = adPlatform;
    this.adPlacementId = adPlacementId;
    this.owner = owner;
  }

  @Override
  public final void onResult(AdResult<AdData> result) {
    WebDrawActivity.DrawCallback.loggerOf(this.owner).debug(RuntimeInfo.callerTag() + ":" + result);
    AdStatus status = result.getStatus();
    switch(AdStatusSwitch.drawCases[status.ordinal()]) {
    case 1:
      this.owner.getWebDraw().returnAdResult(this.adPlatform, 0, this.adPlacementId);
      break;
    case 2:
      this.owner.getWebDraw().returnAdResult(this.adPlatform, 1, this.adPlacementId);
    }

  }
}
