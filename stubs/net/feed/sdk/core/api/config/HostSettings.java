// Stand-in for the stream SDK's host setting (net.feed.sdk): the host its requests go to; until set, the app.server.baseUrl setting.
package net.feed.sdk.core.api.config;

public final class HostSettings {
    public static final HostSettings instance = new HostSettings();
    public String host;

    public String getHost() {
        String value = host != null ? host : System.getProperty("app.server.baseUrl");
        return value != null && value.endsWith("/") ? value.substring(0, value.length() - 1) : value;
    }

    public void setHost(String host) {
        this.host = host;
    }
}
