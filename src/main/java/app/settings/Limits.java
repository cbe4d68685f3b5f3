/*
 * Declares three public integer constants, 15, 9 and 0, named for retry limits.
 */
package app.settings;

public class Limits {
    public static final int MAX_RETRIES =  15;
    public static final int RETRY_DELAY =  9;
    public static final int NONE = 0;
}
