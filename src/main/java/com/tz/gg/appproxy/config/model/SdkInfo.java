/*
 * SDK identity in the configuration: a channel and a code, both of which toString prints.
 */
package com.tz.gg.appproxy.config.model;

public final class SdkInfo {
    public String channel;
    public String code;

    public final String getChannel() { return channel; }
    public final String getCode() { return code; }

    @Override
    public String toString() {
        return "SdkInfo(channel=" + channel + ", code=" + code + ")";
    }
}
