/*
 * Forwards each Logger call to one shared SpecDelegate, so callers use the singleton instance
 * while the delegate does the work. For setEnabled, start, stop, flush and logError, an Exception
 * thrown by the delegate goes to ErrorReporter with an empty message and is not rethrown.
 */
package app.fragment.factory2;

import app.base.framework.core.report.error.ErrorReporter;

public final class BaseSpecProvider implements Logger {
   public static final BaseSpecProvider instance = new BaseSpecProvider();
   public static final SpecDelegate delegate = new SpecDelegate();

   @Override
   public void setEnabled(boolean enabled) {
      try {
         delegate.setEnabled(enabled);
      } catch (Exception e) {
         ErrorReporter.report(e, "");
      }

   }

   /**
    * Unlike the other methods here, this call has no try block, so an exception from registering a
    * listener reaches the caller.
    */
   public final void addListener(Logger listener) {
      delegate.addListener(listener);
   }

   @Override
   public void start() {
      try {
         delegate.start();
      } catch (Exception e) {
         ErrorReporter.report(e, "");
      }

   }

   @Override
   public void stop() {
      try {
         delegate.stop();
      } catch (Exception e) {
         ErrorReporter.report(e, "");
      }

   }

   @Override
   public void flush() {
      try {
         delegate.flush();
      } catch (Exception e) {
         ErrorReporter.report(e, "");
      }

   }

   @Override
   public void logError(Throwable ex) {
      try {
         delegate.logError(ex);
      } catch (Exception e) {
         ErrorReporter.report(e, "");
      }

   }
}
