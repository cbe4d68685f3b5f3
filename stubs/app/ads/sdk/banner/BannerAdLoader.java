// Stand-in for the ad SDK's banner loader: bound to the scene it was made for.
package app.ads.sdk.banner;

import app.ads.sdk.scene.view.base.SceneBase;

public final class BannerAdLoader {
    public final SceneBase scene;

    private BannerAdLoader(SceneBase scene) {
        this.scene = scene;
    }

    public static BannerAdLoader fromScene(SceneBase scene) {
        return new BannerAdLoader(scene);
    }

    public final SceneBase getScene() {
        return scene;
    }
}
