/*
 * Empty abstract base for image actions that implement Callback2.
 */
package app.ads.request;

public abstract class BaseImageAction implements Callback2 {
}
