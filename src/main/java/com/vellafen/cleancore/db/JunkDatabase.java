/*
 * Room database exposing two DAOs through one process-wide instance that the nested Factory
 * creates lazily. getDatabase runs under the Factory lock, calls init when the static field is
 * empty, and returns what init stored. init seeds the database either from a file under the cache
 * path or from an app asset, depending on FileRemover.needsRemoval. Both builders permit
 * main-thread queries and rebuild from scratch on a schema mismatch.
 */
package com.vellafen.cleancore.db;

import common.io.FileRemover;
import app.base.AppContextHolder;
import app.storage.paths.PathProvider;
import app.data.dao.EntryRepository;
import app.data.dao.KeyLookup;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import android.content.Context;

import java.io.File;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class JunkDatabase extends RoomDatabase {

    public abstract EntryRepository getJunkDao();

    public abstract KeyLookup getFileDao();

    /**
     * Written by init through setInstance; getDatabase guards first creation with synchronized,
     * but init called directly replaces whatever is stored.
     */
    public static JunkDatabase instance;
    public static final Factory factory = new Factory(null);

    static {
        StringDecoder2.decode(new byte[]{}, 201);
        StringDecoder2.decode(new byte[]{}, 97);
    }

    public static final class Factory {
        public Factory() {
        }

        /**
         * The Kotlin marker argument only selects this signature; it delegates to the no-argument
         * constructor.
         */
        public Factory(DefaultConstructorMarker marker) {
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
            // Because the method is synchronized, the check and init run as one step, so
            // concurrent first callers share a single build.
            if (JunkDatabase.getInstance() == null) {
                init();
            }
            JunkDatabase database = JunkDatabase.getInstance();
            // Throws if the field is still null after init.
            Intrinsics.checkNotNull(database);
            return database;
        }

        public final JunkDatabase createFileDatabase() {
            Context applicationContext = AppContextHolder.INSTANCE.getApplication().getApplicationContext();
            RoomDatabase.Builder<JunkDatabase> builder = Room.databaseBuilder(applicationContext, JunkDatabase.class, StringDecoder.decode(new byte[]{}, 202));
            // Room copies this file into its own database location only when the database is first
            // created; later opens ignore it.
            builder.createFromFile(new File(PathProvider.INSTANCE.getCacheDir()));
            builder.allowMainThreadQueries();
            // With no migration path, Room drops and recreates the tables, so stored rows are lost
            // on a version change.
            builder.fallbackToDestructiveMigration();
            RoomDatabase database = builder.build();
            Intrinsics.checkNotNullExpressionValue(database, StringDecoder2.decode(new byte[]{}, 92));
            return (JunkDatabase) database;
        }

        public final JunkDatabase createDatabase() {
            Context applicationContext = AppContextHolder.INSTANCE.getApplication().getApplicationContext();
            RoomDatabase.Builder<JunkDatabase> builder = Room.databaseBuilder(applicationContext, JunkDatabase.class, StringDecoder2.decode(new byte[]{}, 212));
            // Same builder settings as createFileDatabase, but the seed is read from the app's
            // assets folder.
            builder.createFromAsset(StringDecoder2.decode(new byte[]{}, 97));
            builder.allowMainThreadQueries();
            builder.fallbackToDestructiveMigration();
            RoomDatabase database = builder.build();
            Intrinsics.checkNotNullExpressionValue(database, StringDecoder2.decode(new byte[]{}, 142));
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
