/*
 * Holds the selected session item in one static AtomicReference that every caller shares; its
 * value starts as null.
 */
package app.logging.ui;

import java.util.concurrent.atomic.AtomicReference;

import app.modules.reporting.core.config.model.SessionConfig;

public final class CurrentSession {
   public static final CurrentSession instance = new CurrentSession();
   public static AtomicReference<SessionConfig.Item> current = new AtomicReference<>();

   public final AtomicReference<SessionConfig.Item> getCurrent() {
      return current;
   }
}
