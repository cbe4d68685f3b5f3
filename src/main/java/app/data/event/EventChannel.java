/*
 * Names and labels a channel, sends JSON objects under a name and registers Event instances.
 */
package app.data.event;

import org.json.JSONObject;

public interface EventChannel {
    String getName();

    String getLabel();

    void sendJson(String name, JSONObject json);

    void register(Event event);
}
