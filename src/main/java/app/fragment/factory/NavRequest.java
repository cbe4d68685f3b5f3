/*
 * Immutable request made of a group, an artifact, path segments and a version.
 */
package app.fragment.factory;

import java.util.List;

import app.network.values.RouteTable;

public final class NavRequest {
    public final String group;
    public final String artifact;
    public final List<String> segments;
    public final String version;

    public NavRequest(String group, String artifact, List<String> segments, String version) {
        this.group = group;
        this.artifact = artifact;
        this.segments = segments;
        this.version = version;
    }

    public final RouteTable toRoute() {
        // Builds a new RouteTable on each call from the same four values in the same order; the
        // segments list is passed on as is.
        return new RouteTable(this.group, this.artifact, this.segments, this.version);
    }
}
