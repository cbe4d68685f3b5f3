package app.junk2;

import android.graphics.drawable.Drawable;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.storage.paths.model.CacheRecord;
import app.ui.items.Item;
import app.ui.items.Segment;
import app.ui.items.TypedItem;
import app.logging.Logger;

import common.io.Media;
import common.io.FileRemover;
import app.base.AppContextHolder;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import common.callback.ItemCallback;

/**
 * Scans cached files grouped by folder.
 *
 * <p>
 * This class provides methods to:
 * <ul>
 *     <li>Group cache records by folders</li>
 *     <li>Check a record's relative path against the extension of its folder name</li>
 *     <li>Create UI items for the found files</li>
 *     <li>Compute total junk size</li>
 * </ul>
 */
public final class FolderScanner {

    public static final FolderScanner INSTANCE = new FolderScanner();

    static {
        // Decodes a string once on class load; the result is unused.
        StringDecoder2.decode(new byte[]{}, 199);
    }

    /**
     * Builds folder records from a single cache record.
     *
     * <p>
     * Usage:
     * {@code
     * CacheRecord folder = FolderScanner.INSTANCE.buildFolder(record);
     * }
     * </p>
     *
     * @param record cache record to create folder from
     * @return CacheRecord representing a folder
     */
    public final CacheRecord buildFolder(CacheRecord record) {
        String folderName = folderName(record);
        return new CacheRecord(0L, folderName, record.getTitle(),
                1, 0, StringDecoder2.decode(new byte[]{}, 68),
                FileRemover.companion.getExtension(folderName), "", 1, null, 512, null);
    }

    /**
     * Returns folder name from record URL or empty string if invalid.
     *
     * <p>
     * Usage:
     * {@code
     * String name = FolderScanner.INSTANCE.folderName(record);
     * }
     * </p>
     *
     * @param record cache record to get name from
     * @return folder name as String
     */
    public final String folderName(CacheRecord record) {
        String url = record.getUrl();
        boolean invalid = (url != null && url.length() != 0) ? false : true;
        return (invalid || Intrinsics.areEqual(url, StringDecoder.decode(new byte[]{}, 14)))
                ? "" : url;
    }

    /**
     * Groups cache records by folder and adds a group for every listed folder name that has none.
     *
     * <p>
     * Usage:
     * {@code
     * Map<String, List<CacheRecord>> grouped = FolderScanner.INSTANCE.groupByFolders(folderNames, records);
     * }
     * </p>
     *
     * @param folderNames list of folder names to group
     * @param source list of cache records
     * @return map of folder name to list of records
     */
    public final Map<String, List<CacheRecord>> groupByFolders(List<String> folderNames,
                                                               List<CacheRecord> source) {
        Map<String, List<CacheRecord>> groups = groupByFolder(source);

        for (String name : folderNames) {
            if (!groups.containsKey(name)) {
                groups.put(name, CollectionsKt.mutableListOf(INSTANCE.createFolder(name)));
            }
        }

        return groups;
    }

    /**
     * Loads folder entries from groups and notifies callback.
     *
     * <p>
     * Usage:
     * {@code
     * FolderScanner.INSTANCE.loadFolders(type, groups, callback);
     * }
     * </p>
     *
     * @param type cache type
     * @param groups map of folder groups
     * @param callback UI callback consumer
     */
    public final void loadFolders(int type,
                                  Map<String, ? extends List<CacheRecord>> groups,
                                  ItemCallback<Item> callback) {
        String cacheDir = FileRemover.companion.getCacheDirectory();
        if ((cacheDir.length() == 0)) {
            Logger.instance.warn(StringDecoder.decode(new byte[]{}, 87),
                    StringDecoder.decode(new byte[]{}, 76));
            return;
        }

        for (Map.Entry<String, ? extends List<CacheRecord>> entry : groups.entrySet()) {
            String folderPath = entry.getKey();
            List<CacheRecord> records = entry.getValue();

            List<Segment> segments = new ArrayList<>();
            String displayName = "";
            long totalSize = 0L;

            for (CacheRecord record : records) {
                if ((displayName.length() == 0)) {
                    displayName = record.getTitle();
                    if (displayName == null) displayName = "";
                }

                String relativePath = ByteStrings.Companion.getRelativePath(record);
                boolean emptyPath = relativePath == null || relativePath.length() == 0;
                File file = emptyPath ? null : new File(cacheDir, relativePath);
                if (file == null || !file.exists()) continue;

                long fileSize = FileRemover.companion.getFileSize(file);
                if (fileSize <= 0L) continue;

                Logger.instance.info(StringDecoder2.decode(new byte[]{}, 182),
                        StringDecoder.decode(new byte[]{}, 92) + type +
                                StringDecoder.decode(new byte[]{}, 52) +
                                file.getPath());

                Segment segment = INSTANCE.createEntry(record, file.getPath(), fileSize);
                segments.add(segment);
                totalSize += fileSize;
            }

            if (totalSize > 0L) {
                Drawable icon = Media.Companion.getDrawable(AppContextHolder.Companion.getContext(), folderPath);
                callback.accept(new TypedItem(type, displayName,
                        StringDecoder2.decode(new byte[]{}, 10),
                        folderPath, icon, segments, totalSize));
            }
        }
    }

    /**
     * Checks a cache record's relative path against the extension of its folder name.
     *
     * <p>
     * Usage:
     * {@code
     * boolean matches = FolderScanner.INSTANCE.matchesName(record);
     * }
     * </p>
     *
     * @param record cache record to check
     * @return true if the relative path matches, false otherwise
     */
    public final boolean matchesName(CacheRecord record) {
        String folderName = folderName(record);
        String extension = FileRemover.companion.getExtension(folderName);
        String pathName = ByteStrings.Companion.getRelativePath(record);

        return pathName != null && StringsKt.endsWith(pathName, extension, true);
    }

    /**
     * Groups cache records by folder.
     *
     * <p>
     * Usage:
     * {@code
     * Map<String, List<CacheRecord>> grouped = FolderScanner.INSTANCE.groupByFolder(records);
     * }
     * </p>
     *
     * @param source list of cache records
     * @return map of folder path to list of cache records
     */
    public final Map<String, List<CacheRecord>> groupByFolder(List<CacheRecord> source) {
        Map<String, List<CacheRecord>> map = new LinkedHashMap<>();

        for (CacheRecord record : source) {
            String folderPath = INSTANCE.folderName(record);
            List<CacheRecord> group = map.get(folderPath);

            if (group == null) {
                group = CollectionsKt.mutableListOf(INSTANCE.buildFolder(record));
                map.put(folderPath, group);
            }

            if (!INSTANCE.matchesName(record)) {
                group.add(record);
            }
        }

        return map;
    }

    /**
     * Creates a folder record for the given folder name.
     *
     * <p>
     * Usage:
     * {@code
     * CacheRecord folder = FolderScanner.INSTANCE.createFolder(title);
     * }
     * </p>
     *
     * @param title folder name
     * @return CacheRecord representing the folder
     */
    public final CacheRecord createFolder(String title) {
        CharSequence folderTitle = Media.Companion.query(AppContextHolder.Companion.getContext(), title);
        return new CacheRecord(0L,title,folderTitle == null?null:folderTitle.toString(),1,0,
                StringDecoder2.decode(new byte[]{},198),
                FileRemover.companion.getExtension(title),
                "",1,null,512,null);
    }

    /**
     * Creates a UI entry from a cache record.
     *
     * <p>
     * Usage:
     * {@code
     * Segment entry = FolderScanner.INSTANCE.createEntry(record, path, size);
     * }
     * </p>
     *
     * @param record cache record
     * @param path path of file
     * @param size size of file in bytes
     * @return Segment entry
     */
    public final Segment createEntry(CacheRecord record, String path, long size) {
        int type = (record.getWidth() != null && record.getWidth() == 2) ? 2 : 1;
        int subtype = record.getHeight() == null ? 0 :
                record.getHeight() == 1 ? 1 :
                        record.getHeight() == 2 ? 2 : record.getHeight() == 3 ? 3 : 0;

        String mimeType = record.getMimeType();
        if (mimeType == null) mimeType = "";

        return new Segment(type, subtype, mimeType, path, size);
    }

}
