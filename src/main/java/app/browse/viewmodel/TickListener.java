/*
 * Callback with one no-argument method, invoked once per tick.
 */
package app.browse.viewmodel;

public interface TickListener {

    public void onTick();

}
