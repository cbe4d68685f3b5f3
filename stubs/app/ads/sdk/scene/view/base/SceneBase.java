// Stand-in for the ad SDK's banner scene: the placement a banner is loaded for, with its height in pixels.
package app.ads.sdk.scene.view.base;

public class SceneBase {
    public final int heightPx;

    public SceneBase(int heightPx) {
        this.heightPx = heightPx;
    }

    public final int getHeightPx() {
        return heightPx;
    }
}
