/*
 * Abstract base for component classes such as DependencyInjector; it adds nothing to Callback2.
 */
package app.ads.request;

public abstract class BaseTextStore implements Callback2 {

}
