package com.mc.cpyr.module_scratchers.view.fragment;

import app.zenderen.anim.LottieOverlay;

import oOO0o0OO.oOO0oo0.O0OO.oO0O0ooO;
import oOO0o0OO.oOO0oo0.oO0OOooO.oOO0o0OO_2;

public final class DefaultScratchStateFactory extends oOO0o0OO_2<LottieOverlay> implements oO0O0ooO<LottieOverlay> {

    public static final DefaultScratchStateFactory instance;

    static {
        DefaultScratchStateFactory factory = new DefaultScratchStateFactory();
        instance = (factory);
    }

    public DefaultScratchStateFactory() {
        super((int) 0);
    }

    // Builds an instance with every constructor argument left at its default
    @Override
    public final LottieOverlay invoke() {
        return new LottieOverlay(null, null, false, 7, null);
    }
}
