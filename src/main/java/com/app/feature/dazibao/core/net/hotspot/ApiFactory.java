/*
 * Supplies the HotspotApi instance for a Kotlin lazy holder. As a zero-argument function, its
 * invoke builds the service through CommonServiceFactory. HotspotApiHolder passes the shared
 * INSTANCE to LazyKt.lazy, so the build runs on first access.
 */
package com.app.feature.dazibao.core.net.hotspot;

import com.network.http.client.service.CommonServiceFactory;
import app.strings.StringDecoder2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * API工厂
 */
public final class ApiFactory extends Lambda<HotspotApi> implements Function0<HotspotApi> {

    public static final ApiFactory INSTANCE = new ApiFactory();

    public ApiFactory() {
        // Lambda's arity argument; 0 matches Function0, whose invoke takes no parameters.
        super(0);
    }

    /**
     * Invoked when the lazy instance is fetched for the first time.
     */
    @Override
    public final HotspotApi invoke() {
        return CommonServiceFactory.INSTANCE.createService(HotspotApi.class,
                StringDecoder2.decode(new byte[]{}, 60), true, true);
    }
}
