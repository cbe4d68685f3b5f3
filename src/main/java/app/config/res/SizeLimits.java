/*
 * Two shared integer constants bounding a count, from 8 up to 11.
 */
package app.config.res;

public class SizeLimits {
    public static final int MAX_COUNT = 11;
    public static final int MIN_COUNT = 8;

}
