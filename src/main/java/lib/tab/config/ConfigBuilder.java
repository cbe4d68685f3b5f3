/*
 * Collects items in order through chained add calls. build returns a read-only snapshot, so later
 * adds do not change lists already built.
 */
package lib.tab.config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ConfigBuilder {
    public final List<Object> items = new ArrayList<>();

    public final ConfigBuilder add(Object item) {
        items.add(item);
        return this;
    }

    public final List<Object> build() {
        return Collections.unmodifiableList(new ArrayList<>(items));
    }
}
