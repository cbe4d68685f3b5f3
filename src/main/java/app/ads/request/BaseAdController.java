/*
 * Holds two shared constants, a starting index and a maximum ad count.
 */
package app.ads.request;

public class BaseAdController {
    public static final int INITIAL_INDEX = 0;
    public static final int MAX_AD_COUNT = 3;
}
