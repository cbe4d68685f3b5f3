/*
 * Builds the AssetLoader held by its lazy holder, calling getEntries once so the asset config is
 * read before the instance is handed out.
 */
package app.log2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AssetLoaderInitializer extends Lambda<AssetLoader> implements Function0<AssetLoader> {
    public static final AssetLoaderInitializer INSTANCE = new AssetLoaderInitializer();

    public AssetLoaderInitializer() {
        super(0);
    }

    @Override
    public final AssetLoader invoke() {
        AssetLoader assetLoader = new AssetLoader();
        assetLoader.getEntries();
        return assetLoader;
    }
}
