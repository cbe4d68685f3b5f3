// Stand-in for the host SDK's usage tracker: the usage count it is given.
package app.feature.stats.usage;

public final class UsageTracker {
    public static final Companion Companion = new Companion();
    public static final UsageTracker INSTANCE = new UsageTracker();
    public long usageCount;

    public long getUsageCount() {
        return usageCount;
    }

    public static final class Companion {
        public UsageTracker getInstance() {
            return INSTANCE;
        }
    }
}
