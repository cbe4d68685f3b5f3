/*
 * Empty abstract base for drawable actions that implement Callback2.
 */
package app.ads.request;

public abstract class BaseDrawableAction implements Callback2 {
}
