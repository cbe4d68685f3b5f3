package app.ads.request;

import app.main.core.ads.shared.AppConfigFactory;
import app.main.core.common.FirebaseAnalyticsUtil;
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
        AppConfigFactory.getConfig().record(Logger.INSTANCE.getUpvoteEvent());
        FirebaseAnalyticsUtil.tracker.log(Logger.INSTANCE.getUpvoteEvent());
    }

    @Override
    public void cancelVote() {
    }

    @Override
    public void onSuccess(Object obj) {
        FirebaseAnalyticsUtil.logEvent(Logger.INSTANCE.getSuccessEvent(), EventPayload.from(obj));
    }

    @Override
    public void onFailure(Object obj) {
        FirebaseAnalyticsUtil.logEvent(Logger.INSTANCE.getFailureEvent(), EventPayload.from(obj));
    }

    @Override
    public void downvote(String str) {
        AppConfigFactory.getConfig().record(Logger.INSTANCE.getDownvoteEvent());
        FirebaseAnalyticsUtil.tracker.log(Logger.INSTANCE.getDownvoteEvent());
    }

    @Override
    public void comment(String str) {
    }
}
