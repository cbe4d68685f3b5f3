/*
 * A zero-argument Kotlin function object, with super(0) recording that arity for Lambda.
 */
package app.wx.auth;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Creates the single WxLoginManager held by WxLoginManager.instanceHolder.
public final class LoginManagerFactory extends Lambda<WxLoginManager> implements Function0<WxLoginManager> {
    public static final LoginManagerFactory instance = new LoginManagerFactory();

    public LoginManagerFactory() {
        super(0);
    }

    /**
     * Each call builds a new manager; there is only one because the lazy holder invokes this at
     * most once.
     */
    @Override
    public final WxLoginManager invoke() {
        return new WxLoginManager();
    }
}
