/*
 * Single switch for showing or hiding a banner.
 */
package app.host.ads;

public interface BaseAdController {
    void setBannerVisible(boolean visible);
}
