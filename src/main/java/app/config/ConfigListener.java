/*
 * Callback that SdkConfig invokes, with flag 0, after loading its configuration.
 */
package app.config;

public interface ConfigListener {
    void onConfigChanged(int flag);
}
