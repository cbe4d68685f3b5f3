/*
 * Holds an ad id, a show-when-locked flag and an app config and, once createShareDialog runs, an
 * AdRequestBuilder set up from them.
 */
package app.ads.request;

import android.content.Context;

import app.network.values.AppConfig;
import app.network.values.ConfigHolder;

public final class ShareAction {

    public final Context context;

    public final String code;

    public final AppConfig config;

    public final boolean compact;

    public AdRequestBuilder builder;

    public ShareAction(Context context, String code, AppConfig config, boolean compact) {
        this.context = context;
        this.code = code;
        this.config = config;
        this.compact = compact;
    }

    /**
     * Must run before getBuilder, which otherwise returns null; each call replaces the builder
     * with a fresh one.
     */
    public final ShareAction createShareDialog() {
        this.builder = new AdRequestBuilder(context, null)
                .setAdId(code)
                .setShowWhenLocked(compact)
                .setContainer(new ConfigHolder(config));
        return this;
    }

    public final AdRequestBuilder getBuilder() {
        return builder;
    }
}
