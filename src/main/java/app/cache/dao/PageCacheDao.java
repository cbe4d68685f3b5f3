/*
 * Runs SQL queries against a Room database and maps each result either to one SourceKey built from
 * the first row or to a list of strings taken from the first column of every row. Every method
 * follows the same order: acquire a pooled RoomSQLiteQuery sized for its parameters, bind them by
 * 1-based index, assert the thread state, run the query through DBUtil, map the cursor, then close
 * the cursor and release the statement in a finally block. The only shared state is the database
 * handle given to the constructor. The query text and column names are produced at call time by
 * StringDecoder and StringCipher. Methods returning SourceKey return null when the query yields no
 * row.
 */
package app.cache.dao;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.strings.StringCipher;
import app.strings.StringDecoder;
import app.transition.model.SourceKey;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds no per-call state besides the database handle, so every method builds and frees its own
 * statement and cursor and leaves nothing open between calls.
 */
public final class PageCacheDao implements PageStore {
    /**
     * Database handle used by every query method; it is final, so one instance is tied to a single
     * database for its whole life.
     */
    public final RoomDatabase __db;

    /**
     * Stores the handle without a null check; a null handle only shows up at the first query, as a
     * NullPointerException from assertNotSuspendingTransaction.
     */
    public PageCacheDao(final RoomDatabase __db) {
        this.__db = __db;
    }

    // This DAO needs no type converters.
    public static List<Class<?>> requiredConverters() {
        // Collections.emptyList is immutable, so a caller that tries to add to the returned list
        // gets UnsupportedOperationException.
        return Collections.emptyList();
    }

    /**
     * Binds key to slot 1 and scope to slot 2 and builds a SourceKey from the first matching row,
     * or returns null when there is none.
     */
    @Override
    public SourceKey resolveEntry(final String key, final String scope) {
        StringDecoder.decode(new byte[]{}, 216);
        // The count 2 sizes the statement's bind slots, so the binds at indexes 1 and 2 below fit;
        // adding a parameter to this query means raising this count as well.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringDecoder.decode(new byte[]{}, 28), 2);
        int _argIndex = 1;
        // A null argument is bound as SQL NULL rather than handed to bindString; for example
        // resolveEntry(null, "x") binds NULL to slot 1 and "x" to slot 2.
        if (key == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, key);
        }
        _argIndex = 2;
        if (scope == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, scope);
        }
        // Room throws here if a suspending transaction is active that this thread does not own, so
        // this blocking query never runs inside it.
        __db.assertNotSuspendingTransaction();
        // false returns the cursor as it is instead of copying it into memory, and null means the
        // query has no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are resolved once before any row is read; getColumnIndexOrThrow
            // throws IllegalArgumentException for a missing column, so a mismatch between query
            // and expected columns fails here even when no row matches.
            final int _cursorIndexOfParamKey = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decode(new byte[]{}, 186));
            final int _cursorIndexOfParamValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 222));
            final int _cursorIndexOfParamTemp = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 47));
            final int _cursorIndexOfParamCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 208));
            final int _cursorIndexOfParamUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decode(new byte[]{}, 255));
            final int _cursorIndexOfParamCode = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 158));
            final int _cursorIndexOfParamStatus = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 163));
            final SourceKey _result;
            // An empty result makes moveToFirst return false and the method return null; if
            // several rows match, only the first is read.
            if(_cursor.moveToFirst()) {
                // The key column is read without an isNull check, so on an Android SQLite cursor a
                // NULL key comes back as 0 rather than failing.
                final long _tmpParamKey = _cursor.getLong(_cursorIndexOfParamKey);
                // Each text column is checked with isNull first, so SQL NULL becomes Java null
                // instead of going through getString.
                final String _tmpParamValue = _cursor.isNull(_cursorIndexOfParamValue) ? null : _cursor.getString(_cursorIndexOfParamValue);
                final String _tmpParamTemp = _cursor.isNull(_cursorIndexOfParamTemp) ? null : _cursor.getString(_cursorIndexOfParamTemp);
                final String _tmpParamCreatedAt = _cursor.isNull(_cursorIndexOfParamCreatedAt) ? null : _cursor.getString(_cursorIndexOfParamCreatedAt);
                final String _tmpParamUpdatedAt = _cursor.isNull(_cursorIndexOfParamUpdatedAt) ? null : _cursor.getString(_cursorIndexOfParamUpdatedAt);
                final String _tmpParamCode = _cursor.isNull(_cursorIndexOfParamCode) ? null : _cursor.getString(_cursorIndexOfParamCode);
                final String _tmpParamStatus = _cursor.isNull(_cursorIndexOfParamStatus) ? null : _cursor.getString(_cursorIndexOfParamStatus);
                // The arguments must follow SourceKey's constructor order: key, value, temp,
                // created, updated, code, status; swapping two strings compiles but stores them in
                // the wrong fields.
                _result = new SourceKey(_tmpParamKey, _tmpParamValue, _tmpParamTemp, _tmpParamCreatedAt, _tmpParamUpdatedAt, _tmpParamCode, _tmpParamStatus);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Runs on the normal path and on exceptions from the column lookups; the cursor is
            // closed before the statement goes back to Room's pool, and the statement must not be
            // used after release.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Binds segment to slot 1 and size to slot 2 and returns the first column of every row, in
     * cursor order.
     */
    @Override
    public List<String> readPages(final String segment, final int size) {
        StringCipher.decode(new byte[]{}, 200);
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringDecoder.decode(new byte[]{}, 164), 2);
        int _argIndex = 1;
        if (segment == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, segment);
        }
        _argIndex = 2;
        // bindLong widens the int without any range check, so zero or a negative size is passed to
        // the query exactly as given.
        _statement.bindLong(_argIndex, size);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // The list is presized to the row count; an empty result gives an empty list, never
            // null.
            final List<String> _result = new ArrayList<String>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final String _item;
                // The value is read by position 0, not by name, so whatever the query selects
                // first fills the list; NULL rows stay as null entries, e.g. rows "a", NULL, "c"
                // give ["a", null, "c"] with size 3.
                if (_cursor.isNull(0)) {
                    _item = null;
                } else {
                    _item = _cursor.getString(0);
                }
                _result.add(_item);
            }
            // The list is freshly built per call, so the caller may modify it without affecting
            // later queries.
            return _result;
        } finally {
            // Closing here also covers an exception thrown while reading rows, so a failed read
            // does not leave the cursor open.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Same binding and mapping as readPages with only the query text different, so a change to the
     * list mapping has to be made in readPages, readLines, readWords and readTokens alike.
     */
    @Override
    public List<String> readLines(final String segment, final int size) {
        StringCipher.decode(new byte[]{}, 107);
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringCipher.decode(new byte[]{}, 77), 2);
        int _argIndex = 1;
        if (segment == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, segment);
        }
        _argIndex = 2;
        // Slot 2 always receives size as a number; unlike segment it can never be bound as NULL
        // because an int cannot be null.
        _statement.bindLong(_argIndex, size);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final List<String> _result = new ArrayList<String>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final String _item;
                if (_cursor.isNull(0)) {
                    _item = null;
                } else {
                    // Rows are appended as they come, so the list order is exactly the order the
                    // query returns.
                    _item = _cursor.getString(0);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Binds segment and size like readPages and collects column 0 of each row, keeping NULLs as
     * null entries.
     */
    @Override
    public List<String> readWords(final String segment, final int size) {
        StringDecoder.decode(new byte[]{}, 97);
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringDecoder.decode(new byte[]{}, 34), 2);
        int _argIndex = 1;
        if (segment == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, segment);
        }
        _argIndex = 2;
        // The two bind slots match the count 2 given to acquire above; binding a third index would
        // fall outside the statement's slots.
        _statement.bindLong(_argIndex, size);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final List<String> _result = new ArrayList<String>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final String _item;
                if (_cursor.isNull(0)) {
                    _item = null;
                } else {
                    _item = _cursor.getString(0);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Binds segment and size like readPages and returns one string per returned row, including
     * null for NULL values.
     */
    @Override
    public List<String> readTokens(final String segment, final int size) {
        StringDecoder.decode(new byte[]{}, 185);
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringCipher.decode(new byte[]{}, 150), 2);
        int _argIndex = 1;
        if (segment == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, segment);
        }
        _argIndex = 2;
        _statement.bindLong(_argIndex, size);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Capacity equals the row count, so filling the list never needs to grow it.
            final List<String> _result = new ArrayList<String>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final String _item;
                if (_cursor.isNull(0)) {
                    _item = null;
                } else {
                    _item = _cursor.getString(0);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Same shape as resolveEntry: key goes to slot 1, scope to slot 2, and the result is the first
     * row as a SourceKey or null.
     */
    @Override
    public SourceKey fetchEntry(final String key, final String scope) {
        StringDecoder.decode(new byte[]{}, 54);
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringDecoder.decode(new byte[]{}, 53), 2);
        int _argIndex = 1;
        if (key == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, key);
        }
        _argIndex = 2;
        if (scope == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, scope);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Each lookup here takes its name from a separate decode call, so each of the seven
            // columns needs its own name string; any name absent from the result makes the whole
            // call throw before rows are read.
            final int _cursorIndexOfParamKey = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 22));
            final int _cursorIndexOfParamValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 216));
            final int _cursorIndexOfParamTemp = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 22));
            final int _cursorIndexOfParamCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decode(new byte[]{}, 235));
            final int _cursorIndexOfParamUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decode(new byte[]{}, 196));
            final int _cursorIndexOfParamCode = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decode(new byte[]{}, 214));
            final int _cursorIndexOfParamStatus = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decode(new byte[]{}, 174));
            final SourceKey _result;
            if(_cursor.moveToFirst()) {
                // As in resolveEntry, the key is read as a long with no null check, while the six
                // string columns each map NULL to null.
                final long _tmpParamKey = _cursor.getLong(_cursorIndexOfParamKey);
                final String _tmpParamValue = _cursor.isNull(_cursorIndexOfParamValue) ? null : _cursor.getString(_cursorIndexOfParamValue);
                final String _tmpParamTemp = _cursor.isNull(_cursorIndexOfParamTemp) ? null : _cursor.getString(_cursorIndexOfParamTemp);
                final String _tmpParamCreatedAt = _cursor.isNull(_cursorIndexOfParamCreatedAt) ? null : _cursor.getString(_cursorIndexOfParamCreatedAt);
                final String _tmpParamUpdatedAt = _cursor.isNull(_cursorIndexOfParamUpdatedAt) ? null : _cursor.getString(_cursorIndexOfParamUpdatedAt);
                final String _tmpParamCode = _cursor.isNull(_cursorIndexOfParamCode) ? null : _cursor.getString(_cursorIndexOfParamCode);
                final String _tmpParamStatus = _cursor.isNull(_cursorIndexOfParamStatus) ? null : _cursor.getString(_cursorIndexOfParamStatus);
                _result = new SourceKey(_tmpParamKey, _tmpParamValue, _tmpParamTemp, _tmpParamCreatedAt, _tmpParamUpdatedAt, _tmpParamCode, _tmpParamStatus);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Takes no arguments, runs its query and returns the first row as a SourceKey, or null when
     * the result is empty.
     */
    @Override
    public SourceKey defaultEntry() {
        StringCipher.decode(new byte[]{}, 91);
        // The count 0 matches the lack of bind calls: no slot is bound before the query runs.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringDecoder.decode(new byte[]{}, 166), 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfParamKey = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 4));
            final int _cursorIndexOfParamValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decode(new byte[]{}, 51));
            final int _cursorIndexOfParamTemp = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decode(new byte[]{}, 30));
            final int _cursorIndexOfParamCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 180));
            final int _cursorIndexOfParamUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 86));
            final int _cursorIndexOfParamCode = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decode(new byte[]{}, 25));
            final int _cursorIndexOfParamStatus = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 44));
            final SourceKey _result;
            // With no parameters, whether this finds a row depends only on the table contents, not
            // on the caller.
            if(_cursor.moveToFirst()) {
                final long _tmpParamKey = _cursor.getLong(_cursorIndexOfParamKey);
                final String _tmpParamValue = _cursor.isNull(_cursorIndexOfParamValue) ? null : _cursor.getString(_cursorIndexOfParamValue);
                final String _tmpParamTemp = _cursor.isNull(_cursorIndexOfParamTemp) ? null : _cursor.getString(_cursorIndexOfParamTemp);
                final String _tmpParamCreatedAt = _cursor.isNull(_cursorIndexOfParamCreatedAt) ? null : _cursor.getString(_cursorIndexOfParamCreatedAt);
                final String _tmpParamUpdatedAt = _cursor.isNull(_cursorIndexOfParamUpdatedAt) ? null : _cursor.getString(_cursorIndexOfParamUpdatedAt);
                final String _tmpParamCode = _cursor.isNull(_cursorIndexOfParamCode) ? null : _cursor.getString(_cursorIndexOfParamCode);
                final String _tmpParamStatus = _cursor.isNull(_cursorIndexOfParamStatus) ? null : _cursor.getString(_cursorIndexOfParamStatus);
                _result = new SourceKey(_tmpParamKey, _tmpParamValue, _tmpParamTemp, _tmpParamCreatedAt, _tmpParamUpdatedAt, _tmpParamCode, _tmpParamStatus);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Runs its query through the same cursor path as the lookups and returns the first row as a
     * SourceKey, or null when the query yields no row.
     */
    @Override
    public SourceKey createEntry(final String key, final String scope) {
        StringCipher.decode(new byte[]{}, 143);
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringDecoder.decode(new byte[]{}, 8), 2);
        int _argIndex = 1;
        if (key == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, key);
        }
        _argIndex = 2;
        if (scope == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, scope);
        }
        // The thread check comes after binding but before the query, so a statement acquired from
        // the pool is still released through the finally block only once the query has started.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfParamKey = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decode(new byte[]{}, 14));
            final int _cursorIndexOfParamValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 140));
            final int _cursorIndexOfParamTemp = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decode(new byte[]{}, 3));
            final int _cursorIndexOfParamCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decode(new byte[]{}, 131));
            final int _cursorIndexOfParamUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 116));
            final int _cursorIndexOfParamCode = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decode(new byte[]{}, 58));
            final int _cursorIndexOfParamStatus = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decode(new byte[]{}, 146));
            final SourceKey _result;
            // A null result here means the query produced no row; callers must handle null rather
            // than assume an entry was returned.
            if(_cursor.moveToFirst()) {
                final long _tmpParamKey = _cursor.getLong(_cursorIndexOfParamKey);
                final String _tmpParamValue = _cursor.isNull(_cursorIndexOfParamValue) ? null : _cursor.getString(_cursorIndexOfParamValue);
                final String _tmpParamTemp = _cursor.isNull(_cursorIndexOfParamTemp) ? null : _cursor.getString(_cursorIndexOfParamTemp);
                final String _tmpParamCreatedAt = _cursor.isNull(_cursorIndexOfParamCreatedAt) ? null : _cursor.getString(_cursorIndexOfParamCreatedAt);
                final String _tmpParamUpdatedAt = _cursor.isNull(_cursorIndexOfParamUpdatedAt) ? null : _cursor.getString(_cursorIndexOfParamUpdatedAt);
                final String _tmpParamCode = _cursor.isNull(_cursorIndexOfParamCode) ? null : _cursor.getString(_cursorIndexOfParamCode);
                final String _tmpParamStatus = _cursor.isNull(_cursorIndexOfParamStatus) ? null : _cursor.getString(_cursorIndexOfParamStatus);
                _result = new SourceKey(_tmpParamKey, _tmpParamValue, _tmpParamTemp, _tmpParamCreatedAt, _tmpParamUpdatedAt, _tmpParamCode, _tmpParamStatus);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Binds key and scope to slots 1 and 2 and returns the first row of its result as a SourceKey,
     * or null when there is none.
     */
    @Override
    public SourceKey updateEntry(final String key, final String scope) {
        StringDecoder.decode(new byte[]{}, 252);
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringCipher.decode(new byte[]{}, 92), 2);
        int _argIndex = 1;
        if (key == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, key);
        }
        _argIndex = 2;
        if (scope == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, scope);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfParamKey = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 110));
            final int _cursorIndexOfParamValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 139));
            final int _cursorIndexOfParamTemp = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 129));
            final int _cursorIndexOfParamCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 59));
            final int _cursorIndexOfParamUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 224));
            final int _cursorIndexOfParamCode = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decode(new byte[]{}, 119));
            final int _cursorIndexOfParamStatus = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decode(new byte[]{}, 96));
            final SourceKey _result;
            // Only the first row is mapped; any further rows are skipped and dropped when the
            // cursor closes.
            if(_cursor.moveToFirst()) {
                final long _tmpParamKey = _cursor.getLong(_cursorIndexOfParamKey);
                final String _tmpParamValue = _cursor.isNull(_cursorIndexOfParamValue) ? null : _cursor.getString(_cursorIndexOfParamValue);
                final String _tmpParamTemp = _cursor.isNull(_cursorIndexOfParamTemp) ? null : _cursor.getString(_cursorIndexOfParamTemp);
                final String _tmpParamCreatedAt = _cursor.isNull(_cursorIndexOfParamCreatedAt) ? null : _cursor.getString(_cursorIndexOfParamCreatedAt);
                final String _tmpParamUpdatedAt = _cursor.isNull(_cursorIndexOfParamUpdatedAt) ? null : _cursor.getString(_cursorIndexOfParamUpdatedAt);
                final String _tmpParamCode = _cursor.isNull(_cursorIndexOfParamCode) ? null : _cursor.getString(_cursorIndexOfParamCode);
                final String _tmpParamStatus = _cursor.isNull(_cursorIndexOfParamStatus) ? null : _cursor.getString(_cursorIndexOfParamStatus);
                _result = new SourceKey(_tmpParamKey, _tmpParamValue, _tmpParamTemp, _tmpParamCreatedAt, _tmpParamUpdatedAt, _tmpParamCode, _tmpParamStatus);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // Releasing returns the statement to Room's shared pool for reuse by later acquire
            // calls, so it must happen exactly once per acquire, as each method here does in its
            // finally block.
            _statement.release();
        }
    }
}
