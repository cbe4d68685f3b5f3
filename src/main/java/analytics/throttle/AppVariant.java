package analytics.throttle;

public final class AppVariant {
    public final String configKey;
    public final int id;

    public AppVariant(String configKey, int id) {
        this.configKey = configKey;
        this.id = id;
    }
}
