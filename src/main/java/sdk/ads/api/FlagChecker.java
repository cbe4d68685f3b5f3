/*
 * Answers three separate yes-or-no checks for an integer flag.
 */
package sdk.ads.api;

public interface FlagChecker {
    boolean isFlagA(int flag);

    boolean isFlagB(int flag);

    boolean isFlagC(int flag);
}
