/*
 * Reports a system bar height in pixels for a context, returning 0 when hasNavigationBar says no
 * bar exists. hasNavigationBar starts from a boolean framework resource, then reflectively calls a
 * one-String-argument method on a class loaded by name and lets two specific string results
 * override the resource value. Any reflection failure falls back to the resource value. All
 * resource, class and method names and the compared strings come from decoder calls at runtime.
 */
package app.binding.systembar;

import android.content.Context;
import android.content.res.Resources;

import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;
import app.strings.codec.ByteStringDecoder;
import app.strings.StringDecoder;

public final class SystemBarHelper {
    public static final SystemBarHelper INSTANCE = new SystemBarHelper();

    public final int getStatusBarHeight(Context context) {
        Intrinsics.checkNotNullParameter(context, ByteStringDecoder.decode(new byte[]{}, 192));
        Context applicationContext = context.getApplicationContext();
        byte[] encoded = {};
        Intrinsics.checkNotNullExpressionValue(applicationContext, ByteStringDecoder.decode(encoded, 0));
        if (!hasNavigationBar(applicationContext)) {
            return 0;
        }
        Resources resources = applicationContext.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, ByteStringDecoder.decode(new byte[]{}, 54));
        int identifier = resources.getIdentifier(StringDecoder.decode(new byte[]{}, 90), ByteStringDecoder.decode(new byte[]{}, 198), StringDecoder.decode(new byte[]{}, 89));
        // getIdentifier returns 0 when no resource matches, so a missing dimension yields 0 rather
        // than an exception.
        if (identifier > 0) {
            return resources.getDimensionPixelSize(identifier);
        }
        return 0;
    }

    public final boolean hasNavigationBar(Context context) {
        boolean resourceFlag;
        Resources resources = context.getResources();
        int identifier = resources.getIdentifier(StringDecoder.decode(new byte[]{}, 40), StringDecoder.decode(new byte[]{}, 188), ByteStringDecoder.decode(new byte[]{}, 104));
        if (identifier <= 0) {
            resourceFlag = false;
        } else {
            resourceFlag = resources.getBoolean(identifier);
        }
        try {
            Class<?> cls = Class.forName(ByteStringDecoder.decode(new byte[]{}, 156));
            Intrinsics.checkNotNullExpressionValue(cls, ByteStringDecoder.decode(new byte[]{}, 25));
            Method method = cls.getMethod(ByteStringDecoder.decode(new byte[]{}, 116), String.class);
            Intrinsics.checkNotNullExpressionValue(method, ByteStringDecoder.decode(new byte[]{}, 68));
            // Passing the Class as receiver works only for a static method; otherwise invoke
            // throws and the catch returns the resource value.
            Object value = method.invoke(cls, StringDecoder.decode(new byte[]{}, 67));
            if (value != null) {
                value = (String) value;
                if (Intrinsics.areEqual(StringDecoder.decode(new byte[]{}, 128), value)) {
                    return false;
                }
                if (Intrinsics.areEqual(ByteStringDecoder.decode(new byte[]{}, 71), value)) {
                    return true;
                }
                // Any other string leaves the resource value in charge.
                return resourceFlag;
            }
            // A null result throws here, and the catch below turns it into the resource value.
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, 236));
        } catch (Exception ignored) {
            return resourceFlag;
        }
    }
}
