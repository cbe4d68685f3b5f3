/*
 * One deeplink entry: a name and a type string, both public and mutable.
 */
package com.tz.gg.appproxy.config.model;

public final class DeeplinkEntry {
    public String name;
    public String type;

    public final String getName() { return name; }
    public final String getType() { return type; }
}
