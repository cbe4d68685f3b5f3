/*
 * Robolectric test of how FileScanner.toMediaItem maps a file onto a MediaItem. It writes a
 * 3000-byte file with a fixed modification time into a temporary folder and checks each MediaItem
 * field against the value it should carry.
 */
package app.media.scan;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileOutputStream;

import app.database.page.dao.MediaItem;
import common.io.FileRemover;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FileScannerTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void mediaItemTakesEachFileValueInItsOwnField() throws Exception {
        File file = folder.newFile("game.apk");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // 3000 zero bytes give a known length of 3000.
            out.write(new byte[3000]);
        }
        // A fixed modification time makes the expected value exact.
        file.setLastModified(1600000000000L);

        MediaItem item = FileScanner.INSTANCE.toMediaItem(file);

        assertEquals("game.apk", item.getName());
        assertEquals(file.getPath(), item.getUrl());
        assertEquals(3000L, item.getSize());
        // The modification time is stored in the duration field and the formatted size in the path
        // field; the test pins this mapping.
        assertEquals(1600000000000L, item.getDuration());
        assertEquals(FileRemover.INSTANCE.formatSize(3000L), item.getPath());
    }
}
