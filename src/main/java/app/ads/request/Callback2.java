package app.ads.request;

/**
 * A callback that receives a [HomeFragment] as its only argument.
 */
public interface Callback2 {
    void onResult(HomeFragment result);
}
