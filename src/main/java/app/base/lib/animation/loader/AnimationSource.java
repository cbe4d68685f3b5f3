/*
 * An immutable pair of an asset name and an image folder name, set in the constructor and read
 * through getters.
 */
package app.base.lib.animation.loader;

public final class AnimationSource {
    private final String assetName;
    private final String imageFolder;

    public AnimationSource(String assetName, String imageFolder) {
        this.assetName = assetName;
        this.imageFolder = imageFolder;
    }

    public final String getAssetName() {
        return this.assetName;
    }

    public final String getImageFolder() {
        return this.imageFolder;
    }
}
