/*
 * A key-value cache stored in the SQLite file cache.db, where one table maps a text key to text
 * content and its write time. Companion.getDao returns a CacheDao over a shared helper, whose get
 * reads one row and whose put writes or replaces one.
 */
package app.base.cache;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.base.AppContextHolder;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class CacheDatabase extends SQLiteOpenHelper {
    public static final Companion Companion = new Companion();
    public static volatile CacheDatabase instance;

    public final Context context;

    public CacheDatabase(Context context) {
        super(context, "cache.db", null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // key is the primary key, so no two rows share a key; put relies on this to overwrite.
        db.execSQL("CREATE TABLE IF NOT EXISTS cache (key TEXT PRIMARY KEY NOT NULL, content TEXT, timestamp INTEGER NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public static final class Companion {
        public final CacheDao getDao() {
            Context context = AppContextHolder.INSTANCE.getContext();
            synchronized (CacheDatabase.class) {
                CacheDatabase db = instance;
                // The context is compared by identity: a new helper is made only when none exists
                // yet or the app context object has changed.
                if (db == null || db.context != context) {
                    db = new CacheDatabase(context);
                    instance = db;
                }
                return new CacheDao(db);
            }
        }
    }

    public static final class CacheDao {
        public final CacheDatabase db;

        public CacheDao(CacheDatabase db) {
            this.db = db;
        }

        public final Object get(String key, Continuation<? super CacheEntry> continuation) {
            // The Continuation is never used, so the query runs on the calling thread; with a
            // unique key at most one row matches, and none gives null.
            Cursor cursor = db.getReadableDatabase().rawQuery("SELECT content, timestamp FROM cache WHERE key = ?", new String[]{key});
            try {
                return cursor.moveToFirst() ? new CacheEntry(key, cursor.getString(0), cursor.getLong(1)) : null;
            } finally {
                cursor.close();
            }
        }

        public final Object put(String key, String content, Continuation<? super Unit> continuation) {
            ContentValues values = new ContentValues();
            values.put("key", key);
            values.put("content", content);
            values.put("timestamp", System.currentTimeMillis());
            // CONFLICT_REPLACE removes any row with the same key before inserting, so the stored
            // timestamp is always the time of the latest put.
            db.getWritableDatabase().insertWithOnConflict("cache", null, values, SQLiteDatabase.CONFLICT_REPLACE);
            return Unit.INSTANCE;
        }
    }
}
