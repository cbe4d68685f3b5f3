/*
 * Keeps named counters in one SQLite table, with one row per unique key holding a count and a
 * last_time stamp. They are exposed as blocking calls and as RxJava wrappers in CounterDao. Every
 * read goes through find and every write through write, and both are synchronized on the helper,
 * so the insert-then-update pair in write cannot interleave with another caller on the same
 * instance. The Dao wrappers are cold sources: they do nothing until subscribed, and they run on
 * whatever scheduler the subscriber picks.
 */
package app.common.core.platform.storage.counter;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.concurrent.Callable;

import app.base.AppContextHolder;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;

public final class CounterDatabase extends SQLiteOpenHelper {
    /**
     * Created at class load with whatever context the holder returns at that moment.
     */
    public static final CounterDatabase INSTANCE = new CounterDatabase(AppContextHolder.INSTANCE.getContext());
    public final CounterDao dao = new CounterDao();

    public CounterDatabase(Context context) {
        // Schema version 1 with no cursor factory. onUpgrade is empty, so raising the version
        // leaves the existing table as it is.
        super(context, "counter.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The UNIQUE key is what write relies on: its CONFLICT_IGNORE insert adds a row only for a
        // new key. Count and both times default to 0.
        db.execSQL("CREATE TABLE counter (id INTEGER PRIMARY KEY AUTOINCREMENT, key TEXT NOT NULL UNIQUE, name TEXT,"
                + " count INTEGER NOT NULL DEFAULT 0, last_time INTEGER NOT NULL DEFAULT 0, create_time INTEGER NOT NULL DEFAULT 0)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public final CounterDao dao() {
        return dao;
    }

    /**
     * Returns null when no row matches. The SELECT column order must match the getter indexes
     * below; index 3 is id, not the table's first column.
     */
    public final synchronized CounterRecord find(String key) {
        Cursor cursor = getReadableDatabase().rawQuery("SELECT key, name, count, id, last_time, create_time FROM counter WHERE key = ?", new String[]{key});
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            return new CounterRecord(cursor.getString(0), cursor.getString(1), cursor.getInt(2), cursor.getLong(3), cursor.getLong(4), cursor.getLong(5));
        } finally {
            // Closed in finally, so the cursor is released on the null return and on a getter
            // exception alike.
            cursor.close();
        }
    }

    // Writes one column of the key's record, creating the record first; each write stamps last_time.
    public final synchronized void write(String key, String column, long value) {
        SQLiteDatabase db = getWritableDatabase();
        long now = System.currentTimeMillis();
        ContentValues values = new ContentValues();
        values.put("key", key);
        values.put("create_time", now);
        // Adds a row for a new key with create_time set to now. For an existing key the conflict
        // is ignored, so its first create_time and its count are kept.
        db.insertWithOnConflict("counter", null, values, SQLiteDatabase.CONFLICT_IGNORE);
        ContentValues update = new ContentValues();
        update.put("last_time", now);
        // column is put after last_time, so writing "last_time" itself stores value rather than
        // now, which setTime depends on.
        update.put(column, value);
        // column is used as a column name here and must name a column of the counter table.
        db.update("counter", update, "key = ?", new String[]{key});
    }

    /**
     * Blocking read; defaultValue covers only a missing row. A row created by setTime alone has
     * count 0, so this returns 0, not the default.
     */
    public final int getCountSync(String key, int defaultValue) {
        CounterRecord record = find(key);
        return record == null ? defaultValue : record.getCount();
    }

    public final void setCountSync(String key, int count) {
        write(key, "count", count);
    }

    /**
     * An inner class, so each wrapper calls the enclosing helper's synchronized methods.
     */
    public final class CounterDao {
        public final Maybe<CounterRecord> findRecord(final String key) {
            // Maybe.fromCallable treats a null result as no value, so a missing key completes
            // empty instead of failing.
            return Maybe.fromCallable(new Callable<CounterRecord>() {
                @Override
                public CounterRecord call() {
                    return find(key);
                }
            });
        }

        public final Single<Integer> getCount(final String key, final int defaultValue) {
            return Single.fromCallable(new Callable<Integer>() {
                @Override
                public Integer call() {
                    return getCountSync(key, defaultValue);
                }
            });
        }

        /**
         * Emits the count it was given, not a re-read of the row.
         */
        public final Single<Integer> setCount(final String key, final int count) {
            return Single.fromCallable(new Callable<Integer>() {
                @Override
                public Integer call() {
                    setCountSync(key, count);
                    return count;
                }
            });
        }

        /**
         * Emits last_time, which write refreshes on every column write, so a setCount also moves
         * this value.
         */
        public final Single<Long> getTime(final String key, final long defaultValue) {
            return Single.fromCallable(new Callable<Long>() {
                @Override
                public Long call() {
                    CounterRecord record = find(key);
                    return record == null ? defaultValue : record.getLastTime();
                }
            });
        }

        /**
         * Stores the given time rather than now, because of the put order in write. A new row
         * still gets create_time set to now.
         */
        public final Single<Long> setTime(final String key, final long time) {
            return Single.fromCallable(new Callable<Long>() {
                @Override
                public Long call() {
                    write(key, "last_time", time);
                    return time;
                }
            });
        }
    }
}
