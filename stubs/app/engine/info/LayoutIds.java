// Stand-in for the host engine's info (plugin API): the engine's name and version; shutdown ends the booted state.
package app.engine.info;

import app.engine.boot.SdkBootstrap;

public final class LayoutIds {
    public static final LayoutIds INSTANCE = new LayoutIds();

    public static LayoutIds getInstance() {
        return INSTANCE;
    }

    public String getName() {
        return "engine";
    }

    public String getVersionName() {
        return "0";
    }

    public void shutdown() {
        SdkBootstrap.context = null;
    }
}
