/*
 * Supplies the application-wide Gson from AppContextHolder as a no-argument Kotlin function, so
 * WXManager can hand it to LazyKt.lazy and fetch it only on first use.
 */
package com.mc.cpyr.wxsdk;

import com.google.gson.Gson;

import app.base.AppContextHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GsonProvider extends Lambda<Gson> implements Function0<Gson> {
    public static final GsonProvider INSTANCE = new GsonProvider();

    public GsonProvider() {
        super(0);
    }

    @Override
    public final Gson invoke() {
        return AppContextHolder.Companion.getInstance().getGson();
    }
}
