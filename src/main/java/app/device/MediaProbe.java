/*
 * Asks the package manager, through the context from AppContextHolder, to resolve the MediaStore
 * authority; no provider found gives false.
 */
package app.device;

import android.provider.MediaStore;

import app.base.AppContextHolder;

/**
 * Whether the device's media store provider is present.
 */
public final class MediaProbe {
    public static final MediaProbe INSTANCE = new MediaProbe();

    public final boolean isAvailable() {
        return AppContextHolder.INSTANCE.getContext().getPackageManager()
                .resolveContentProvider(MediaStore.AUTHORITY, 0) != null;
    }
}
