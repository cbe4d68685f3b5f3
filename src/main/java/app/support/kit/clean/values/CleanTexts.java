/*
 * Holds fixed strings, each getter returning "/CleanTexts/" followed by its own method name, so
 * every getter's result differs from every other's. Example: INSTANCE.skipText() returns
 * "/CleanTexts/skipText". All getters are instance methods, reached through INSTANCE.
 */
package app.support.kit.clean.values;

/** Stand-in for the cleaning flow's hidden strings: stable placeholders named after the getter, never the hidden text. */
public final class CleanTexts {
    /**
     * The single shared instance; the getters read no state, so every call returns the same value.
     */
    public static final CleanTexts INSTANCE = new CleanTexts();

    public final String showCleaningText() { return "/CleanTexts/showCleaningText"; }

    public final String showCleanAfterText() { return "/CleanTexts/showCleanAfterText"; }

    public final String fallbackText() { return "/CleanTexts/fallbackText"; }

    public final String defaultText() { return "/CleanTexts/defaultText"; }

    public final String checkStartText() { return "/CleanTexts/checkStartText"; }

    public final String skipText() { return "/CleanTexts/skipText"; }

    /**
     * Example: resultPrefix() returns "/CleanTexts/resultPrefix", and resultLogPrefix() returns a
     * different string.
     */
    public final String resultPrefix() { return "/CleanTexts/resultPrefix"; }

    public final String resultLogPrefix() { return "/CleanTexts/resultLogPrefix"; }

    /**
     * The five event getters each give a separate constant, so events looked up by these strings
     * never share a name.
     */
    public final String firstResultEvent() { return "/CleanTexts/firstResultEvent"; }

    public final String secondResultEvent() { return "/CleanTexts/secondResultEvent"; }

    public final String finishedResultEvent() { return "/CleanTexts/finishedResultEvent"; }

    public final String firstAltResultEvent() { return "/CleanTexts/firstAltResultEvent"; }

    public final String secondAltResultEvent() { return "/CleanTexts/secondAltResultEvent"; }

    public final String tagPrefix() { return "/CleanTexts/tagPrefix"; }
}
