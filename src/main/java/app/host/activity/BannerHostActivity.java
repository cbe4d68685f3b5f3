/*
 * Lets an activity be told whether it is waiting for an ad.
 */
package app.host.activity;

public interface BannerHostActivity {
    void setWaitingForAd(boolean waitingForAd);
}
