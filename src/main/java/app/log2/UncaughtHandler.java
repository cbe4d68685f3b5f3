/*
 * Handles an uncaught exception by writing a crash report through CrashLogger, passing the
 * throwable to ErrorReporter, handing it to the handler that was the default before
 * CrashLogger.install, and then killing the process.
 */
package app.log2;

import android.os.Process;

import app.base.framework.core.report.error.ErrorReporter;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;

public final class UncaughtHandler implements Thread.UncaughtExceptionHandler {
    public static final UncaughtHandler INSTANCE = new UncaughtHandler();

    @Override
    public final void uncaughtException(Thread thread, Throwable th) {
        try {
            String anObject;
            CrashLogger crashLogger = CrashLogger.INSTANCE;
            // If writing the report throws an Exception, the outer catch skips both the reporting
            // and the previous handler.
            CrashLogger.writeCrashReport(crashLogger, thread, th);
            try {
                anObject = StringDecoder2.decode(new byte[]{}, 191);
                ErrorReporter.report(th, anObject);
            } catch (Exception exception) {
                // Reporting failures are ignored.
            }
            Thread.UncaughtExceptionHandler companion = CrashLogger.getPreviousHandler(crashLogger);
            if (companion != null) {
                companion.uncaughtException(thread, th);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        // Reached after a caught Exception as well, so the process is killed whether or not the
        // report was saved.
        Process.killProcess(Process.myPid());
        System.exit(1);
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 35));
    }
}
