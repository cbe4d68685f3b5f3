/*
 * A Boolean Observer whose onChanged discards every value, shared as one static instance wherever
 * an observer must be registered but no reaction is wanted.
 */
package com.mc.cpyr.module_scratchers.view.fragment;

import androidx.lifecycle.Observer;

public final class NoOpBooleanConsumer<T> implements Observer<Boolean> {
    public static final NoOpBooleanConsumer instance;

    @Override
    public final void onChanged(Boolean it) {
    }

    static {
        NoOpBooleanConsumer consumer = new NoOpBooleanConsumer();
        instance = consumer;
    }
}
