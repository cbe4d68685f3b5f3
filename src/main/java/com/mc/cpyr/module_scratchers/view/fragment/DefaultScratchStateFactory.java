/*
 * A stateless zero-argument Kotlin function object that builds a new LottieOverlay on every
 * invoke, shared through one static instance so callers need not allocate their own.
 */
package com.mc.cpyr.module_scratchers.view.fragment;

import app.zenderen.anim.LottieOverlay;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultScratchStateFactory extends Lambda<LottieOverlay> implements Function0<LottieOverlay> {

    public static final DefaultScratchStateFactory instance;

    static {
        DefaultScratchStateFactory factory = new DefaultScratchStateFactory();
        instance = (factory);
    }

    public DefaultScratchStateFactory() {
        // Passes arity 0 to the Kotlin Lambda base class, which matches the Function0 interface
        // this class implements.
        super((int) 0);
    }

    // Builds an instance with every constructor argument left at its default
    @Override
    public final LottieOverlay invoke() {
        return new LottieOverlay(null, null, false, 7, null);
    }
}
