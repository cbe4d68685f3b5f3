// Stand-in for the host SDK's remote feature switches.
package app.sdk.common.core.config.switches;

public final class FeatureSwitches {
    public final boolean allowed;
    public final boolean featureOn;
    public final boolean strategyOn;

    public FeatureSwitches(boolean allowed, boolean featureOn, boolean strategyOn) {
        this.allowed = allowed;
        this.featureOn = featureOn;
        this.strategyOn = strategyOn;
    }

    public boolean isAllowed() {
        return allowed;
    }

    public boolean isFeatureOn() {
        return featureOn;
    }

    public boolean isStrategyOn() {
        return strategyOn;
    }
}
