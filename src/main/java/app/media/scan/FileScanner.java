package app.media.scan;

import android.app.Application;
import android.content.Context;
import android.graphics.drawable.Drawable;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.List;

import app.core.context.AppContextHolder;
import app.core.files.FileRemover;
import app.core.files.MediaHelper;
import app.database.page.dao.MediaItem;
import app.log2.Logger;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;

import oOO0o0OO.OO0Oo.oo_2;
import oOO0o0OO.oOO0oo0.oO0OOooO.o00O0oo0_2;
import oOO0o0OO.ooooO00o.oOOO000O_2;

/**
 * Recursively collects the files under the root path that pass a [NameFilter]
 * and converts them into [MediaItem]s.
 */
public final class FileScanner {
    public static final FileScanner INSTANCE = new FileScanner();

    static {
        StringDecoder2.decode(new byte[]{}, 99);
    }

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
        o00O0oo0_2.O0OO00(context, StringDecoder2.decode(new byte[]{}, 178));
        o00O0oo0_2.O0OO00(fileName, StringDecoder.decode(new byte[]{}, 200));
    }

    public final MediaItem toMediaItem(File file) {
        String path = file.getPath();
        MediaHelper helper = MediaHelper.INSTANCE;
        AppContextHolder holder = AppContextHolder.INSTANCE;
        Application application = holder.getApplication();
        o00O0oo0_2.oO0oOOo0(path, StringDecoder2.decode(new byte[]{}, 196));
        String name = helper.getName(application, path);
        Drawable icon = helper.getIcon(holder.getApplication(), path);
        String mimeType = helper.getMimeType(holder.getApplication(), path);
        long length = file.length();
        String size = String.valueOf(FileRemover.INSTANCE.formatSize(file.length()));
        long lastModified = file.lastModified();
        return new MediaItem(name, mimeType, path, lastModified, icon, length, size);
    }

    /**
     * Returns the files that pass the filter as media items.
     */
    public final List<MediaItem> scan() {
        ArrayList<File> files = new ArrayList<>();
        String rootPath = FileRemover.INSTANCE.getRootPath();
        collectFiles(files, new File(rootPath), new NameFilter(StringDecoder2.decode(new byte[]{}, 18)));
        ArrayList<MediaItem> items = new ArrayList<>(oo_2.ooO000oo(files, 10));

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
                o00O0oo0_2.oO0oOOo0(name, StringDecoder2.decode(new byte[]{}, 122));
                if (!oOOO000O_2.o0oOOOoo(name, this.extension, true)) return matches;
            }

            return true;
        }

        public NameFilter(String extension) {
            o00O0oo0_2.O0OO00(extension, StringDecoder2.decode(new byte[]{}, 54));
            this.extension = extension;
        }
    }
}
