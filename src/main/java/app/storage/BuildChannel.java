/*
 * One shared TaggedLogger instance; the class adds nothing of its own.
 */
package app.storage;

import app.ui.logging.TaggedLogger;

public final class BuildChannel extends TaggedLogger {
    public static final BuildChannel instance = new BuildChannel();
}
