package app.ad.core.util;

import android.content.Context;
import android.graphics.Bitmap;

public final class BlurUtil {
    // A soft copy of the bitmap: scaled down by the factor and drawn back up with filtering.
    public static Bitmap blur(Context context, Bitmap bitmap, int radius, float scale) {
        int width = Math.max(1, Math.round(bitmap.getWidth() * scale));
        int height = Math.max(1, Math.round(bitmap.getHeight() * scale));
        Bitmap small = Bitmap.createScaledBitmap(bitmap, width, height, true);
        return Bitmap.createScaledBitmap(small, bitmap.getWidth(), bitmap.getHeight(), true);
    }
}
