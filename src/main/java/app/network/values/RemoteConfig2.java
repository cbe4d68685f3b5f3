/*
 * Holds the scene settings read from the online config and hands them out through read-only
 * getters. Most triggers (home, battery, room, lock screen, unlock, power) get some mix of a mode
 * string, a count limit and a list of Rule entries, and several also get a delay; shared timing
 * values sit at the end. Nothing in the class assigns a field, so until they are filled from
 * outside each number reads 0 and each string or list reads null, and callers must handle those
 * defaults.
 */
package app.network.values;

import java.util.List;

// The scene config of the online config ("b"): per trigger a mode, limit and rules, and the update panel values.
public final class RemoteConfig2 {
    private String name;
    private String source;
    private String version;
    private int maxRetries;
    private String badgeUrl;
    private long firstDelay;
    private long lockDelay;
    /**
     * Home has the full set of mode, style, target, limit and rules; the triggers below keep only
     * parts of it, for example battery and room have no limit and lock screen has no mode.
     */
    private String homeMode;
    private String homeStyle;
    private String homeTarget;
    private int homeLimit;
    private List<Rule> homeRules;
    private String batteryMode;
    private List<Rule> batteryRules;
    private String roomMode;
    private List<Rule> roomRules;
    private int lockScreenLimit;
    private List<Rule> lockScreenRules;
    private String unlockMode;
    private int unlockLimit;
    private List<Rule> unlockRules;
    private String powerMode;
    private List<Rule> powerRules;
    /**
     * Delays are stored as given; no unit, sign or range is checked here, so a zero or negative
     * value reaches the caller unchanged.
     */
    private long homeDelay;
    private long unlockDelay;
    private long batteryDelay;
    private long powerDelay;
    private int batteryThreshold;
    private long batteryInterval;
    private long versionTimeout;
    private long primaryRefreshTimeout;
    private long secondaryRefreshTimeout;
    private long intervalSeconds;

    public final String getName() {
        return name;
    }

    public final String getSource() {
        return source;
    }

    public final String getVersion() {
        return version;
    }

    public final int getMaxRetries() {
        return maxRetries;
    }

    public final String getBadgeUrl() {
        return badgeUrl;
    }

    public final long getFirstDelay() {
        return firstDelay;
    }

    public final long getLockDelay() {
        return lockDelay;
    }

    public final String getHomeMode() {
        return homeMode;
    }

    public final String getHomeStyle() {
        return homeStyle;
    }

    public final String getHomeTarget() {
        return homeTarget;
    }

    public final int getHomeLimit() {
        return homeLimit;
    }

    /**
     * Returns the stored list itself rather than a copy, so a caller that changes it changes it
     * for every later reader.
     */
    public final List<Rule> getHomeRules() {
        return homeRules;
    }

    public final String getBatteryMode() {
        return batteryMode;
    }

    public final List<Rule> getBatteryRules() {
        return batteryRules;
    }

    public final String getRoomMode() {
        return roomMode;
    }

    public final List<Rule> getRoomRules() {
        return roomRules;
    }

    public final int getLockScreenLimit() {
        return lockScreenLimit;
    }

    public final List<Rule> getLockScreenRules() {
        return lockScreenRules;
    }

    public final String getUnlockMode() {
        return unlockMode;
    }

    public final int getUnlockLimit() {
        return unlockLimit;
    }

    public final List<Rule> getUnlockRules() {
        return unlockRules;
    }

    public final String getPowerMode() {
        return powerMode;
    }

    public final List<Rule> getPowerRules() {
        return powerRules;
    }

    public final long getHomeDelay() {
        return homeDelay;
    }

    public final long getUnlockDelay() {
        return unlockDelay;
    }

    public final long getBatteryDelay() {
        return batteryDelay;
    }

    public final long getPowerDelay() {
        return powerDelay;
    }

    public final int getBatteryThreshold() {
        return batteryThreshold;
    }

    public final long getBatteryInterval() {
        return batteryInterval;
    }

    public final long getVersionTimeout() {
        return versionTimeout;
    }

    public final long getPrimaryRefreshTimeout() {
        return primaryRefreshTimeout;
    }

    public final long getSecondaryRefreshTimeout() {
        return secondaryRefreshTimeout;
    }

    public final long getIntervalSeconds() {
        return intervalSeconds;
    }

    public static final class Rule {
        private String name;

        public final String getName() {
            return name;
        }

        @Override
        public String toString() {
            // String.valueOf turns a null name into the text "null" instead of throwing, so
            // printing a rule list does not fail when a name is missing.
            return String.valueOf(name);
        }
    }
}
