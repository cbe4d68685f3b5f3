/*
 * Success handler for the user-info save in WXManager. As a one-argument Kotlin function it takes
 * the store's response and writes one debug line through WXManager's logger.
 */
package com.mc.cpyr.wxsdk;

import app.strings.StringDecoder2;
import com.framework.base.core.data.remote.StoreResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LogResultHandler extends Lambda<Unit> implements Function1<StoreResponse, Unit> {
    public static final LogResultHandler INSTANCE = new LogResultHandler();

    public LogResultHandler() {
        super(1);
    }

    @Override
    public Unit invoke(StoreResponse response) {
        logResult(response);
        return Unit.INSTANCE;
    }

    public final void logResult(StoreResponse response) {
        // The response is not read, so every successful save logs the same decoded message.
        WXManager.Companion.getStore().debug(StringDecoder2.decode(new byte[]{}, 59));
    }
}
