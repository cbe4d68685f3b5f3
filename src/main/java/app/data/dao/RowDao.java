/*
 * Looks up one cached-path row in a Room database by its path key and maps its four nullable
 * columns into a CacheEntry. findByKey binds the single parameter, runs the query outside any
 * suspending transaction, reads only the first row and releases the cursor and statement on every
 * exit.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.Collections;
import java.util.List;

import app.storage.paths.model.CacheEntry;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;

public final class RowDao implements KeyLookup {

    public final RoomDatabase database;

    public RowDao(RoomDatabase database) {
        this.database = database;
    }

    public static List<Class<?>> emptyTypes() {
        return Collections.emptyList();
    }

    /** Returns the first matching row, or null when there is none. */
    @Override
    public CacheEntry findByKey(String path) {
        StringDecoder.decode(new byte[]{}, 66);
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(StringDecoder2.decode(new byte[]{}, 35), 1);
        // A null path is bound as SQL NULL rather than passed to bindString.
        if (path == null) statement.bindNull(1);
        else statement.bindString(1, path);
        // Room throws here if the current thread is inside a suspending transaction.
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, statement, false, null);
        try {
            // Indices are resolved once by column name; a missing column makes
            // getColumnIndexOrThrow throw before any row is read.
            int lastCheckIdx = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 91));

            int versionCodeIdx = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder2.decode(new byte[]{}, 14));

            int pathIdx = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 119));

            int cacheDirsIdx = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 238));

            CacheEntry _result;
            // Only the first row is mapped: extra matches are ignored and an empty result returns
            // null.
            if (cursor.moveToFirst()) {
                final Long _tmpLastCheck;
                // Each column is null-checked first because getLong or getInt could report SQL
                // NULL as 0, hiding the difference between absent and zero.
                if (cursor.isNull(lastCheckIdx)) {
                    _tmpLastCheck = null;
                } else {
                    _tmpLastCheck = cursor.getLong(lastCheckIdx);
                }
                final Integer _tmpVersionCode;
                if (cursor.isNull(versionCodeIdx)) {
                    _tmpVersionCode = null;
                } else {
                    _tmpVersionCode = cursor.getInt(versionCodeIdx);
                }
                final String _tmpPath;
                if (cursor.isNull(pathIdx)) {
                    _tmpPath = null;
                } else {
                    _tmpPath = cursor.getString(pathIdx);
                }
                final String _tmpCacheDirs;
                if (cursor.isNull(cacheDirsIdx)) {
                    _tmpCacheDirs = null;
                } else {
                    _tmpCacheDirs = cursor.getString(cacheDirsIdx);
                }
                _result = new CacheEntry(_tmpLastCheck, _tmpVersionCode, _tmpPath, _tmpCacheDirs);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Runs in finally so the cursor is closed and the statement released even when a
            // column lookup throws.
            cursor.close();
            statement.release();
        }
    }
}
