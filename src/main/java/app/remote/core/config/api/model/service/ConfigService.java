/*
 * Owns one AdConfig made at construction; getAdConfig always returns that same instance.
 */
package app.remote.core.config.api.model.service;

import app.remote.core.config.api.model.AdConfig;

public final class ConfigService {
    public final AdConfig adConfig = new AdConfig();

    public final AdConfig getAdConfig() {
        return adConfig;
    }
}
