/*
 * Hooks an app delegate implements: context attach, process-aware init, provider registration, app
 * start and stop.
 */
package app.core.base.feature.contract;

import android.content.Context;

public interface AppDelegateApi {
    void attach(Context base);

    void init(String processName, boolean skipSetup);

    void registerProvider();

    void onAppStart();

    void onAppStop();
}
