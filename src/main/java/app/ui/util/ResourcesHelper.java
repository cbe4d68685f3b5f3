/*
 * Reads the Resources of the context held by AppContextHolder and converts density-independent
 * pixels to whole pixels.
 */
package app.ui.util;

import android.content.res.Resources;

import app.base.AppContextHolder;

import kotlin.jvm.internal.Intrinsics;

import app.strings.codec.ByteStringDecoder;

public final class ResourcesHelper {
    public static final ResourcesHelper INSTANCE = new ResourcesHelper();

    public final Resources getResources3() {
        Resources resources = AppContextHolder.INSTANCE.getContext().getResources();
        Intrinsics.checkNotNullExpressionValue(resources, ByteStringDecoder.decode(new byte[]{}, 81));
        return resources;
    }

    public final int dpToPx(float f) {
        // Adding 0.5 before the int cast rounds non-negative values: 10 dp at density 2.625 gives
        // 26.25 + 0.5 = 26.75, which becomes 26.
        return (int) ((f * getResources3().getDisplayMetrics().density) + 0.5f);
    }
}
