/*
 * Singleton of fixed log labels: each getter returns a constant string formed from the class and
 * method names, for example getSeparator gives "/Texts/getSeparator".
 */
package app.infra.base.res.strings;

/** Stand-in for the app's hidden log texts: a stable placeholder per text, never the hidden text. */
public final class Texts {
    public static final Texts INSTANCE = new Texts();

    public final String getQueueTag() {
        // All ten getters return distinct constants, so any label in a log line points back to the
        // getter that made it.
        return "/Texts/getQueueTag";
    }

    public final String getLoggerName() {
        return "/Texts/getLoggerName";
    }

    public final String getHandleMessageLabel() {
        return "/Texts/getHandleMessageLabel";
    }

    public final String getRemovedLabel() {
        return "/Texts/getRemovedLabel";
    }

    public final String getCancelLabel() {
        return "/Texts/getCancelLabel";
    }

    public final String getSkippedLabel() {
        return "/Texts/getSkippedLabel";
    }

    public final String getDispatchLabel() {
        return "/Texts/getDispatchLabel";
    }

    public final String getSeparator() {
        return "/Texts/getSeparator";
    }

    public final String getBlockedLabel() {
        return "/Texts/getBlockedLabel";
    }

    public final String getEnqueueLabel() {
        return "/Texts/getEnqueueLabel";
    }
}
