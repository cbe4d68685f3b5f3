package app.ads.request;

import android.content.Context;

import app.framework.kit.ui.view.fragment.ContextHolder;
import kotlin.jvm.internal.Intrinsics;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;

/**
 * Configuration holder for the application ID, a Context holder and the
 * distribution channel.
 */
public final class ApiConfig {

    /** Application ID string supplied into this configuration object. */
    public final String appId;

    /** Wrapped Context holder. */
    public final ContextHolder contextHolder;

    public final String channel;

    /**
     * Constructs a new ApiConfig using explicit values.
     *
     * @param appId String representing the application ID
     * @param context ContextHolder bridging to the application Context
     * @param channel String representing the distribution channel
     */
    public ApiConfig(String appId, ContextHolder context, String channel) {

        // All three arguments must be non-null.
        Intrinsics.checkNotNullParameter(
                appId,
                StringDecoder.decode(new byte[]{}, 139)
        );
        Intrinsics.checkNotNullParameter(
                context,
                StringDecoder.decode(new byte[]{}, 197)
        );
        Intrinsics.checkNotNullParameter(
                channel,
                StringDecoder2.decode(new byte[]{}, 235)
        );

        this.appId = appId;
        this.contextHolder = context;
        this.channel = channel;
    }

    /** Returns the distribution channel string. */
    public final String getChannel() {
        return channel;
    }

    /** Returns the ContextHolder wrapper instance. */
    public final ContextHolder getContextHolder() {
        return contextHolder;
    }

    /**
     * Returns the Context resolved from the underlying ContextHolder.
     */
    public final Context getContext() {
        return contextHolder.getContext();
    }

    /**
     * Returns the stored application ID string.
     */
    public final String getAppId() {
        return appId;
    }
}
