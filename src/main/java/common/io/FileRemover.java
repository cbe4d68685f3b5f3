/*
 * Offers file helpers through one shared instance reachable under four static names. moveFile
 * tries a rename and falls back to copying, checksum streams a file through MD5, and getFileSize
 * walks directories recursively. formatSize joins formatValue and formatUnit, which scale a byte
 * count by 1024 with the same loop, so the number and the unit always match.
 */
package common.io;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.Locale;

import app.storage.FileUtils;

public final class FileRemover {
    public static final FileRemover INSTANCE = new FileRemover();
    public static final FileRemover instance = INSTANCE;
    public static final FileRemover companion = INSTANCE;
    public static final FileRemover Companion = INSTANCE;

    public final boolean delete(String path) {
        return FileUtils.INSTANCE.delete(path);
    }

    // md5 hex of the file's bytes; "" when it cannot be read.
    public final String checksum(String path) {
        try (InputStream in = new FileInputStream(path)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // Reading in 8 KB chunks keeps memory use flat for large files.
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                digest.update(buf, 0, n);
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : digest.digest()) {
                // Each byte becomes two lowercase hex digits, so an MD5 result is 32 characters
                // long.
                sb.append(String.format(Locale.US, "%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }

    public final boolean moveFile(String from, String to) {
        File source = new File(from);
        File target = new File(to);
        File parent = target.getParentFile();
        if (parent != null) {
            // Creates any missing folders so the target path can be written.
            parent.mkdirs();
        }
        // An old target is removed first, since Files.copy without options throws when the target
        // already exists.
        target.delete();
        // A rename fails across file systems, and the copy-then-delete path below covers that
        // case.
        if (source.renameTo(target)) {
            return true;
        }
        try {
            java.nio.file.Files.copy(source.toPath(), target.toPath());
            source.delete();
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    // Whether a file stands at the path (the downloaded copy to use instead of the bundled one).
    public final boolean needsRemoval(Context context, String path) {
        File file = new File(path);
        return file.isFile() && file.canRead();
    }

    public final String getExtension(String name) {
        if (name == null) {
            return "";
        }
        int dot = name.lastIndexOf('.');
        // Takes the text after the last dot, so 'a.tar.gz' gives 'gz'; a name without a dot gives
        // an empty string.
        return dot < 0 ? "" : name.substring(dot + 1);
    }

    // The shared storage root that junk records name their files under.
    public final String getCacheDirectory() {
        File root = Environment.getExternalStorageDirectory();
        return root == null ? "" : root.getPath();
    }

    public final String getRootPath() {
        return getCacheDirectory();
    }

    public final long getFileSize(File file) {
        if (file == null || !file.exists()) {
            return 0L;
        }
        if (file.isFile()) {
            return file.length();
        }
        long total = 0L;
        // listFiles gives null for an unreadable directory, which then counts as 0 bytes.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                total += getFileSize(child);
            }
        }
        return total;
    }

    public final String formatValue(long size) {
        double value = size;
        int unit = 0;
        // Scaling stops at unit 4 (TB). For example, 1536 leaves 1.5 at unit 1, so
        // formatSize(1536) reads 1.5KB.
        while (value >= 1024 && unit < 4) {
            value /= 1024;
            unit++;
        }
        // Below 1024 the count is printed whole, so 500 gives 500 and formatSize(500) reads 500B.
        return unit == 0 ? String.valueOf(size) : String.format(Locale.US, "%.1f", value);
    }

    public final String formatUnit(long size) {
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        double value = size;
        int unit = 0;
        while (value >= 1024 && unit < 4) {
            value /= 1024;
            unit++;
        }
        return units[unit];
    }

    public final String formatSize(long size) {
        return formatValue(size) + formatUnit(size);
    }
}
