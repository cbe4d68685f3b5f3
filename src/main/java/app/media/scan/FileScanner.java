/*
 * Lists every file under the root path from FileRemover whose name ends with a configured
 * extension, then turns each one into a MediaItem. scan() drives the work: it builds a NameFilter,
 * has collectFiles walk the tree depth-first into one shared list, logs each path, and converts
 * each file through toMediaItem. toMediaItem gets the name, icon and MIME type from Media using
 * the Application held by AppContextHolder, and the readable size from FileRemover. The scanner
 * keeps no mutable state, so the single INSTANCE can be reused across scans.
 */
package app.media.scan;

import android.app.Application;
import android.content.Context;
import android.graphics.drawable.Drawable;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.List;

import app.base.AppContextHolder;
import common.io.FileRemover;
import common.io.Media;
import app.database.page.dao.MediaItem;
import app.logging.Logger;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Recursively collects the files under the root path that pass a [NameFilter]
 * and converts them into [MediaItem]s.
 */
public final class FileScanner {
    public static final FileScanner INSTANCE = new FileScanner();

    static {
        StringDecoder2.decode(new byte[]{}, 99);
    }

    /**
     * Appends to the caller's list rather than returning a new one, so every recursive call fills
     * the same list. A null or missing root adds nothing. A root that is itself a file is added
     * without going through the filter, because the filter only applies to listed children.
     * listFiles returns null when the directory cannot be read, and that branch is then skipped.
     * The recursion goes as deep as the directory tree.
     */
    public final void collectFiles(List<File> files, File root, FileFilter filter) {
        if (root != null && root.exists()) {
            if (root.isFile()) {
                files.add(root);
            } else {
                File[] children = root.listFiles(filter);
                if (children != null) {
                    for (File child : children) {
                        INSTANCE.collectFiles(files, child, filter);
                    }
                }

            }
        }
    }

    public final void delete(Context context, String fileName) {
        Intrinsics.checkNotNullParameter(context, StringDecoder2.decode(new byte[]{}, 178));
        Intrinsics.checkNotNullParameter(fileName, StringDecoder.decode(new byte[]{}, 200));
    }

    /**
     * The raw byte count and the formatted size are read from the file separately, so the
     * MediaItem carries both. File.length() gives 0 for a file that has vanished.
     */
    public final MediaItem toMediaItem(File file) {
        String path = file.getPath();
        Media helper = Media.INSTANCE;
        AppContextHolder holder = AppContextHolder.INSTANCE;
        Application application = holder.getApplication();
        Intrinsics.checkNotNullExpressionValue(path, StringDecoder2.decode(new byte[]{}, 196));
        String name = helper.getName(application, path);
        Drawable icon = helper.getIcon(holder.getApplication(), path);
        String mimeType = helper.getMimeType(holder.getApplication(), path);
        long length = file.length();
        String size = String.valueOf(FileRemover.INSTANCE.formatSize(file.length()));
        long lastModified = file.lastModified();
        return new MediaItem(name, path, mimeType, length, icon, lastModified, size);
    }

    /**
     * Returns the files that pass the filter as media items.
     */
    public final List<MediaItem> scan() {
        ArrayList<File> files = new ArrayList<>();
        String rootPath = FileRemover.INSTANCE.getRootPath();
        collectFiles(files, new File(rootPath), new NameFilter(StringDecoder2.decode(new byte[]{}, 18)));
        // collectionSizeOrDefault returns files.size() for a collection, so the list is created
        // with room for exactly one item per collected file.
        ArrayList<MediaItem> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(files, 10));

        for (File file : files) {
            Logger.INSTANCE.info(StringDecoder2.decode(new byte[]{}, 236), StringDecoder2.decode(new byte[]{}, 232) + file.getPath());
            items.add(INSTANCE.toMediaItem(file));
        }

        return items;
    }

    public static final class NameFilter implements FileFilter {
        public final String extension;

        @Override
        public boolean accept(File file) {
            boolean matches = false;
            if (file == null) return false;
            // directories always pass so that the scan can descend into them
            if (!file.isDirectory()) {
                String name = file.getName();
                Intrinsics.checkNotNullExpressionValue(name, StringDecoder2.decode(new byte[]{}, 122));
                // The comparison ignores case, so with extension "abc" a file named "x.ABC" passes
                // and "x.abd" is rejected.
                if (!StringsKt.endsWith(name, this.extension, true)) return matches;
            }

            return true;
        }

        public NameFilter(String extension) {
            Intrinsics.checkNotNullParameter(extension, StringDecoder2.decode(new byte[]{}, 54));
            this.extension = extension;
        }
    }
}
