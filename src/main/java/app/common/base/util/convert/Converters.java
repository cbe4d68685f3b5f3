package app.common.base.util.convert;

public final class Converters {
    // An empty value counts as absent, so callers fall back to their default.
    public static String toStringOrNull(String value) {
        if (value == null || value.length() == 0) {
            return null;
        }
        return value;
    }
}
