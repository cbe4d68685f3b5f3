/*
 * Callback contract that can close, and handle a Host together with a ViewFactory, returning a
 * boolean.
 */
package app.ui.container.contract;

import app.ui.item.view.ViewFactory;

public interface HostCallback {
   void close();

   boolean handle(Host host, ViewFactory factory);
}
