// Stand-in for the maker's framework module callback (com.dn.vi app base): the host runs these by priority.
package com.dn.vi.app.base.app.callback;

import android.app.Application;
import android.content.Context;

public interface IAppCallback {
    int getPriority();

    default void attachBaseContext(Application application, Context base) {
    }

    default void onCreate(Application application) {
    }

    default void onCreateAsync(Application application) {
    }

    default void onLowMemory(Application application) {
    }

    default void onTrimMemory(Application application, int level) {
    }

    default void onTerminate(Application application) {
    }
}
