/*
 * Holds one non-null AppConfig and exposes its appId, turning a null left by Gson, such as one
 * from an explicit JSON null, into an empty string.
 */
package app.network.values;

import app.text.codec.ByteStringCipher;
import runtime.checks.Preconditions;

public final class ConfigHolder {
    public final AppConfig config;

    public ConfigHolder(AppConfig value) {
        Preconditions.requireNonNullValue(value, ByteStringCipher.decode(new byte[]{}, 37));
        this.config = value;
    }

    public final String getAppId() {
        String id = config.getAppId();
        return id == null ? "" : id;
    }
}
