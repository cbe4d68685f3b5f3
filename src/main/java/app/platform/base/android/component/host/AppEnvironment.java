/*
 * One shared holder for the current Host; getHost returns null until setHost has been called.
 */
package app.platform.base.android.component.host;

public final class AppEnvironment {
    public static final AppEnvironment instance = new AppEnvironment();
    private Host host;

    public final Host getHost() {
        return this.host;
    }

    public final void setHost(Host host) {
        this.host = host;
    }
}
