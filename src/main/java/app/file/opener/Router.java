/*
 * Singleton wrapper over ARouter. navigateTo builds a route from a path string, runs its
 * navigation and returns the result cast to whatever type the caller expects. The shared INSTANCE
 * is the entry point, so callers need no state of their own.
 */
package app.file.opener;

import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import com.alibaba.android.arouter.launcher.ARouter;

public final class Router {

    public static final Router INSTANCE = new Router();

    static {
        StringDecoder2.decode(new byte[]{}, 61);
        StringDecoder2.decode(new byte[]{}, 203);
        StringDecoder2.decode(new byte[]{}, 236);
        StringDecoder.decode(new byte[]{}, 194);
        StringDecoder.decode(new byte[]{}, 157);
        StringDecoder.decode(new byte[]{}, 90);
        StringDecoder2.decode(new byte[]{}, 74);
        StringDecoder2.decode(new byte[]{}, 107);
        StringDecoder2.decode(new byte[]{}, 20);
        StringDecoder.decode(new byte[]{}, 15);
        StringDecoder.decode(new byte[]{}, 167);
        StringDecoder.decode(new byte[]{}, 103);
        StringDecoder.decode(new byte[]{}, 14);
        StringDecoder.decode(new byte[]{}, 237);
        StringDecoder.decode(new byte[]{}, 245);
        StringDecoder.decode(new byte[]{}, 48);
        StringDecoder.decode(new byte[]{}, 70);
    }

    /**
     * Returns null when navigation yields null, since instanceof Object fails only for null.
     * Otherwise the cast is unchecked, so a wrong T shows up as a ClassCastException where the
     * caller uses the value.
     */
    public final <T> T navigateTo(String route) {
        ARouter navigator = ARouter.getInstance();
        Object instance = navigator.build(route).navigation();
        if (!(instance instanceof Object)) {
            return null;
        }
        return (T) instance;
    }
}
