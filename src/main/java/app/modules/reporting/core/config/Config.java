/*
 * Holds the reporting session config set in the constructor; it may be null if null was passed.
 */
package app.modules.reporting.core.config;

import app.modules.reporting.core.config.model.SessionConfig;

public final class Config {
    private SessionConfig sessionConfig;

    public Config(SessionConfig sessionConfig) {
        this.sessionConfig = sessionConfig;
    }

    public final SessionConfig getSessionConfig() {
        return this.sessionConfig;
    }
}
