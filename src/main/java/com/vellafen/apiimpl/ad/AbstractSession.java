/*
 * Base for ad sessions that serve a host. It holds the descriptor, cache pair and result callback,
 * while handle and close from HostCallback are left to subclasses.
 */
package com.vellafen.apiimpl.ad;

import app.cache.table.entry.Descriptor;
import app.cache.table.entry.Pair;
import app.core.module.callback.Callback2;
import app.ui.container.contract.HostCallback;
import app.ui.container.model.TypedValue2;

public abstract class AbstractSession implements HostCallback {
    public final Descriptor descriptor;
    public final Pair entry;
    public final Callback2<TypedValue2<Descriptor>> callback;

    public AbstractSession(Descriptor descriptor, Pair entry, Callback2<TypedValue2<Descriptor>> callback) {
        this.descriptor = descriptor;
        this.entry = entry;
        this.callback = callback;
    }
}
