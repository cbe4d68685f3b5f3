/*
 * Room database implementation with one table and four views. Room uses it to create, open,
 * validate, migrate and clear the store. createOpenHelper wraps a RoomOpenHelper delegate in the
 * configured SQLite helper factory, and the delegate runs schema creation, destructive drops and
 * schema checks. createInvalidationTracker maps each view to the table it reads, so observers of a
 * view are notified when that table changes. The single DAO, a PageCacheDao exposed as PageStore,
 * is built lazily and shared through the volatile pageStore field.
 */
package com.mc.cpyr.module_phrase.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.ViewInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import app.cache.dao.PageCacheDao;
import app.cache.dao.PageStore;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PhraseDatabase_Impl extends PhraseDatabase  {
  /**
   * Written once under the lock in getPhraseDao and read without it; volatile makes the fully
   * built DAO visible to threads that skip the lock.
   */
  public volatile PageStore pageStore;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) sets schema version 1; the two strings passed after the delegate are the
    // identity and legacy hashes that RoomOpenHelper checks against the stored schema.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void onCreate(SupportSQLiteDatabase  _db) {
        // Runs after createAllTables on a fresh file, so callbacks see the full schema; a null
        // callback list skips notification.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase  _db) {
        // Removes Room's FTS sync triggers before any migration runs, so a migration does not fire
        // stale triggers.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase  _db) {
        // Five statements run in this fixed order before callbacks are told of the destructive
        // migration; any failing statement throws and stops the rest.
        _db.execSQL(StringDecoder.decode(new byte[]{}, 23));
        _db.execSQL(StringDecoder2.decode(new byte[]{}, 62));
        _db.execSQL(StringDecoder2.decode(new byte[]{}, 36));
        _db.execSQL(StringDecoder.decode(new byte[]{}, 246));
        _db.execSQL(StringDecoder.decode(new byte[]{}, 138));
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase  _db) {
        // The database and invalidation tracker are set up before user callbacks, so a callback
        // that queries or observes already has a working database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase  _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase  _db) {
        // Expected layout: seven columns, each given as name, declared type, not-null flag,
        // primary-key position, default value and origin. Only the first has position 1, so the
        // key is that single column. Only the last may hold null.
        final HashMap<String, TableInfo.Column> _columnsTagRecord = new HashMap<String, TableInfo.Column>(7);
        _columnsTagRecord.put(StringDecoder.decode(new byte[]{}, 205), new TableInfo.Column(StringDecoder2.decode(new byte[]{}, 89), StringDecoder2.decode(new byte[]{}, 229), true, 1, null, 1));
        _columnsTagRecord.put(StringDecoder.decode(new byte[]{}, 34), new TableInfo.Column(StringDecoder2.decode(new byte[]{}, 7), StringDecoder.decode(new byte[]{}, 159), true, 0, null, 1));
        _columnsTagRecord.put(StringDecoder.decode(new byte[]{}, 183), new TableInfo.Column(StringDecoder2.decode(new byte[]{}, 83), StringDecoder2.decode(new byte[]{}, 148), true, 0, null, 1));
        _columnsTagRecord.put(StringDecoder.decode(new byte[]{}, 190), new TableInfo.Column(StringDecoder2.decode(new byte[]{}, 192), StringDecoder.decode(new byte[]{}, 112), true, 0, null, 1));
        _columnsTagRecord.put(StringDecoder.decode(new byte[]{}, 241), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 45), StringDecoder.decode(new byte[]{}, 87), true, 0, null, 1));
        _columnsTagRecord.put(StringDecoder.decode(new byte[]{}, 27), new TableInfo.Column(StringDecoder2.decode(new byte[]{}, 180), StringDecoder2.decode(new byte[]{}, 32), true, 0, null, 1));
        _columnsTagRecord.put(StringDecoder2.decode(new byte[]{}, 150), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 192), StringDecoder.decode(new byte[]{}, 91), false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTagRecord = new HashSet<TableInfo.ForeignKey>(0);
        // Four non-unique indices; the first lists no columns.
        final HashSet<TableInfo.Index> _indicesTagRecord = new HashSet<TableInfo.Index>(4);
        _indicesTagRecord.add(new TableInfo.Index(StringDecoder2.decode(new byte[]{}, 245), false, Arrays.asList(new String[]{})));
        _indicesTagRecord.add(new TableInfo.Index(StringDecoder.decode(new byte[]{}, 227), false, Arrays.asList(StringDecoder.decode(new byte[]{}, 126))));
        _indicesTagRecord.add(new TableInfo.Index(StringDecoder.decode(new byte[]{}, 125), false, Arrays.asList(StringDecoder.decode(new byte[]{}, 109))));
        _indicesTagRecord.add(new TableInfo.Index(StringDecoder.decode(new byte[]{}, 157), false, Arrays.asList(StringDecoder.decode(new byte[]{}, 25))));
        final TableInfo _infoTagRecord = new TableInfo(StringDecoder2.decode(new byte[]{}, 72), _columnsTagRecord, _foreignKeysTagRecord, _indicesTagRecord);
        final TableInfo _existingTagRecord = TableInfo.read(_db, StringDecoder2.decode(new byte[]{}, 72));
        // TableInfo compares columns, foreign keys and indices. On any difference the open fails
        // with a message holding the expected and the found layout, and the views are not checked.
        if (! _infoTagRecord.equals(_existingTagRecord)) {
          return new RoomOpenHelper.ValidationResult(false, StringDecoder2.decode(new byte[]{}, 165) + _infoTagRecord + StringDecoder.decode(new byte[]{}, 158) + _existingTagRecord);
        }
        // Each view is rebuilt from its name and SQL and compared with what ViewInfo.read finds.
        // Checks run in order and the first mismatch is the only one reported.
        final ViewInfo _infoIds = new ViewInfo(StringDecoder2.decode(new byte[]{}, 76), StringDecoder.decode(new byte[]{}, 233));
        final ViewInfo _existingIds = ViewInfo.read(_db, StringDecoder2.decode(new byte[]{}, 173));
        if (! _infoIds.equals(_existingIds)) {
          return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode(new byte[]{}, 240) + _infoIds + StringDecoder2.decode(new byte[]{}, 219) + _existingIds);
        }
        final ViewInfo _infoIds1 = new ViewInfo(StringDecoder.decode(new byte[]{}, 120), StringDecoder2.decode(new byte[]{}, 55));
        final ViewInfo _existingIds1 = ViewInfo.read(_db, StringDecoder.decode(new byte[]{}, 14));
        if (! _infoIds1.equals(_existingIds1)) {
          return new RoomOpenHelper.ValidationResult(false, StringDecoder2.decode(new byte[]{}, 14) + _infoIds1 + StringDecoder.decode(new byte[]{}, 60) + _existingIds1);
        }
        final ViewInfo _infoIds2 = new ViewInfo(StringDecoder2.decode(new byte[]{}, 98), StringDecoder2.decode(new byte[]{}, 91));
        final ViewInfo _existingIds2 = ViewInfo.read(_db, StringDecoder2.decode(new byte[]{}, 23));
        if (! _infoIds2.equals(_existingIds2)) {
          return new RoomOpenHelper.ValidationResult(false, StringDecoder2.decode(new byte[]{}, 6) + _infoIds2 + StringDecoder2.decode(new byte[]{}, 122) + _existingIds2);
        }
        final ViewInfo _infoIds3 = new ViewInfo(StringDecoder2.decode(new byte[]{}, 4), StringDecoder.decode(new byte[]{}, 133));
        final ViewInfo _existingIds3 = ViewInfo.read(_db, StringDecoder.decode(new byte[]{}, 229));
        if (! _infoIds3.equals(_existingIds3)) {
          return new RoomOpenHelper.ValidationResult(false, StringDecoder2.decode(new byte[]{}, 39) + _infoIds3 + StringDecoder2.decode(new byte[]{}, 212) + _existingIds3);
        }
        // Reached only when the table and all four views match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void createAllTables(SupportSQLiteDatabase  _db) {
        // Eleven statements build the schema on a fresh database; they run in the order written.
        _db.execSQL(StringDecoder.decode(new byte[]{}, 119));
        _db.execSQL(StringDecoder.decode(new byte[]{}, 246));
        _db.execSQL(StringDecoder.decode(new byte[]{}, 138));
        _db.execSQL(StringDecoder.decode(new byte[]{}, 151));
        _db.execSQL(StringDecoder2.decode(new byte[]{}, 39));
        _db.execSQL(StringDecoder.decode(new byte[]{}, 94));
        _db.execSQL(StringDecoder.decode(new byte[]{}, 175));
        _db.execSQL(StringDecoder2.decode(new byte[]{}, 68));
        _db.execSQL(StringDecoder.decode(new byte[]{}, 65));
        _db.execSQL(StringDecoder.decode(new byte[]{}, 142));
        _db.execSQL(StringDecoder2.decode(new byte[]{}, 147));
      }
    }, StringDecoder.decode(new byte[]{}, 32), StringDecoder2.decode(new byte[]{}, 186));
    // Only the file name and the callback come from the Room configuration; the factory picks the
    // actual SQLite helper.
    final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
    _sqliteConfigBuilder.name(configuration.name);
    _sqliteConfigBuilder.callback(_openCallback);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _sqliteConfigBuilder.build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // The map of shadow tables is empty, so no FTS table is tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Each of the four views maps to one base table. A write to that table invalidates queries on
    // the view, since SQLite does not report changes to views.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(4);
    HashSet<String> _set = new HashSet<String>(1);
    _set.add(StringDecoder.decode(new byte[]{}, 86));
    _viewTables.put(StringDecoder.decode(new byte[]{}, 219), _set);
    _set = new HashSet<String>(1);
    _set.add(StringDecoder2.decode(new byte[]{}, 149));
    _viewTables.put(StringDecoder2.decode(new byte[]{}, 146), _set);
    _set = new HashSet<String>(1);
    _set.add(StringDecoder2.decode(new byte[]{}, 50));
    _viewTables.put(StringDecoder2.decode(new byte[]{}, 198), _set);
    _set = new HashSet<String>(1);
    _set.add(StringDecoder2.decode(new byte[]{}, 175));
    _viewTables.put(StringDecoder2.decode(new byte[]{}, 243), _set);
    // The trailing argument lists the one base table whose changes are tracked.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, StringDecoder2.decode(new byte[]{}, 250));
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread because the delete, checkpoint and VACUUM block on disk I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Only the one table is emptied; the views are left in place and read from it.
      _db.execSQL("DELETE FROM `" + StringDecoder2.decode(new byte[]{}, 72) + "`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally, so the checkpoint and VACUUM happen even if the delete failed. A FULL
      // checkpoint moves WAL pages into the main file first.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction; when an outer transaction is still open, space
      // is not reclaimed.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Tells Room which type converters PageCacheDao needs, so it can check that they were supplied
    // when the database was built.
    _typeConvertersMap.put(PageStore.class, PageCacheDao.requiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public PageStore getPhraseDao() {
    // Double-checked locking: the fast path reads the volatile field without a lock, and the
    // second null check inside synchronized stops two threads from each building a DAO. Every
    // caller gets the same instance.
    if (pageStore != null) {
      return pageStore;
    } else {
      synchronized(this) {
        if(pageStore == null) {
          pageStore = new PageCacheDao(this);
        }
        return pageStore;
      }
    }
  }
}
