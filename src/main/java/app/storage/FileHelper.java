/*
 * Reads and writes whole files as UTF-8 text by path, turning every failure into a null or false
 * result rather than an exception. The only exceptions left are the null-argument checks.
 */
package app.storage;

import java.io.File;

import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class FileHelper {
    public static final FileHelper INSTANCE = new FileHelper();

    private FileHelper() {
    }

    public final String readText(String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        File file = new File(path);
        // A path that is missing or names a directory gives null before any read is tried.
        if (!file.isFile()) {
            return null;
        }
        try {
            return FilesKt.readText(file, Charsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    public final boolean writeText(String path, String text) {
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(text, "text");
        File file = new File(path);
        File parent = file.getParentFile();
        // Missing parent directories are created first; if that fails the method returns false
        // without touching the file.
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return false;
        }
        try {
            // writeText replaces any existing content of the file rather than appending to it.
            FilesKt.writeText(file, text, Charsets.UTF_8);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
