/*
 * Static holder that init fills with the Application and the tab configs; until then configs is
 * empty and application is null.
 */
package lib.tab;

import android.app.Application;

import java.util.Collections;
import java.util.List;

public final class TabSource {
    public static Application application;
    public static List<Object> configs = Collections.emptyList();

    public static final void init(Application app, List<Object> items) {
        application = app;
        configs = items;
    }
}
