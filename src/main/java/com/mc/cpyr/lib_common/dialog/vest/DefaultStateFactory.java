/*
 * Backs AwardDialog's lazy overlay: each invoke builds a new LottieOverlay, and the mask 7 gives
 * its first three constructor arguments their defaults.
 */
package com.mc.cpyr.lib_common.dialog.vest;

import app.zenderen.anim.LottieOverlay;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultStateFactory extends Lambda<LottieOverlay> implements Function0<LottieOverlay> {
    public static final DefaultStateFactory instance = new DefaultStateFactory();

    public DefaultStateFactory() {
        super(0);
    }

    @Override
    public final LottieOverlay invoke() {
        return new LottieOverlay(null, null, false, 7, null);
    }
}
