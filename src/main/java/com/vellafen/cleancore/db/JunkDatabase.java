package com.vellafen.cleancore.db;

import app.base.common.support.file.util.FileRemover;
import app.base.common.support.runtime.context.AppContextHolder;
import app.storage.paths.PathProvider;
import app.data.dao.EntryRepository;
import app.data.dao.KeyLookup;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;

import O0OO00.o0OOOOoO.ooOoO0O;
import O0OO00.o0OOOOoO.ooooO000;

import android.content.Context;

import java.io.File;

import oOO0o0OO.oOO0oo0.oO0OOooO.o00O0oo0_2;
import oOO0o0OO.oOO0oo0.oO0OOooO.o0o0000o_2;

public abstract class JunkDatabase extends ooOoO0O {

    public abstract EntryRepository getJunkDao();

    public abstract KeyLookup getFileDao();

    public static JunkDatabase instance;
    public static final Factory factory = new Factory(null);

    static {
        StringDecoder2.decode(new byte[]{}, 201);
        StringDecoder2.decode(new byte[]{}, 97);
    }

    public static final class Factory {
        public Factory() {
        }

        public Factory(o0o0000o_2 marker) {
            this();
        }

        // Opens the database from the file on disk when one is found, else from the bundled copy
        public final void init() {
            FileRemover remover = FileRemover.INSTANCE;
            Context applicationContext = AppContextHolder.INSTANCE.getApplication().getApplicationContext();
            JunkDatabase database;
            if (remover.needsRemoval(applicationContext, PathProvider.INSTANCE.getCacheDir())) {
                database = createFileDatabase();
            } else {
                database = createDatabase();
            }
            setInstance(database);
        }

        public final synchronized JunkDatabase getDatabase() {
            if (JunkDatabase.getInstance() == null) {
                init();
            }
            JunkDatabase database = JunkDatabase.getInstance();
            o00O0oo0_2.oO0OOooO(database);
            return database;
        }

        public final JunkDatabase createFileDatabase() {
            Context applicationContext = AppContextHolder.INSTANCE.getApplication().getApplicationContext();
            ooOoO0O.oO0O0ooO builder = ooooO000.oO0O0ooO(applicationContext, JunkDatabase.class, StringDecoder.decode(new byte[]{}, 202));
            builder.O0OO00(new File(PathProvider.INSTANCE.getCacheDir()));
            builder.O0OO();
            builder.o00oo0O0();
            ooOoO0O database = builder.oO0OOooO();
            o00O0oo0_2.oO0oOOo0(database, StringDecoder2.decode(new byte[]{}, 92));
            return (JunkDatabase) database;
        }

        public final JunkDatabase createDatabase() {
            Context applicationContext = AppContextHolder.INSTANCE.getApplication().getApplicationContext();
            ooOoO0O.oO0O0ooO builder = ooooO000.oO0O0ooO(applicationContext, JunkDatabase.class, StringDecoder2.decode(new byte[]{}, 212));
            builder.oO0oOOo0(StringDecoder2.decode(new byte[]{}, 97));
            builder.O0OO();
            builder.o00oo0O0();
            ooOoO0O database = builder.oO0OOooO();
            o00O0oo0_2.oO0oOOo0(database, StringDecoder2.decode(new byte[]{}, 142));
            return (JunkDatabase) database;
        }
    }

    public static final void setInstance(JunkDatabase junkDatabase) {
        instance = junkDatabase;
    }

    public static final JunkDatabase getInstance() {
        return instance;
    }
}
