package app.storage.paths;

import java.io.File;

import app.base.AppContextHolder;

public final class PathProvider {
    public static final PathProvider INSTANCE = new PathProvider();

    // The junk rule database as downloaded and checked: the file the junk database is opened from.
    public final String getCacheDir() {
        return new File(AppContextHolder.INSTANCE.getApplication().getFilesDir(), "junk-rules.db").getPath();
    }

    // Where a rule download is written before its checksum is checked.
    public final String getTempDir() {
        return new File(AppContextHolder.INSTANCE.getApplication().getCacheDir(), "junk-rules.db.tmp").getPath();
    }
}
