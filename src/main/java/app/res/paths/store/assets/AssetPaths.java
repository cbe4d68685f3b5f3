package app.res.paths.store.assets;

/** Stand-in for a hidden-string holder: gives a stable placeholder made of its name and getter, never the hidden text. */
public final class AssetPaths {

    public static String getAssetFolder() { return "/AssetPaths/getAssetFolder"; }
}
