/*
 * Implements MediaDao for PageRecord rows on a Room database. Each public operation wraps its work
 * in a Callable and passes it to CoroutinesRoom.execute, so the caller suspends through the given
 * Continuation while Room runs the work off the calling thread. Writes use adapters and a shared
 * statement that the constructor creates once and that are reused across calls. The two reads
 * build a fresh RoomSQLiteQuery per call, map cursor rows into PageRecord objects and release both
 * cursor and query when done. Every write runs inside an explicit transaction that commits only if
 * its body finishes without throwing.
 */
package app.database.page.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import app.strings.codec.ByteStringDecoder;
import app.strings.StringDecoder;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class PageDaoImpl implements MediaDao {
    /**
     * Shared by every operation: it supplies the transactions and is passed to
     * CoroutinesRoom.execute and DBUtil.query.
     */
    public final RoomDatabase database;

    /**
     * Built once and reused by insert2, binding three parameters for each record.
     */
    public final EntityInsertionAdapter<PageRecord> insertionAdapter;

    /**
     * Reused by delete; it binds only the page number, so rows are matched on that value alone.
     */
    public final EntityDeletionOrUpdateAdapter<PageRecord> deleteAdapter;

    /**
     * Parameterless statement that count acquires and releases on each call, so one compiled
     * statement is reused instead of being compiled again.
     */
    public final SharedSQLiteStatement deleteAllStatement;

    public PageDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<PageRecord>(database) {
            @Override
            public String createQuery() {
                return ByteStringDecoder.decode(new byte[]{}, 105);
            }

            @Override
            public void bind(SupportSQLiteStatement statement, PageRecord entity) {
                // The page number is a nullable Integer. A null must go through bindNull, because
                // bindLong takes a primitive and unboxing null would throw NullPointerException.
                if (entity.getPageNumber() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getPageNumber());
                }
                // Parameter indices are 1-based and must follow the placeholder order of the query
                // that createQuery returns.
                statement.bindLong(2, entity.getPageId());
                statement.bindLong(3, entity.getSize());
            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<PageRecord>(database) {
            @Override
            public String createQuery() {
                return ByteStringDecoder.decode(new byte[]{}, 172);
            }

            @Override
            public void bind(SupportSQLiteStatement statement, PageRecord entity) {
                // Same null handling as the insert binding: a record whose page number is null
                // binds SQL NULL.
                if (entity.getPageNumber() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getPageNumber());
                }
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                ByteStringDecoder.decode(new byte[]{}, 135);
                return ByteStringDecoder.decode(new byte[]{}, 252);
            }
        };
    }

    /**
     * Inserts every record of the array in one transaction. If any insert throws, the finally
     * block ends the transaction without marking it successful, so the whole batch is rolled back.
     * The true flag tells CoroutinesRoom that the work is transactional.
     */
    @Override
    public Object insert2(final PageRecord[] entities,
            Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    insertionAdapter.insert(entities);
                    // Must run after the last insert and before endTransaction, otherwise
                    // endTransaction rolls the work back.
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Runs the delete adapter once per record inside one transaction. The affected-row count from
     * handleMultiple is discarded, so a record that matches no row is not an error.
     */
    @Override
    public Object delete(final PageRecord[] entities,
            Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    deleteAdapter.handleMultiple(entities);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Returns Unit rather than a number. It acquires the shared statement, runs it with
     * executeUpdateDelete inside a transaction and commits only if that call does not throw.
     */
    @Override
    public Object count(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement stmt = deleteAllStatement.acquire();
                database.beginTransaction();
                try {
                    stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    // Released after the transaction ends, even on failure, so the
                    // SharedSQLiteStatement can hand the same statement to the next caller.
                    deleteAllStatement.release(stmt);
                }
            }
        }, continuation);
    }

    /**
     * Binds pageId as the only argument, matching the single slot the query is acquired with. The
     * read is not transactional and carries a cancellation signal, so cancelling the coroutine can
     * abort the query. An empty list comes back when no row matches.
     */
    @Override
    public Object findById(long pageId, Continuation<? super List<PageRecord>> continuation) {
        StringDecoder.decode(new byte[]{}, 2);
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringDecoder.decode(new byte[]{}, 12), 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, pageId);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<PageRecord>>() {
            @Override
            public List<PageRecord> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Column indices are looked up by name once per query. getColumnIndexOrThrow
                    // fails at once if a column is missing, instead of reading a wrong index for
                    // each row.
                    final int _cursorIndexOfPageNumber = CursorUtil.getColumnIndexOrThrow(_cursor, ByteStringDecoder.decode(new byte[]{}, 71));
                    final int _cursorIndexOfPageId = CursorUtil.getColumnIndexOrThrow(_cursor, ByteStringDecoder.decode(new byte[]{}, 192));
                    final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 244));
                    // Sized to the row count so the list never has to grow while rows are added.
                    final List<PageRecord> _result = new ArrayList<PageRecord>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final long _tmpPageId;
                        _tmpPageId = _cursor.getLong(_cursorIndexOfPageId);
                        final int _tmpSize;
                        _tmpSize = _cursor.getInt(_cursorIndexOfSize);
                        // The constructor takes only the final fields. The page number is set
                        // afterwards because it is mutable and may be NULL in the row.
                        final PageRecord _item = new PageRecord(_tmpPageId,_tmpSize);
                        final Integer _tmpPageNumber;
                        if (_cursor.isNull(_cursorIndexOfPageNumber)) {
                            _tmpPageNumber = null;
                        } else {
                            _tmpPageNumber = _cursor.getInt(_cursorIndexOfPageNumber);
                        }
                        _item.setPageNumber(_tmpPageNumber);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Cursor and pooled query are both released in finally, so a mapping error
                    // leaks neither.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    /**
     * Returns an empty list: no type converters are needed, because every column maps to a
     * primitive or a boxed integer.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Same row mapping as findById but with no bound arguments, so it returns every row the query
     * selects, or an empty list.
     */
    @Override
    public Object getAll(Continuation<? super List<PageRecord>> continuation) {
        StringDecoder.decode(new byte[]{}, 115);
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(ByteStringDecoder.decode(new byte[]{}, 33), 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<PageRecord>>() {
            @Override
            public List<PageRecord> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfPageNumber = CursorUtil.getColumnIndexOrThrow(_cursor, ByteStringDecoder.decode(new byte[]{}, 163));
                    final int _cursorIndexOfPageId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 56));
                    final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 210));
                    final List<PageRecord> _result = new ArrayList<PageRecord>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final long _tmpPageId;
                        _tmpPageId = _cursor.getLong(_cursorIndexOfPageId);
                        final int _tmpSize;
                        _tmpSize = _cursor.getInt(_cursorIndexOfSize);
                        final PageRecord _item = new PageRecord(_tmpPageId,_tmpSize);
                        final Integer _tmpPageNumber;
                        if (_cursor.isNull(_cursorIndexOfPageNumber)) {
                            _tmpPageNumber = null;
                        } else {
                            _tmpPageNumber = _cursor.getInt(_cursorIndexOfPageNumber);
                        }
                        _item.setPageNumber(_tmpPageNumber);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }
}
