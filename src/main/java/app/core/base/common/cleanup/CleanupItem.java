/*
 * clean() passes the cache folder and a cutoff of now minus MAX_AGE to the recursive overload,
 * which walks subfolders and counts only the files it actually deleted. Folders are kept even when
 * emptied, and a null or unlistable folder counts as 0.
 */
package app.core.base.common.cleanup;

import java.io.File;

import app.base.AppContextHolder;

/**
 * Removes files older than three days from the app's cache folder.
 */
public final class CleanupItem {
    public static final CleanupItem INSTANCE = new CleanupItem();
    /**
     * 3 days × 24 h × 60 min × 60 s × 1000 ms = 259,200,000 ms.
     */
    public static final long MAX_AGE = 3L * 24 * 60 * 60 * 1000;

    public final int clean() {
        return clean(AppContextHolder.INSTANCE.getContext().getCacheDir(), System.currentTimeMillis() - MAX_AGE);
    }

    public final int clean(File dir, long before) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return 0;
        }
        int removed = 0;
        for (File file : files) {
            if (file.isDirectory()) {
                removed += clean(file, before);
            } else if (file.lastModified() < before && file.delete()) {
                removed++;
            }
        }
        return removed;
    }
}
