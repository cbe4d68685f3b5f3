/*
 * Adjusts a window for edge-to-edge display and reads a system dimension in pixels. setFullScreen
 * and setImmersive both return the helper so calls can be chained, and both allow drawing into the
 * display cutout on API 28 and above. setFullScreen makes the status bar transparent, while
 * setImmersive hides the status and navigation bars. getSystemDimensionPixelSize looks up a
 * dimension by name in the system resources and returns 0 when it is not found.
 */
package app.log2;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.strings.codec.ByteStringDecoder;
import kotlin.math.MathKt;
import kotlin.jvm.internal.Intrinsics;

public final class WindowHelper {
    public static final WindowHelper INSTANCE = new WindowHelper();

    public final WindowHelper setFullScreen(final Window window) {
        Intrinsics.checkNotNullParameter(window, ByteStringDecoder.StringDecoder.decode(new byte[0], 166));
        // 透明状态栏
        setTranslucentStatusBar(window);
        // 剪切区域
        allowCutoutMode(window);
        return this;
    }

    public final WindowHelper setImmersive(Window window) {
        Intrinsics.checkNotNullParameter(window, ByteStringDecoder.StringDecoder2.decode(new byte[0], 80));
        View decorView = window.getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, ByteStringDecoder.StringDecoder.decode(new byte[0], 169));
        // 粘性沉浸式全屏：隐藏状态栏和导航栏，布局铺满
        decorView.setSystemUiVisibility(5638);
        allowCutoutMode(window);
        return this;
    }

    public final int getSystemDimensionPixelSize(Context context) {
        Intrinsics.checkNotNullParameter(context, ByteStringDecoder.StringDecoder2.decode(new byte[0], 77));
        try {
            Resources system = Resources.getSystem();
            String name = ByteStringDecoder.StringDecoder.decode(new byte[0], 213);
            int identifier = system.getIdentifier(name, ByteStringDecoder.StringDecoder.decode(new byte[0], 249), ByteStringDecoder.StringDecoder2.decode(new byte[0], 175));
            if (identifier > 0) {
                // The same identifier is read through the app's resources and through the
                // system's; these can differ when the app runs with its own density or
                // configuration.
                int dimensionPixelSize = context.getResources().getDimensionPixelSize(identifier);
                int dimensionPixelSize2 = Resources.getSystem().getDimensionPixelSize(identifier);
                // A system value at least as large as the app's value is returned directly.
                if (dimensionPixelSize2 >= dimensionPixelSize) {
                    return dimensionPixelSize2;
                }
                // 系统取值小于应用取值时，按两者的像素密度比例换算
                Resources resources = context.getResources();
                Intrinsics.checkNotNullExpressionValue(resources, ByteStringDecoder.StringDecoder.decode(new byte[0], 71));
                float density = resources.getDisplayMetrics().density;
                Resources system2 = Resources.getSystem();
                Intrinsics.checkNotNullExpressionValue(system2, ByteStringDecoder.StringDecoder.decode(new byte[0], 147));
                // Example: app value 48 px at density 3.0 and system value 32 px at system density
                // 2.0 give round(48 * 2.0 / 3.0) = 32.
                return MathKt.roundToInt(dimensionPixelSize * system2.getDisplayMetrics().density / density);
            }
            // getIdentifier returns 0 when the name is not defined in that package, so 0 is
            // returned here as well.
            return 0;
        } catch (Resources.NotFoundException e) {
            return 0;
        }
    }

    public final void setTranslucentStatusBar(Window window) {
        // API 21+ colors the status bar directly; 19 and 20 fall back to the translucent-status
        // window flag, and older versions change nothing.
        if (Build.VERSION.SDK_INT >= 21) {
            window.setStatusBarColor(0);
            View decorView = window.getDecorView();
            Intrinsics.checkNotNullExpressionValue(decorView, ByteStringDecoder.StringDecoder2.decode(new byte[0], 211));
            // 布局延伸到状态栏下方
            decorView.setSystemUiVisibility(1280);
        } else if (Build.VERSION.SDK_INT >= 19) {
            window.setFlags(67108864, 67108864);
        }
    }

    public final void allowCutoutMode(Window window) {
        if (Build.VERSION.SDK_INT >= 28) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            // Value 1 is short-edges mode, letting content extend into the cutout on the short
            // edges; the field exists only from API 28, hence the check.
            attributes.layoutInDisplayCutoutMode = 1;
            // Attributes are written back because changing the returned object alone does not
            // apply them to the window.
            window.setAttributes(attributes);
        }
    }
}
