/*
 * Holds the urlWifi value read from JSON, with Companion.parse as the way to build one.
 */
package app.data.model;

import com.google.gson.Gson;

public final class NetworkUrls {
    public static final Companion Companion = new Companion();

    public String urlWifi;

    public final String getUrlWifi() {
        return urlWifi;
    }

    public static final class Companion {
        /**
         * Null or empty text gives null without parsing; malformed JSON prints its stack trace and
         * also gives null, so callers must check the result.
         */
        public final NetworkUrls parse(String json) {
            if (json == null || json.length() == 0) {
                return null;
            }
            try {
                return new Gson().fromJson(json, NetworkUrls.class);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
    }
}
