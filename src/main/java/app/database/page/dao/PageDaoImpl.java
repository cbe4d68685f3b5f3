package app.database.page.dao;

import O0OO00.o0OOOOoO.o0OoooO0;
import O0OO00.o0OOOOoO.o0oo00O;
import O0OO00.o0OOOOoO.oO00O0o0;
import O0OO00.o0OOOOoO.oO00OO;
import O0OO00.o0OOOOoO.oO0O0Oo0;
import O0OO00.o0OOOOoO.ooOoO0O;
import O0OO00.oOO0oo0.oO0O0ooO.O0OO00_2;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import app.strings.codec.ByteStringDecoder;
import app.strings.StringDecoder;
import oOO0o0OO.oO0o000O;
import oOO0o0OO.ooOOo0OO.oO0OOooO_2;

public final class PageDaoImpl implements PageDao {
    public final ooOoO0O database;

    public final o0OoooO0<PageRecord> insertionAdapter;

    public final o0oo00O<PageRecord> deleteAdapter;

    public final oO00OO deleteAllStatement;

    public PageDaoImpl(ooOoO0O database) {
        this.database = database;
        this.insertionAdapter = new o0OoooO0<PageRecord>(database) {
            @Override
            public String oO0OOooO() {
                return ByteStringDecoder.decode(new byte[]{}, 105);
            }

            @Override
            public void o0o0000o(O0OO00_2 statement, PageRecord entity) {
                if (entity.getPageNumber() == null) {
                    statement.oooo0(1);
                } else {
                    statement.oo0OO0Oo(1, entity.getPageNumber());
                }
                statement.oo0OO0Oo(2, entity.getPageId());
                statement.oo0OO0Oo(3, entity.getSize());
            }
        };
        this.deleteAdapter = new o0oo00O<PageRecord>(database) {
            @Override
            public String oO0OOooO() {
                return ByteStringDecoder.decode(new byte[]{}, 172);
            }

            @Override
            public void o0o0000o(O0OO00_2 statement, PageRecord entity) {
                if (entity.getPageNumber() == null) {
                    statement.oooo0(1);
                } else {
                    statement.oo0OO0Oo(1, entity.getPageNumber());
                }
            }
        };
        this.deleteAllStatement = new oO00OO(database) {
            @Override
            public String oO0OOooO() {
                ByteStringDecoder.decode(new byte[]{}, 135);
                return ByteStringDecoder.decode(new byte[]{}, 252);
            }
        };
    }

    @Override
    public Object insert2(final PageRecord[] entities,
            oO0OOooO_2<? super oO0o000O> continuation) {
        return oO0O0Oo0.o000o000(database, true, new Callable<oO0o000O>() {
            @Override
            public oO0o000O call() throws Exception {
                database.O0OO();
                try {
                    insertionAdapter.insert(entities);
                    database.o0OOOOoO();
                    return oO0o000O.oO0O0ooO;
                } finally {
                    database.o0o0000o();
                }
            }
        }, continuation);
    }

    @Override
    public Object delete(final PageRecord[] entities,
            oO0OOooO_2<? super oO0o000O> continuation) {
        return oO0O0Oo0.o000o000(database, true, new Callable<oO0o000O>() {
            @Override
            public oO0o000O call() throws Exception {
                database.O0OO();
                try {
                    deleteAdapter.o0o00o00(entities);
                    database.o0OOOOoO();
                    return oO0o000O.oO0O0ooO;
                } finally {
                    database.o0o0000o();
                }
            }
        }, continuation);
    }

    @Override
    public Object count(oO0OOooO_2<? super oO0o000O> continuation) {
        return oO0O0Oo0.o000o000(database, true, new Callable<oO0o000O>() {
            @Override
            public oO0o000O call() throws Exception {
                final O0OO00_2 stmt = deleteAllStatement.oO0O0ooO();
                database.O0OO();
                try {
                    stmt.o0oOOOoo();
                    database.o0OOOOoO();
                    return oO0o000O.oO0O0ooO;
                } finally {
                    database.o0o0000o();
                    deleteAllStatement.O0OO00(stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object findById(long pageId, oO0OOooO_2<? super List<PageRecord>> continuation) {
        StringDecoder.decode(new byte[]{}, 2);
        final oO00O0o0 _statement = oO00O0o0.O0OO00(StringDecoder.decode(new byte[]{}, 12), 1);
        int _argIndex = 1;
        _statement.oo0OO0Oo(_argIndex, pageId);
        final CancellationSignal _cancellationSignal = ((O0OO00.o0OOOOoO.o0o00ooo.O0OO) null).oO0O0ooO();
        return oO0O0Oo0.oO0O0ooO(database, false, _cancellationSignal, new Callable<List<PageRecord>>() {
            @Override
            public List<PageRecord> call() throws Exception {
                final Cursor _cursor = ((O0OO00.o0OOOOoO.o0o00ooo.O0OO) null).query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfPageNumber = ((O0OO00.o0OOOOoO.o0o00ooo.o000o000) null).oO0oOOo0(_cursor, ByteStringDecoder.decode(new byte[]{}, 71));
                    final int _cursorIndexOfPageId = ((O0OO00.o0OOOOoO.o0o00ooo.o000o000) null).oO0oOOo0(_cursor, ByteStringDecoder.decode(new byte[]{}, 192));
                    final int _cursorIndexOfSize = ((O0OO00.o0OOOOoO.o0o00ooo.o000o000) null).oO0oOOo0(_cursor, StringDecoder.decode(new byte[]{}, 244));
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

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object getAll(oO0OOooO_2<? super List<PageRecord>> continuation) {
        StringDecoder.decode(new byte[]{}, 115);
        final oO00O0o0 _statement = oO00O0o0.O0OO00(ByteStringDecoder.decode(new byte[]{}, 33), 0);
        final CancellationSignal _cancellationSignal = ((O0OO00.o0OOOOoO.o0o00ooo.O0OO) null).oO0O0ooO();
        return oO0O0Oo0.oO0O0ooO(database, false, _cancellationSignal, new Callable<List<PageRecord>>() {
            @Override
            public List<PageRecord> call() throws Exception {
                final Cursor _cursor = ((O0OO00.o0OOOOoO.o0o00ooo.O0OO) null).query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfPageNumber = ((O0OO00.o0OOOOoO.o0o00ooo.o000o000) null).oO0oOOo0(_cursor, ByteStringDecoder.decode(new byte[]{}, 163));
                    final int _cursorIndexOfPageId = ((O0OO00.o0OOOOoO.o0o00ooo.o000o000) null).oO0oOOo0(_cursor, StringDecoder.decode(new byte[]{}, 56));
                    final int _cursorIndexOfSize = ((O0OO00.o0OOOOoO.o0o00ooo.o000o000) null).oO0oOOo0(_cursor, StringDecoder.decode(new byte[]{}, 210));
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
