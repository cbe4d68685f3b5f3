package com.mc.cpyr.module_scratchers.view.fragment;

import O0OO00.oO00ooo0.oo0OO0Oo;

public final class NoOpBooleanConsumer<T> implements oo0OO0Oo<Boolean> {
    public static final NoOpBooleanConsumer instance;

    @Override
    public final void oO0OOooO(Boolean it) {
    }

    static {
        NoOpBooleanConsumer consumer = new NoOpBooleanConsumer();
        instance = consumer;
    }
}
