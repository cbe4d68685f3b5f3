package app.ui.util;

import android.content.res.Resources;

import app.platform.core.base.runtime.context.provider.ContextProvider;

import oOO0o0OO.oOO0oo0.oO0OOooO.o00O0oo0_2;

import app.strings.codec.ByteStringDecoder;

public final class ResourcesHelper {
    public static final ResourcesHelper INSTANCE = new ResourcesHelper();

    public final Resources getResources3() {
        Resources resources = ContextProvider.getContext().getResources();
        o00O0oo0_2.oO0oOOo0(resources, ByteStringDecoder.decode(new byte[]{}, 81));
        return resources;
    }

    public final int dpToPx(float f) {
        return (int) ((f * getResources3().getDisplayMetrics().density) + 0.5f);
    }
}
