/*
 * Defines the Room database behind the two DAOs, JunkDatabase, and opens it through a
 * RoomOpenHelper at schema version 1. That helper creates, drops, validates and opens the schema
 * of two tables, and it forwards each lifecycle event to the registered callbacks. On open, the
 * database is stored in mDatabase and the invalidation tracker is set up before any callback runs.
 * The two DAOs are built lazily, one instance per database, behind double-checked locking.
 * clearAllTables empties both tables in a single transaction, then checkpoints and compacts the
 * file.
 */
package com.vellafen.cleancore.db;

import app.strings.TextCodec;
import app.protect.strings.runtime.codec.StringCodec;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import app.data.dao.EntryRepository;
import app.data.dao.EntryStore;
import app.data.dao.KeyLookup;
import app.data.dao.RowDao;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class JunkDatabase_Impl extends JunkDatabase {
  // Written only by getJunkDao. It is volatile so that the unlocked first read in the
  // double-checked locking sees a fully built instance.
  public volatile EntryRepository _junkDao;

  // Same lazy, volatile pattern as _junkDao, filled by getFileDao.
  public volatile KeyLookup _fileDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // Passes version 1 to the delegate. RoomOpenHelper takes the two strings after the delegate as
    // the schema identity hash and its legacy form, and compares them with the stored hash.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      // Left empty because no step is needed after migration.
      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // The database must be stored before the tracker is initialised, and both must happen
        // before user callbacks run, so that callbacks see a ready database.
        JunkDatabase_Impl.this.mDatabase = db;
        JunkDatabase_Impl.this.internalInitInvalidationTracker(db);
        if (JunkDatabase_Impl.this.mCallbacks != null) {
          // The size is read once, so any callback added during this loop is not called for this
          // open.
          for (int _i = 0, _size = JunkDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            JunkDatabase_Impl.this.mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        // Only notifies callbacks here, because the tables are built in createAllTables.
        if (JunkDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = JunkDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            JunkDatabase_Impl.this.mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        // Drops Room's FTS sync triggers before migration statements run, so those triggers cannot
        // fire during the migration.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // Runs nine statements in order. Any exception from execSQL propagates and aborts the
        // create.
        db.execSQL(TextCodec.decode(new byte[]{}, 205));
        db.execSQL(StringCodec.decode(new byte[]{}, 199));
        db.execSQL(TextCodec.decode(new byte[]{}, 18));
        db.execSQL(TextCodec.decode(new byte[]{}, 181));
        db.execSQL(StringCodec.decode(new byte[]{}, 128));
        db.execSQL(StringCodec.decode(new byte[]{}, 87));
        db.execSQL(TextCodec.decode(new byte[]{}, 148));
        db.execSQL(TextCodec.decode(new byte[]{}, 224));
        db.execSQL(StringCodec.decode(new byte[]{}, 126));
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // Two drop statements run first; the callbacks are then told a destructive migration
        // happened.
        db.execSQL(StringCodec.decode(new byte[]{}, 147));
        db.execSQL(StringCodec.decode(new byte[]{}, 23));

        if (JunkDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = JunkDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            JunkDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // Expected shape of the first table, with ten columns. The Column arguments are name,
        // type, notNull (false for all), primary-key position, default (null) and origin. Only the
        // first column has position 1, so it alone forms the primary key.
        final HashMap<String, TableInfo.Column> _columnsEntryStore = new HashMap<String, TableInfo.Column>(10);

        _columnsEntryStore.put(TextCodec.decode(new byte[]{}, 193), new TableInfo.Column(StringCodec.decode(new byte[]{}, 199), TextCodec.decode(new byte[]{}, 252), false, 1, null, 1));
        _columnsEntryStore.put(TextCodec.decode(new byte[]{}, 248), new TableInfo.Column(StringCodec.decode(new byte[]{}, 219), TextCodec.decode(new byte[]{}, 95), false, 0, null, 1));
        _columnsEntryStore.put(TextCodec.decode(new byte[]{}, 196), new TableInfo.Column(StringCodec.decode(new byte[]{}, 148), TextCodec.decode(new byte[]{}, 205), false, 0, null, 1));
        _columnsEntryStore.put(StringCodec.decode(new byte[]{}, 136), new TableInfo.Column(StringCodec.decode(new byte[]{}, 7), StringCodec.decode(new byte[]{}, 94), false, 0, null, 1));
        _columnsEntryStore.put(StringCodec.decode(new byte[]{}, 100), new TableInfo.Column(TextCodec.decode(new byte[]{}, 37), StringCodec.decode(new byte[]{}, 54), false, 0, null, 1));
        _columnsEntryStore.put(TextCodec.decode(new byte[]{}, 30), new TableInfo.Column(StringCodec.decode(new byte[]{}, 86), TextCodec.decode(new byte[]{}, 148), false, 0, null, 1));
        _columnsEntryStore.put(StringCodec.decode(new byte[]{}, 37), new TableInfo.Column(TextCodec.decode(new byte[]{}, 52), TextCodec.decode(new byte[]{}, 42), false, 0, null, 1));
        _columnsEntryStore.put(TextCodec.decode(new byte[]{}, 126), new TableInfo.Column(StringCodec.decode(new byte[]{}, 153), TextCodec.decode(new byte[]{}, 211), false, 0, null, 1));
        _columnsEntryStore.put(TextCodec.decode(new byte[]{}, 83), new TableInfo.Column(StringCodec.decode(new byte[]{}, 233), TextCodec.decode(new byte[]{}, 77), false, 0, null, 1));
        _columnsEntryStore.put(StringCodec.decode(new byte[]{}, 154), new TableInfo.Column(StringCodec.decode(new byte[]{}, 51), StringCodec.decode(new byte[]{}, 77), false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEntryStore = new HashSet<TableInfo.ForeignKey>(0);
        // The five indexes are all non-unique (unique=false).
        final HashSet<TableInfo.Index> _indicesEntryStore = new HashSet<TableInfo.Index>(5);
        _indicesEntryStore.add(new TableInfo.Index(TextCodec.decode(new byte[]{}, 180), false, Arrays.asList(new String[]{})));
        _indicesEntryStore.add(new TableInfo.Index(TextCodec.decode(new byte[]{}, 7), false, Arrays.asList(new String[]{})));
        _indicesEntryStore.add(new TableInfo.Index(StringCodec.decode(new byte[]{}, 75), false, Arrays.asList(new String[]{})));
        _indicesEntryStore.add(new TableInfo.Index(StringCodec.decode(new byte[]{}, 242), false, Arrays.asList(new String[]{})));
        _indicesEntryStore.add(new TableInfo.Index(StringCodec.decode(new byte[]{}, 1), false, Arrays.asList(new String[]{})));
        final TableInfo _existingEntryStore = new TableInfo(StringCodec.decode(new byte[]{}, 232), _columnsEntryStore, _foreignKeysEntryStore, _indicesEntryStore);
        // Reads the live schema under a table name and compares it with the expected one.
        // TableInfo.equals checks the name, columns, foreign keys and indexes.
        final TableInfo _infoEntryStore = TableInfo.read(db, StringCodec.decode(new byte[]{}, 194));
        if (!_existingEntryStore.equals(_infoEntryStore)) {
          // On mismatch, returns an invalid result whose message joins the expected and found
          // TableInfo. The open helper turns this into a failure.
          return new RoomOpenHelper.ValidationResult(false, TextCodec.decode(new byte[]{}, 71) + _existingEntryStore + StringCodec.decode(new byte[]{}, 235) + _infoEntryStore);
        }
        // Expected shape of the second table: four columns, the first being the sole primary key,
        // with no foreign keys and no indexes.
        final HashMap<String, TableInfo.Column> _columnsShortProtocol = new HashMap<String, TableInfo.Column>(4);

        _columnsShortProtocol.put(TextCodec.decode(new byte[]{}, 7), new TableInfo.Column(TextCodec.decode(new byte[]{}, 68), TextCodec.decode(new byte[]{}, 92), false, 1, null, 1));
        _columnsShortProtocol.put(StringCodec.decode(new byte[]{}, 130), new TableInfo.Column(TextCodec.decode(new byte[]{}, 70), StringCodec.decode(new byte[]{}, 93), false, 0, null, 1));
        _columnsShortProtocol.put(TextCodec.decode(new byte[]{}, 221), new TableInfo.Column(StringCodec.decode(new byte[]{}, 68), StringCodec.decode(new byte[]{}, 186), false, 0, null, 1));
        _columnsShortProtocol.put(TextCodec.decode(new byte[]{}, 123), new TableInfo.Column(StringCodec.decode(new byte[]{}, 185), TextCodec.decode(new byte[]{}, 78), false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShortProtocol = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShortProtocol = new HashSet<TableInfo.Index>(0);
        final TableInfo _existingShortProtocol = new TableInfo(StringCodec.decode(new byte[]{}, 151), _columnsShortProtocol, _foreignKeysShortProtocol, _indicesShortProtocol);
        final TableInfo _infoShortProtocol = TableInfo.read(db, StringCodec.decode(new byte[]{}, 136));
        // The second table is checked only when the first one matched, so the message reports the
        // first difference found.
        if (!_existingShortProtocol.equals(_infoShortProtocol)) {
          return new RoomOpenHelper.ValidationResult(false, TextCodec.decode(new byte[]{}, 23) + _existingShortProtocol + StringCodec.decode(new byte[]{}, 211) + _infoShortProtocol);
        }
        // Both tables match, so the schema is accepted.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, StringCodec.decode(new byte[]{}, 110), TextCodec.decode(new byte[]{}, 52));
    // Wraps the Room callback into a plain SQLite helper configuration under config.name. The
    // factory supplied in the configuration builds the helper that is returned.
    final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(config.context);
    _sqliteConfigBuilder.name(config.name);
    _sqliteConfigBuilder.callback(_openCallback);
    final SupportSQLiteOpenHelper.Configuration _helper = _sqliteConfigBuilder.build();
    return config.sqliteOpenHelperFactory.create(_helper);
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the configuration allows main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both DELETEs share one transaction, so either both tables are emptied or, on failure,
      // neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `" + StringCodec.decode(new byte[]{}, 232) + "`");
      _db.execSQL("DELETE FROM `" + StringCodec.decode(new byte[]{}, 151) + "`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally even after a failed delete. A full WAL checkpoint moves pending pages into
      // the main file before compaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM is skipped while an outer transaction is still open, since SQLite rejects VACUUM
      // inside a transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the type-converter classes it needs. Each list comes from a
    // static method on the matching implementation class.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(EntryRepository.class, EntryStore.emptyClassList());
    _typeConvertersMap.put(KeyLookup.class, RowDao.emptyTypes());
    return _typeConvertersMap;
  }

  @Override
  public EntryRepository getJunkDao() {
    // A fast path without locking; the null check is repeated inside the lock so that two racing
    // threads still create only one EntryStore.
    if (_junkDao != null) {
      return _junkDao;
    } else {
      synchronized(this) {
        if(_junkDao == null) {
          _junkDao = new EntryStore(this);
        }
        return _junkDao;
      }
    }
  }

  @Override
  public KeyLookup getFileDao() {
    // Same double-checked locking as getJunkDao, creating one RowDao.
    if (_fileDao != null) {
      return _fileDao;
    } else {
      synchronized(this) {
        if(_fileDao == null) {
          _fileDao = new RowDao(this);
        }
        return _fileDao;
      }
    }
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Empty maps, because there are no shadow tables and no views. The tracker only watches the
    // two table names passed after them.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, TextCodec.decode(new byte[]{}, 179), TextCodec.decode(new byte[]{}, 151));
  }
}
