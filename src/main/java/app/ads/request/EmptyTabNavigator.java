/*
 * Implements the presenter contract with four active members: upvote and downvote record and log a
 * vote event, while onSuccess and onFailure dispatch a result event with the payload turned into a
 * string map. The other actions do nothing.
 */
package app.ads.request;

import app.main.core.ads.shared.AppConfigFactory;
import analytics.throttle.EventDispatcher;
import app.platform.base.config.online.Logger;

public final class EmptyTabNavigator implements Contracts.Presenter {

    public EmptyTabNavigator(String str) {
        // The argument is not stored.
    }

    @Override
    public void dismiss() {
    }

    @Override
    public void reset() {
    }

    @Override
    public void upvote() {
        // Each vote goes to two sinks, the config from AppConfigFactory and EventDispatcher, and
        // both receive the same event.
        AppConfigFactory.getConfig().record(Logger.INSTANCE.getUpvoteEvent());
        EventDispatcher.INSTANCE.log(Logger.INSTANCE.getUpvoteEvent());
    }

    @Override
    public void cancelVote() {
    }

    @Override
    public void onSuccess(Object obj) {
        EventDispatcher.dispatch(Logger.INSTANCE.getSuccessEvent(), MapConverter.toStringMap(obj));
    }

    @Override
    public void onFailure(Object obj) {
        EventDispatcher.dispatch(Logger.INSTANCE.getFailureEvent(), MapConverter.toStringMap(obj));
    }

    @Override
    public void downvote(String str) {
        // The string argument is ignored, and only the event is sent.
        AppConfigFactory.getConfig().record(Logger.INSTANCE.getDownvoteEvent());
        EventDispatcher.INSTANCE.log(Logger.INSTANCE.getDownvoteEvent());
    }

    @Override
    public void comment(String str) {
    }
}
