/*
 * Supplies a SingleTransformer, applied with compose, that withholds a Single's value once its
 * lifecycle owner is destroyed.
 */
package com.framework.base.core.app.rx;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleTransformer;

public final class LifecycleRxHelper {
    public final LifecycleOwner lifecycleOwner;

    public LifecycleRxHelper(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    // Drops the result of a request whose owner is destroyed before it answers.
    public final <T> SingleTransformer<T, T> bindLifecycle() {
        // The filter runs when the value arrives. A destroyed owner turns the result empty, and
        // Single.never then leaves the downstream without success or error, while upstream errors
        // pass through. A null owner lets every value through.
        return upstream -> upstream.filter(value -> lifecycleOwner == null
                || lifecycleOwner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED)
                .switchIfEmpty(Single.never());
    }
}
