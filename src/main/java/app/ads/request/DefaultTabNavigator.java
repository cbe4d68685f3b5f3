/*
 * Presenter that turns votes and request outcomes into analytics events and leaves dismiss, reset,
 * cancelVote and comment as no-ops.
 */
package app.ads.request;

import analytics.throttle.EventDispatcher;
import app.platform.base.config.online.Logger;

public final class DefaultTabNavigator implements Contracts.Presenter {

    @Override
    public void dismiss() {
    }

    @Override
    public void reset() {
    }

    @Override
    public void upvote() {
        EventDispatcher.INSTANCE.log(Logger.INSTANCE.getUpvoteEvent());
    }

    @Override
    public void cancelVote() {
    }

    @Override
    public void onSuccess(Object obj) {
        // The result object is flattened to a string map by MapConverter and sent with the success
        // event; onFailure does the same with the failure event.
        EventDispatcher.dispatch(Logger.INSTANCE.getSuccessEvent(), MapConverter.toStringMap(obj));
    }

    @Override
    public void onFailure(Object obj) {
        EventDispatcher.dispatch(Logger.INSTANCE.getFailureEvent(), MapConverter.toStringMap(obj));
    }

    @Override
    public void downvote(String str) {
        EventDispatcher.INSTANCE.log(Logger.INSTANCE.getDownvoteEvent());
    }

    @Override
    public void comment(String str) {
    }
}
