/*
 * Empty abstract base for request actions that implement Callback2.
 */
package app.ads.request;

public abstract class BaseRequestAction implements Callback2 {
}
