/*
 * Runs three Room queries and turns each row of the result into a CacheRecord, one per row, in
 * cursor order. Every method follows the same path: build or decode the SQL text, acquire a pooled
 * RoomSQLiteQuery, bind any list items as arguments, check the transaction state, run the query on
 * the shared database, resolve ten column indexes by name, then copy each row's ten nullable
 * values into a new CacheRecord. The cursor and statement are closed and released in a finally
 * block in all three methods, so a failed column lookup or row read does not leave them open.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import android.database.Cursor;

import app.strings.codec.ByteStringDecoder;
import app.strings.StringDecoder;
import app.storage.paths.model.CacheRecord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Each call works only on its own locals plus the database field, so no cursor, statement or
 * partial result carries over from one query to the next.
 */
public final class EntryStore implements EntryRepository {

    /**
     * Shared by all three queries; being final, it can never be pointed at another database after
     * construction.
     */
    public final RoomDatabase database;

    /**
     * The argument is stored unchecked; a null database only fails later, with a
     * NullPointerException at the first assertNotSuspendingTransaction call.
     */
    public EntryStore(RoomDatabase database) {
        this.database = database;
    }

    /**
     * Binds every element of keys as an argument and returns the matching rows as records. A null
     * keys list throws NullPointerException at size(); an empty list adds no placeholders and
     * binds nothing.
     */
    @Override
    public List<CacheRecord> findByKeys(List<String> keys) {
        // The SQL is assembled in three pieces: a decoded prefix, one placeholder per key, and a
        // decoded suffix. That keeps the statement's placeholder count equal to keys.size().
        StringBuilder sb = StringUtil.newStringBuilder();
        sb.append(ByteStringDecoder.decode(new byte[]{}, 156));
        final int _inputSize = keys.size();
        // appendPlaceholders writes comma-separated question marks: three keys add ?,?,? and zero
        // keys add nothing at all.
        StringUtil.appendPlaceholders(sb, _inputSize);
        sb.append(StringDecoder.decode(new byte[]{}, 164));
        final String _sql = sb.toString();
        // The leading 0 is the number of fixed arguments, so the count is just the list size.
        // acquire takes a statement from Room's shared pool, which is why release must follow in
        // the finally block.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        // SQLite bind indexes start at 1. For keys [a, null, b], index 1 gets a, index 2 is bound
        // as NULL, index 3 gets b, and _argIndex ends at 4.
        int _argIndex = 1;
        for (String _item : keys) {
            // A null element is bound as SQL NULL rather than being handed to bindString.
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex = _argIndex + 1;
        }
        // Room throws here if a suspending transaction is active on another context, so this
        // blocking query cannot run outside that transaction.
        database.assertNotSuspendingTransaction();
        // false asks for the live cursor rather than a copied one, and the null cancellation
        // signal means the query cannot be cancelled.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        // Column indexes are resolved once, before the row loop. getColumnIndexOrThrow throws
        // IllegalArgumentException if any of the ten names is missing from the result, and the
        // finally block still runs.
        try {
            final int _cursorIndexOfLongValue = CursorUtil.getColumnIndexOrThrow(_cursor, ByteStringDecoder.decode(new byte[]{}, 159));
            final int _cursorIndexOfFirstText = CursorUtil.getColumnIndexOrThrow(_cursor, ByteStringDecoder.decode(new byte[]{}, 249));
            final int _cursorIndexOfSecondText = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 23));
            final int _cursorIndexOfFirstNumber = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 33));
            final int _cursorIndexOfSecondNumber = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 48));
            final int _cursorIndexOfThirdText = CursorUtil.getColumnIndexOrThrow(_cursor, ByteStringDecoder.decode(new byte[]{}, 4));
            final int _cursorIndexOfFourthText = CursorUtil.getColumnIndexOrThrow(_cursor, ByteStringDecoder.decode(new byte[]{}, 230));
            final int _cursorIndexOfFifthText = CursorUtil.getColumnIndexOrThrow(_cursor, ByteStringDecoder.decode(new byte[]{}, 222));
            final int _cursorIndexOfThirdNumber = CursorUtil.getColumnIndexOrThrow(_cursor, ByteStringDecoder.decode(new byte[]{}, 162));
            final int _cursorIndexOfSixthText = CursorUtil.getColumnIndexOrThrow(_cursor, ByteStringDecoder.decode(new byte[]{}, 89));
            // getCount presizes the list to the row count. This list is the object the caller
            // receives.
            final List<CacheRecord> _result = new ArrayList<CacheRecord>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final CacheRecord _item_1;
                final Long _tmpLongValue;
                // Each column is tested with isNull before it is read, because getLong and getInt
                // return 0 for a SQL NULL. This keeps a NULL as null in the boxed Long and Integer
                // fields instead of turning it into 0.
                if (_cursor.isNull(_cursorIndexOfLongValue)) {
                    _tmpLongValue = null;
                } else {
                    _tmpLongValue = _cursor.getLong(_cursorIndexOfLongValue);
                }
                final String _tmpFirstText;
                if (_cursor.isNull(_cursorIndexOfFirstText)) {
                    _tmpFirstText = null;
                } else {
                    _tmpFirstText = _cursor.getString(_cursorIndexOfFirstText);
                }
                final String _tmpSecondText;
                if (_cursor.isNull(_cursorIndexOfSecondText)) {
                    _tmpSecondText = null;
                } else {
                    _tmpSecondText = _cursor.getString(_cursorIndexOfSecondText);
                }
                final Integer _tmpFirstNumber;
                if (_cursor.isNull(_cursorIndexOfFirstNumber)) {
                    _tmpFirstNumber = null;
                } else {
                    _tmpFirstNumber = _cursor.getInt(_cursorIndexOfFirstNumber);
                }
                final Integer _tmpSecondNumber;
                if (_cursor.isNull(_cursorIndexOfSecondNumber)) {
                    _tmpSecondNumber = null;
                } else {
                    _tmpSecondNumber = _cursor.getInt(_cursorIndexOfSecondNumber);
                }
                final String _tmpThirdText;
                if (_cursor.isNull(_cursorIndexOfThirdText)) {
                    _tmpThirdText = null;
                } else {
                    _tmpThirdText = _cursor.getString(_cursorIndexOfThirdText);
                }
                final String _tmpFourthText;
                if (_cursor.isNull(_cursorIndexOfFourthText)) {
                    _tmpFourthText = null;
                } else {
                    _tmpFourthText = _cursor.getString(_cursorIndexOfFourthText);
                }
                final String _tmpFifthText;
                if (_cursor.isNull(_cursorIndexOfFifthText)) {
                    _tmpFifthText = null;
                } else {
                    _tmpFifthText = _cursor.getString(_cursorIndexOfFifthText);
                }
                final Integer _tmpThirdNumber;
                if (_cursor.isNull(_cursorIndexOfThirdNumber)) {
                    _tmpThirdNumber = null;
                } else {
                    _tmpThirdNumber = _cursor.getInt(_cursorIndexOfThirdNumber);
                }
                final String _tmpSixthText;
                if (_cursor.isNull(_cursorIndexOfSixthText)) {
                    _tmpSixthText = null;
                } else {
                    _tmpSixthText = _cursor.getString(_cursorIndexOfSixthText);
                }
                // Arguments are passed by position, so their order must match the CacheRecord
                // constructor's parameters. Swapping two columns of the same type would still
                // compile and silently mix the fields.
                _item_1 = new CacheRecord(_tmpLongValue,_tmpFirstText,_tmpSecondText,_tmpFirstNumber,_tmpSecondNumber,_tmpThirdText,_tmpFourthText,_tmpFifthText,_tmpThirdNumber,_tmpSixthText);
                _result.add(_item_1);
            }
            // The result is a mutable ArrayList. When no row matches, the method returns an empty
            // list, not null.
            return _result;
        } finally {
            // Releasing hands the statement back to the pool, so it must not be touched after this
            // line.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the immutable empty list from Collections, so any attempt to add to the result
     * throws UnsupportedOperationException.
     */
    public static List<Class<?>> emptyClassList() {
        return Collections.emptyList();
    }

    /**
     * Runs one fixed query with no arguments and maps every returned row the same way findByKeys
     * does, using its own decoded column names.
     */
    @Override
    public List<CacheRecord> loadAll() {
        // The decoded value of this call is not used.
        ByteStringDecoder.decode(new byte[]{}, 42);
        // The whole SQL text is decoded as one string. Since it holds no placeholders, acquire is
        // told to expect zero arguments.
        final String _sql = ByteStringDecoder.decode(new byte[]{}, 246);
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The same transaction guard as in findByKeys. It must come before the query runs.
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // All ten lookups happen before any row is read, so a missing column fails before any
            // CacheRecord is built.
            final int _cursorIndexOfLongValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 4));
            final int _cursorIndexOfFirstText = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 214));
            final int _cursorIndexOfSecondText = CursorUtil.getColumnIndexOrThrow(_cursor, ByteStringDecoder.decode(new byte[]{}, 190));
            final int _cursorIndexOfFirstNumber = CursorUtil.getColumnIndexOrThrow(_cursor, ByteStringDecoder.decode(new byte[]{}, 47));
            final int _cursorIndexOfSecondNumber = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 227));
            final int _cursorIndexOfThirdText = CursorUtil.getColumnIndexOrThrow(_cursor, ByteStringDecoder.decode(new byte[]{}, 141));
            final int _cursorIndexOfFourthText = CursorUtil.getColumnIndexOrThrow(_cursor, ByteStringDecoder.decode(new byte[]{}, 153));
            final int _cursorIndexOfFifthText = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 108));
            final int _cursorIndexOfThirdNumber = CursorUtil.getColumnIndexOrThrow(_cursor, ByteStringDecoder.decode(new byte[]{}, 218));
            final int _cursorIndexOfSixthText = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 191));
            final List<CacheRecord> _result = new ArrayList<CacheRecord>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final CacheRecord _item;
                final Long _tmpLongValue;
                // The same NULL-preserving read as in findByKeys: a NULL in this column gives a
                // record with a null Long, not 0L.
                if (_cursor.isNull(_cursorIndexOfLongValue)) {
                    _tmpLongValue = null;
                } else {
                    _tmpLongValue = _cursor.getLong(_cursorIndexOfLongValue);
                }
                final String _tmpFirstText;
                if (_cursor.isNull(_cursorIndexOfFirstText)) {
                    _tmpFirstText = null;
                } else {
                    _tmpFirstText = _cursor.getString(_cursorIndexOfFirstText);
                }
                final String _tmpSecondText;
                if (_cursor.isNull(_cursorIndexOfSecondText)) {
                    _tmpSecondText = null;
                } else {
                    _tmpSecondText = _cursor.getString(_cursorIndexOfSecondText);
                }
                final Integer _tmpFirstNumber;
                if (_cursor.isNull(_cursorIndexOfFirstNumber)) {
                    _tmpFirstNumber = null;
                } else {
                    _tmpFirstNumber = _cursor.getInt(_cursorIndexOfFirstNumber);
                }
                final Integer _tmpSecondNumber;
                if (_cursor.isNull(_cursorIndexOfSecondNumber)) {
                    _tmpSecondNumber = null;
                } else {
                    _tmpSecondNumber = _cursor.getInt(_cursorIndexOfSecondNumber);
                }
                final String _tmpThirdText;
                if (_cursor.isNull(_cursorIndexOfThirdText)) {
                    _tmpThirdText = null;
                } else {
                    _tmpThirdText = _cursor.getString(_cursorIndexOfThirdText);
                }
                final String _tmpFourthText;
                if (_cursor.isNull(_cursorIndexOfFourthText)) {
                    _tmpFourthText = null;
                } else {
                    _tmpFourthText = _cursor.getString(_cursorIndexOfFourthText);
                }
                final String _tmpFifthText;
                if (_cursor.isNull(_cursorIndexOfFifthText)) {
                    _tmpFifthText = null;
                } else {
                    _tmpFifthText = _cursor.getString(_cursorIndexOfFifthText);
                }
                final Integer _tmpThirdNumber;
                if (_cursor.isNull(_cursorIndexOfThirdNumber)) {
                    _tmpThirdNumber = null;
                } else {
                    _tmpThirdNumber = _cursor.getInt(_cursorIndexOfThirdNumber);
                }
                final String _tmpSixthText;
                if (_cursor.isNull(_cursorIndexOfSixthText)) {
                    _tmpSixthText = null;
                } else {
                    _tmpSixthText = _cursor.getString(_cursorIndexOfSixthText);
                }
                // This positional call must stay in step with the calls in the other two methods,
                // so that all three build records with the same field order.
                _item = new CacheRecord(_tmpLongValue,_tmpFirstText,_tmpSecondText,_tmpFirstNumber,_tmpSecondNumber,_tmpThirdText,_tmpFourthText,_tmpFifthText,_tmpThirdNumber,_tmpSixthText);
                _result.add(_item);
            }
            return _result;
        } finally {
            // This runs whether the loop finishes or throws, so the pooled statement is handed
            // back on every exit path.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Same shape as findByKeys, but binds values between its own decoded prefix and suffix.
     * Duplicate values are bound as separate arguments, and each one takes its own placeholder.
     */
    @Override
    public List<CacheRecord> findByValues(List<String> values) {
        StringBuilder sb = StringUtil.newStringBuilder();
        sb.append(ByteStringDecoder.decode(new byte[]{}, 38));
        // values.size() sets both the placeholder count and the argument count, so the two cannot
        // drift apart. For two values, the SQL gets ?,? and acquire is asked for 2 arguments.
        final int _inputSize = values.size();
        StringUtil.appendPlaceholders(sb, _inputSize);
        sb.append(ByteStringDecoder.decode(new byte[]{}, 154));
        final String _sql = sb.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Iteration order decides bind order: the first element goes to index 1, the next to 2,
        // and so on.
        for (String _item : values) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex = _argIndex + 1;
        }
        // Must precede the query call, just as in the other two methods.
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Names are resolved against this query's own result. A missing column throws before
            // any row is read.
            final int _cursorIndexOfLongValue = CursorUtil.getColumnIndexOrThrow(_cursor, ByteStringDecoder.decode(new byte[]{}, 214));
            final int _cursorIndexOfFirstText = CursorUtil.getColumnIndexOrThrow(_cursor, ByteStringDecoder.decode(new byte[]{}, 31));
            final int _cursorIndexOfSecondText = CursorUtil.getColumnIndexOrThrow(_cursor, ByteStringDecoder.decode(new byte[]{}, 182));
            final int _cursorIndexOfFirstNumber = CursorUtil.getColumnIndexOrThrow(_cursor, ByteStringDecoder.decode(new byte[]{}, 131));
            final int _cursorIndexOfSecondNumber = CursorUtil.getColumnIndexOrThrow(_cursor, ByteStringDecoder.decode(new byte[]{}, 128));
            final int _cursorIndexOfThirdText = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 117));
            final int _cursorIndexOfFourthText = CursorUtil.getColumnIndexOrThrow(_cursor, ByteStringDecoder.decode(new byte[]{}, 17));
            final int _cursorIndexOfFifthText = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 46));
            final int _cursorIndexOfThirdNumber = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 54));
            final int _cursorIndexOfSixthText = CursorUtil.getColumnIndexOrThrow(_cursor, ByteStringDecoder.decode(new byte[]{}, 148));
            final List<CacheRecord> _result = new ArrayList<CacheRecord>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final CacheRecord _item_1;
                final Long _tmpLongValue;
                // The isNull checks keep NULL columns as null in the record rather than as 0.
                if (_cursor.isNull(_cursorIndexOfLongValue)) {
                    _tmpLongValue = null;
                } else {
                    _tmpLongValue = _cursor.getLong(_cursorIndexOfLongValue);
                }
                final String _tmpFirstText;
                if (_cursor.isNull(_cursorIndexOfFirstText)) {
                    _tmpFirstText = null;
                } else {
                    _tmpFirstText = _cursor.getString(_cursorIndexOfFirstText);
                }
                final String _tmpSecondText;
                if (_cursor.isNull(_cursorIndexOfSecondText)) {
                    _tmpSecondText = null;
                } else {
                    _tmpSecondText = _cursor.getString(_cursorIndexOfSecondText);
                }
                final Integer _tmpFirstNumber;
                if (_cursor.isNull(_cursorIndexOfFirstNumber)) {
                    _tmpFirstNumber = null;
                } else {
                    _tmpFirstNumber = _cursor.getInt(_cursorIndexOfFirstNumber);
                }
                final Integer _tmpSecondNumber;
                if (_cursor.isNull(_cursorIndexOfSecondNumber)) {
                    _tmpSecondNumber = null;
                } else {
                    _tmpSecondNumber = _cursor.getInt(_cursorIndexOfSecondNumber);
                }
                final String _tmpThirdText;
                if (_cursor.isNull(_cursorIndexOfThirdText)) {
                    _tmpThirdText = null;
                } else {
                    _tmpThirdText = _cursor.getString(_cursorIndexOfThirdText);
                }
                final String _tmpFourthText;
                if (_cursor.isNull(_cursorIndexOfFourthText)) {
                    _tmpFourthText = null;
                } else {
                    _tmpFourthText = _cursor.getString(_cursorIndexOfFourthText);
                }
                final String _tmpFifthText;
                if (_cursor.isNull(_cursorIndexOfFifthText)) {
                    _tmpFifthText = null;
                } else {
                    _tmpFifthText = _cursor.getString(_cursorIndexOfFifthText);
                }
                final Integer _tmpThirdNumber;
                if (_cursor.isNull(_cursorIndexOfThirdNumber)) {
                    _tmpThirdNumber = null;
                } else {
                    _tmpThirdNumber = _cursor.getInt(_cursorIndexOfThirdNumber);
                }
                final String _tmpSixthText;
                if (_cursor.isNull(_cursorIndexOfSixthText)) {
                    _tmpSixthText = null;
                } else {
                    _tmpSixthText = _cursor.getString(_cursorIndexOfSixthText);
                }
                // The constructor order is shared with the other two methods; change all three
                // together.
                _item_1 = new CacheRecord(_tmpLongValue,_tmpFirstText,_tmpSecondText,_tmpFirstNumber,_tmpSecondNumber,_tmpThirdText,_tmpFourthText,_tmpFifthText,_tmpThirdNumber,_tmpSixthText);
                _result.add(_item_1);
            }
            return _result;
        } finally {
            // Closes the cursor and returns the statement to the pool, even when a read above has
            // thrown.
            _cursor.close();
            _statement.release();
        }
    }
}
