package analytics.throttle;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.Callable;

public final class DebugCacheManager {
    public static final DebugCacheManager INSTANCE = new DebugCacheManager();
    public static final DebugCacheManager instance = INSTANCE;

    public Callable<Context> contextProvider;
    public boolean debugMode;

    public final void setContextProvider(Callable<Context> provider) {
        this.contextProvider = provider;
    }

    public final void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    // Debug is on in a debug build or while the marker file exists (the console switches it).
    public final boolean isEnabled() {
        if (debugMode) {
            return true;
        }
        File file = cacheFile();
        return file != null && file.exists();
    }

    public final void createCacheFile(boolean enable) {
        File file = cacheFile();
        if (file == null) {
            return;
        }
        try {
            if (enable) {
                file.createNewFile();
            } else {
                file.delete();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private File cacheFile() {
        if (contextProvider == null) {
            return null;
        }
        try {
            Context context = contextProvider.call();
            return context == null ? null : new File(context.getFilesDir(), "debug.cache");
        } catch (Exception e) {
            return null;
        }
    }
}
