/*
 * Callback for passing log messages and categorized tracking events with string parameters.
 */
package app.file.opener;

import java.util.Map;

public interface TrackingListener {

    void log(String message);

    void track(String category, Map<String, String> parameters);
}
