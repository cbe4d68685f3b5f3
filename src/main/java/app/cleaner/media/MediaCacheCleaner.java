/*
 * Reads media-store rows that pair a name and a size with a package, turns each row into a list
 * entry describing that package, and deletes the paths held in an entry's segments on request. run
 * queries the content resolver, reads three columns per row and passes each row through
 * createEntry. createEntry drops rows with a non-positive size or an unknown package. Surviving
 * entries go straight to the consumer while the cursor is still open, and the cursor is closed
 * whenever one was obtained. cleanUp logs the segment count and hands each segment's text to the
 * file remover.
 */
package app.cleaner.media;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import app.logging.Logger;
import app.ui.items.Item;
import app.ui.items.LinkItem;
import app.ui.items.Segment;
import app.cleanup.CleanupTask;
import app.base.AppContextHolder;
import common.io.FileRemover;
import common.io.Media;
import common.callback.ItemCallback;
import runtime.checks.Preconditions;

public final class MediaCacheCleaner extends CleanupTask {

    static {
        StringDecoder.decode(new byte[] {}, 255);
    }

    // Builds an entry for the owning package; null when the size is not positive or the package is missing.
    public final LinkItem createEntry(final String s, long n, final String s2) {
        Logger instance;
        String s3;
        String s4;
        // Zero or negative sizes are rejected before Media is asked for any package info.
        if (n <= 0) {
            instance = Logger.instance;
            s3 = StringDecoder2.decode(new byte[] {}, 194);
            s4 = StringDecoder2.decode(new byte[] {}, 166);
        }
        else {
            final Media instance2 = Media.instance;
            final AppContextHolder instance3 = AppContextHolder.instance;
            // s2 is used as the package name; a null result means no package matches, and the code
            // falls through to the second error pair below.
            final PackageInfo packageInfo = instance2.getPackageInfo(instance3.getApplication(), s2);
            if (packageInfo != null) {
                final StringBuilder sb = new StringBuilder();
                final char c = 'v';
                // The subtitle starts with v, the version name and a space, so version 2.1 gives
                // "v2.1 "; a null versionName is appended as the text null.
                final StringBuilder sb2 = sb.append(c).append(packageInfo.versionName).append(' ');
                final Application application = instance3.getApplication();
                final String packageName = packageInfo.packageName;
                Preconditions.requireNonNullView(packageName, StringDecoder.decode(new byte[] {}, 124));
                // One of two labels is chosen depending on whether Media reports the package as a
                // system package.
                final String s5 = sb2.append(instance2.isSystemPackage(application, packageName)
                        ? StringDecoder.decode(new byte[] {}, 218)
                        : StringDecoder.decode(new byte[] {}, 76)).toString();
                final ArrayList<Segment> list = new ArrayList<Segment>();
                final int n2 = 1;
                final int n3 = 0;
                final String decode3 = StringDecoder2.decode(new byte[] {}, 109);
                // The entry holds exactly one segment, built from the package name and the row's
                // size.
                list.add(new Segment(n2, n3, decode3, s2, n));
                final String packageName2 = packageInfo.packageName;
                Preconditions.requireNonNullView(packageName2, StringDecoder2.decode(new byte[] {}, 143));
                final Drawable loadIcon = instance2.loadIcon(instance3.getApplication(), packageInfo);
                return new LinkItem(s, s5, packageName2, loadIcon, list, n);
            }
            instance = Logger.instance;
            s3 = StringDecoder2.decode(new byte[] {}, 239);
            s4 = StringDecoder2.decode(new byte[] {}, 193);
        }
        // Both rejection paths set their log tag and message above and share this single error
        // call before returning null.
        instance.error(s3, s4);
        return null;
    }

    @Override
    public String getName() {
        return StringDecoder2.decode(new byte[] {}, 66);
    }

    /**
     * Each segment's text goes to FileRemover with its result ignored, so this returns true for a
     * null or empty list too.
     */
    @Override
    public boolean cleanUp(final Item item) {
        Preconditions.requireNonNullValue(item, StringDecoder.decode(new byte[] {}, 59));
        final List<Segment> items = item.getItems();
        final Logger instance = Logger.instance;
        final String decode = StringDecoder.decode(new byte[] {}, 170);
        final StringBuilder sb = new StringBuilder();
        final String decode2 = StringDecoder2.decode(new byte[] {}, 48);
        int size;
        if (items != null) {
            size = items.size();
        }
        else {
            size = 0;
        }
        instance.info(decode, sb.append(decode2).append(size).toString());
        if (items != null) {
            final Iterator<Segment> iterator = items.iterator();
            while (iterator.hasNext()) {
                FileRemover.instance.delete(iterator.next().getText());
            }
        }
        return true;
    }

    @Override
    public boolean run(final ItemCallback<Item> consumer) {
        Preconditions.requireNonNullValue(consumer, StringDecoder.decode(new byte[] {}, 144));
        if (!this.isEnabled()) {
            Logger.instance.info(StringDecoder.decode(new byte[] {}, 215), StringDecoder2.decode(new byte[] {}, 217));
            return false;
        }
        // The cursor is declared outside the try so that the finally block can close it even when
        // a later step throws.
        Cursor query = null;
        try {
            final Uri contentUri = MediaStore.Files.getContentUri(StringDecoder2.decode(new byte[] {}, 17));
            final String[] projection = {};
            final String selection = StringDecoder2.decode(new byte[] {}, 208);
            final String[] selectionArgs = {};
            // A null cursor returns false before any column lookup, and the finally block then has
            // nothing to close.
            query = AppContextHolder.instance.getApplication().getContentResolver().query(contentUri, projection, selection, selectionArgs, null);
            if (query == null) {
                Logger.instance.info(StringDecoder.decode(new byte[] {}, 69), StringDecoder.decode(new byte[] {}, 193));
                return false;
            }
            // Column indexes are looked up once before the loop; a missing column throws, and the
            // catch below turns that into an ended scan that still returns true.
            final int columnIndexOrThrow = query.getColumnIndexOrThrow(StringDecoder.decode(new byte[] {}, 122));
            final int columnIndexOrThrow2 = query.getColumnIndexOrThrow(StringDecoder2.decode(new byte[] {}, 114));
            final int columnIndexOrThrow3 = query.getColumnIndexOrThrow(StringDecoder2.decode(new byte[] {}, 21));
            while (query.moveToNext()) {
                final String string = query.getString(columnIndexOrThrow);
                final String string2 = query.getString(columnIndexOrThrow2);
                // The second column is later passed to createEntry as the package name and the
                // third as the entry size.
                Preconditions.requireNonNullView(string2, StringDecoder.decode(new byte[] {}, 120));
                final long long1 = query.getLong(columnIndexOrThrow3);
                final Logger instance = Logger.instance;
                final String decode = StringDecoder.decode(new byte[] {}, 126);
                final StringBuilder sb = new StringBuilder();
                final String decode2 = StringDecoder.decode(new byte[] {}, 107);
                sb.append(decode2);
                sb.append(string);
                sb.append(StringDecoder.decode(new byte[] {}, 31));
                sb.append(string2);
                sb.append(StringDecoder2.decode(new byte[] {}, 214));
                sb.append(long1);
                instance.info(decode, sb.toString());
                Preconditions.requireNonNullView(string, StringDecoder.decode(new byte[] {}, 8));
                // Rows that createEntry rejects are skipped here without another log line, since
                // createEntry has already logged the reason.
                final LinkItem entry = this.createEntry(string, long1, string2);
                if (entry != null) {
                    // Entries reach the consumer one at a time while the cursor is still open, not
                    // as a batch after the scan.
                    consumer.accept(entry);
                }
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            if (query != null) {
                query.close();
            }
        }
        return true;
    }

    public static final class Marker {
    }
}
