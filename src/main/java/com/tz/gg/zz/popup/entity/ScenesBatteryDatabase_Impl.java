/*
 * Implements a Room database with one table and one DAO. RoomOpenHelper, built in
 * createOpenHelper, drives the nested delegate to create or drop the schema, run registered
 * callbacks and, on open, compare the stored table with an expected three-column layout.
 * batteryDao lazily builds a single PageDaoImpl shared by all callers, and clearAllTables empties
 * the table inside a transaction.
 */
package com.tz.gg.zz.popup.entity;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import app.protect.strings.runtime.codec.StringCodec;
import app.strings.StringDecoder;
import app.database.page.dao.MediaDao;
import app.database.page.dao.PageDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public final class ScenesBatteryDatabase_Impl extends ScenesBatteryDatabase {

    /**
     * Volatile so the unlocked null check in batteryDao sees a DAO that another thread has fully
     * published.
     */
    public volatile MediaDao dao;

    /* Creates, drops, opens and validates the schema of this database. */
    public class OpenHelperDelegate extends RoomOpenHelper.Delegate {
        /**
         * The int is the schema version given to RoomOpenHelper; createOpenHelper passes 2.
         */
        public OpenHelperDelegate(int i) {
            super(i);
        }

        @Override
        public void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
            // Runs the three decoded SQL statements in this order to build the schema of a fresh
            // database.
            supportSQLiteDatabase.execSQL(StringDecoder.decode(new byte[]{}, 38));
            supportSQLiteDatabase.execSQL(StringCodec.decode(new byte[]{}, 113));
            supportSQLiteDatabase.execSQL(StringCodec.decode(new byte[]{}, 138));
        }

        @Override
        public void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
            // Drops the schema, then reports the destructive migration to each registered
            // callback; the callback list may be null, so it is checked before use.
            supportSQLiteDatabase.execSQL(StringDecoder.decode(new byte[]{}, 245));
            if (ScenesBatteryDatabase_Impl.this.mCallbacks != null) {
                int size = ScenesBatteryDatabase_Impl.this.mCallbacks.size();
                for (int i = 0; i < size; i++) {
                    ScenesBatteryDatabase_Impl.this.mCallbacks.get(i).onDestructiveMigration(supportSQLiteDatabase);
                }
            }
        }

        @Override
        public void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
            if (ScenesBatteryDatabase_Impl.this.mCallbacks != null) {
                int size = ScenesBatteryDatabase_Impl.this.mCallbacks.size();
                for (int i = 0; i < size; i++) {
                    ScenesBatteryDatabase_Impl.this.mCallbacks.get(i).onCreate(supportSQLiteDatabase);
                }
            }
        }

        @Override
        public void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
            // The database reference and invalidation tracker are set up before the callbacks'
            // onOpen runs, so callbacks see an open, tracked database.
            ScenesBatteryDatabase_Impl.this.mDatabase = supportSQLiteDatabase;
            ScenesBatteryDatabase_Impl.this.internalInitInvalidationTracker(supportSQLiteDatabase);
            if (ScenesBatteryDatabase_Impl.this.mCallbacks != null) {
                int size = ScenesBatteryDatabase_Impl.this.mCallbacks.size();
                for (int i = 0; i < size; i++) {
                    ScenesBatteryDatabase_Impl.this.mCallbacks.get(i).onOpen(supportSQLiteDatabase);
                }
            }
        }

        @Override
        public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
            // Expected columns: the first is nullable with primary-key position 1, the other two
            // are not null with position 0, and the two empty sets mean no foreign keys and no
            // indices.
            HashMap hashMap = new HashMap(3);
            hashMap.put(StringCodec.decode(new byte[]{}, 166), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 214), StringDecoder.decode(new byte[]{}, 52), false, 1, null, 1));
            hashMap.put(StringCodec.decode(new byte[]{}, 250), new TableInfo.Column(StringCodec.decode(new byte[]{}, 227), StringCodec.decode(new byte[]{}, 140), true, 0, null, 1));
            hashMap.put(StringDecoder.decode(new byte[]{}, 251), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 171), StringDecoder.decode(new byte[]{}, 174), true, 0, null, 1));
            HashSet hashSet = new HashSet(0);
            HashSet hashSet2 = new HashSet(0);
            TableInfo tableInfo = new TableInfo(StringDecoder.decode(new byte[]{}, 97), hashMap, hashSet, hashSet2);
            // Reads the table's real shape from the database; if it differs from the expected
            // TableInfo, the failure message joins the expected and found descriptions.
            TableInfo existingTableInfo = TableInfo.read(supportSQLiteDatabase, StringCodec.decode(new byte[]{}, 213));
            if (tableInfo.equals(existingTableInfo)) {
                return new RoomOpenHelper.ValidationResult(true, null);
            }
            return new RoomOpenHelper.ValidationResult(false, StringCodec.decode(new byte[]{}, 70) + tableInfo + StringDecoder.decode(new byte[]{}, 76) + existingTableInfo);
        }

        @Override
        public void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            // Removes FTS sync triggers before any migration runs.
            DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
        }

        @Override
        public void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
        }
    }

    @Override
    public MediaDao batteryDao() {
        MediaDao mediaDao;
        // Double-checked locking: once set, the DAO is returned without the lock; the re-check
        // inside the lock makes two racing threads share one instance.
        if (this.dao != null) {
            return this.dao;
        }
        synchronized (this) {
            if (this.dao == null) {
                this.dao = new PageDaoImpl(this);
            }
            mediaDao = this.dao;
        }
        return mediaDao;
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // Maps the DAO interface to the converters its implementation needs, so Room can supply
        // them.
        hashMap.put(MediaDao.class, PageDaoImpl.getRequiredConverters());
        return hashMap;
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The two decoded strings are the identity hashes RoomOpenHelper compares with those
        // stored in the database.
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(new RoomOpenHelper(configuration, new OpenHelperDelegate(2), StringDecoder.decode(new byte[]{}, 231), StringCodec.decode(new byte[]{}, 130))).build());
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // No shadow tables or views are registered; the one named table is the same one
        // clearAllTables deletes from.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), StringCodec.decode(new byte[]{}, 234));
    }

    @Override
    public void clearAllTables() {
        // Refused on the main thread. The delete commits only if setTransactionSuccessful is
        // reached; endTransaction in finally always closes the transaction, rolling it back if
        // execSQL throws.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            db.execSQL("DELETE FROM `" + StringCodec.decode(new byte[]{}, 234) + "`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }
}
