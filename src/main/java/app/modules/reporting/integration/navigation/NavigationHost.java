/*
 * A Host that also supplies the Navigator used to start intents.
 */
package app.modules.reporting.integration.navigation;

import app.platform.base.android.component.host.Host;

public interface NavigationHost extends Host {
    Navigator getNavigator();
}
