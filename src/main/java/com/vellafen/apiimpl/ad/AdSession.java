/*
 * handle wraps the host, saves it with the view factory and builds a RequestDispatcher whose
 * result callback is onDispatchResult, then calls complete() on it. onDispatchResult reports
 * mapped results to the caller and, on LOADED, hands the loaded call the host, factory and
 * dispatcher. close calls attach() on the dispatcher if one was made.
 */
package com.vellafen.apiimpl.ad;

import app.ads.host.ActivityHost;
import app.ads.host.DispatchResult;
import app.ads.host.NativeAdWrapper;
import app.cache.table.entry.CacheAction;
import app.cache.table.entry.Descriptor;
import app.cache.table.entry.Pair;
import app.core.module.callback.Callback2;
import app.dispatch.request.RequestDispatcher;
import app.ui.container.contract.Host;
import app.ui.container.model.TypedValue2;
import app.ui.item.view.ViewFactory;

// One ad shown into one host: the request goes through the scheduler's per-key queue; once an ad is loaded it
// is shown into the host, and each state reaches the caller's callback as its event.
public final class AdSession extends AbstractSession {
    public ActivityHost activityHost;
    public ViewFactory factory;
    public RequestDispatcher dispatcher;

    public AdSession(Descriptor descriptor, Pair entry, Callback2<TypedValue2<Descriptor>> callback) {
        super(descriptor, entry, callback);
    }

    @Override
    public boolean handle(Host host, ViewFactory factory) {
        ActivityHost activityHost = new ActivityHost(host);
        // A host without a context is refused, and nothing is stored.
        if (activityHost.getContext() == null) {
            return false;
        }
        this.activityHost = activityHost;
        this.factory = factory;
        // The field is assigned before complete() runs, so a result that arrives during that call
        // can already read the dispatcher.
        this.dispatcher = new RequestDispatcher(descriptor, entry, (result, message) -> onDispatchResult(result, message));
        dispatcher.complete();
        return true;
    }

    public final void onDispatchResult(DispatchResult result, String message) {
        CacheAction action = result.asAction();
        // A result with no action mapping raises no event, but it can still go on to the LOADED
        // step below.
        if (action != null) {
            callback.onResult(new TypedValue2<>(descriptor, action, message));
        }
        if (result == DispatchResult.LOADED) {
            NativeAdWrapper call = dispatcher.getCall();
            if (call != null) {
                call.requestAd(descriptor.getName(), activityHost, factory, dispatcher);
            }
        }
    }

    @Override
    public void close() {
        RequestDispatcher dispatcher = this.dispatcher;
        if (dispatcher != null) {
            dispatcher.attach();
        }
    }
}
