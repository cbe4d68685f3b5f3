/*
 * Answers every flag query with false whatever index is passed; SdkAppInfo returns it from
 * getNavigator.
 */
package app.sdk.info.impl;

import sdk.ads.api.FlagChecker;

public final class NoOpFeatureSwitch implements FlagChecker {
    @Override
    public boolean isFlagA(int i) {
        return false;
    }

    @Override
    public boolean isFlagB(int i) {
        return false;
    }

    @Override
    public boolean isFlagC(int i) {
        return false;
    }
}
