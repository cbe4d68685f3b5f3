/*
 * Single switch for showing or hiding an ad.
 */
package app.host.ad;

public interface AdHost {
    void setAdVisible(boolean visible);
}
