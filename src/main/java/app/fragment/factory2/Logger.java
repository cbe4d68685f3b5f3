/*
 * Contract for an error logger that can be switched on or off, started, stopped and flushed.
 */
package app.fragment.factory2;

public interface Logger {
   void setEnabled(boolean enabled);

   void logError(Throwable error);

   void start();

   void stop();

   void flush();
}
