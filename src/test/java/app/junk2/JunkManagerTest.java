/*
 * Tests JunkManager's clean and scan, which pick a task by each item's kind or by a flag, along
 * with FolderScanner's grouping of cache records into per-app folders. Files are created on
 * Robolectric's external storage, so deletions and sizes can be checked on disk. clean and scan
 * are suspend functions, called from Java through runBlocking with the lambda's continuation. Both
 * report each handled item through a callback.
 */
package app.junk2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.base.AppContextHolder;
import app.storage.paths.model.CacheRecord;
import app.ui.items.Item;
import app.ui.items.LinkItem;
import app.ui.items.PlainItem;
import app.ui.items.Segment;
import app.ui.items.TypedItem;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

@RunWith(RobolectricTestRunner.class)
public class JunkManagerTest {

    /**
     * mkdirs runs first because the names carry subfolders such as junk/ or Android/data/a/cache/.
     */
    static File makeFile(String name, int size) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        return file;
    }

    /**
     * The segment length is read back from the file, so it matches what makeFile wrote.
     */
    static Segment segment(File file) {
        return new Segment(1, 0, "", file.getPath(), file.length());
    }

    @Test
    public void cleanDeletesTheFilesOfEachItemThroughTheTaskOfItsKind() throws Exception {
        File cache = makeFile("junk/cache.tmp", 10);
        File media = makeFile("junk/media.tmp", 20);
        File kept = makeFile("junk/kept.tmp", 30);
        // Kind 8 and the LinkItem each have a cleaning task. Kind 64 matches none, so its file
        // must survive and the item is not reported.
        Item cacheItem = new TypedItem(8, "cache", "", "", null, new ArrayList<>(Collections.singletonList(segment(cache))), 10L);
        Item mediaItem = new LinkItem("media", "", "", null, new ArrayList<>(Collections.singletonList(segment(media))), 20L);
        Item unknownKind = new TypedItem(64, "other", "", "", null, new ArrayList<>(Collections.singletonList(segment(kept))), 30L);
        List<Item> cleaned = new ArrayList<>();

        Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                JunkManager.Companion.getInstance().clean(Arrays.asList(cacheItem, mediaItem, unknownKind), cleaned::add, continuation));

        assertEquals(Boolean.TRUE, result);
        // cleaned holds only the items the callback reported, in input order.
        assertEquals(Arrays.asList(cacheItem, mediaItem), cleaned);
        assertFalse(cache.exists());
        assertFalse(media.exists());
        assertTrue(kept.exists());
    }

    @Test
    public void aCancelStopsTheItemsNotYetCleaned() throws Exception {
        File first = makeFile("junk/first.tmp", 10);
        File second = makeFile("junk/second.tmp", 20);
        Item firstItem = new TypedItem(8, "first", "", "", null, new ArrayList<>(Collections.singletonList(segment(first))), 10L);
        Item secondItem = new TypedItem(8, "second", "", "", null, new ArrayList<>(Collections.singletonList(segment(second))), 20L);
        JunkManager manager = JunkManager.Companion.getInstance();
        List<Item> cleaned = new ArrayList<>();

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                manager.clean(Arrays.asList(firstItem, secondItem), item -> {
                    cleaned.add(item);
                    manager.cancelAll();
                }, continuation));

        assertEquals(Arrays.asList(firstItem), cleaned);
        assertTrue(second.exists());
    }

    @Test
    public void scanByFlagRunsOnlyTheMatchingTasks() throws Exception {
        // A user app with flags 0 is installed on the shadow package manager, giving the app scan
        // exactly one package to find.
        PackageInfo user = new PackageInfo();
        user.packageName = "com.example.user";
        user.applicationInfo = new ApplicationInfo();
        user.applicationInfo.packageName = user.packageName;
        user.applicationInfo.flags = 0;
        shadowOf(AppContextHolder.INSTANCE.getApplication().getPackageManager()).installPackage(user);
        List<Item> found = new ArrayList<>();

        // Flag 32 runs the app task and returns TRUE, while flag 64 matches no task, adds nothing
        // and returns FALSE. That leaves found with one PlainItem whose first segment text is the
        // package name.
        Object apps = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                JunkManager.Companion.getInstance().scan(32, found::add, continuation));
        Object none = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                JunkManager.Companion.getInstance().scan(64, found::add, continuation));

        assertEquals(Boolean.TRUE, apps);
        assertEquals(Boolean.FALSE, none);
        assertEquals(1, found.size());
        assertTrue(found.get(0) instanceof PlainItem);
        assertEquals("com.example.user", found.get(0).getItems().get(0).getText());
    }

    @Test
    public void foldersReportTheSizeOfTheirFilesThatExist() throws Exception {
        makeFile("Android/data/a/cache/one.log", 100);
        makeFile("Android/data/a/cache/two.log", 50);
        // Records one and two belong to com.a and point at files written above. The record named
        // gone belongs to com.b, whose path was never written.
        CacheRecord one = new CacheRecord(1L, "com.a", "A", 1, 1, "", "Android/data/a/cache/one.log", "", 1, null);
        CacheRecord two = new CacheRecord(2L, "com.a", "A", 2, 0, "", "Android/data/a/cache/two.log", "", 1, null);
        CacheRecord gone = new CacheRecord(3L, "com.b", "B", 1, 0, "", "Android/data/b/cache/gone.log", "", 1, null);
        List<Item> found = new ArrayList<>();

        // The keys are the listed packages com.a and com.c plus com.b, which comes only from a
        // record. They appear in the order asserted below: com.a, com.b, com.c.
        Map<String, List<CacheRecord>> groups = FolderScanner.INSTANCE.groupByFolders(Arrays.asList("com.a", "com.c"), Arrays.asList(one, two, gone));
        // Only com.a yields an item. Its kind is the 8 passed here, its title A comes from the
        // records, and its id is 100 + 50 = 150 bytes across its two existing files. com.b's file
        // is missing and com.c has no records.
        FolderScanner.INSTANCE.loadFolders(8, groups, found::add);

        assertEquals(Arrays.asList("com.a", "com.b", "com.c"), new ArrayList<>(groups.keySet()));
        assertEquals(1, found.size());
        assertEquals(8, found.get(0).getKind());
        assertEquals("A", found.get(0).getTitle());
        assertEquals(150L, found.get(0).getId());
        assertEquals(2, found.get(0).getItems().size());
    }
}
