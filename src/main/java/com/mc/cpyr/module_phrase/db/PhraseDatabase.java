/*
 * Room database whose one shared instance is created on first use through a Kotlin Lazy held in a
 * static field. Companion.getInstance and getDatabase read that Lazy. The Lazy's supplier calls
 * back into buildDatabase, which opens the database from a prepackaged asset under a decoded name.
 * The static initializer must assign companion before instanceHolder is first read, because the
 * supplier passes companion to buildDatabase.
 */
package com.mc.cpyr.module_phrase.db;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import android.content.Context;

import app.base.AppContextHolder;
import app.cache.dao.PageStore;
import app.strings.StringDecoder;
import app.support.text.crypto.codec.StringDecrypter;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Phrase database definition
 */
public abstract class PhraseDatabase extends RoomDatabase {

    /**
     * Expose all Daos
     */
    public abstract PageStore getPhraseDao();

    public static final class Companion {
        public Companion() {
        }

        /**
         * Delegates to getInstance, so both methods return the same lazily created object.
         */
        public final PhraseDatabase getDatabase() {
            return getInstance();
        }

        /**
         * Each call builds a new database object, separate from the one getInstance shares; only
         * the lazy supplier reaches this through access$createDatabase.
         */
        public final PhraseDatabase buildDatabase() {
            // The application context is used so the database never keeps an Activity alive.
            Context applicationContext = AppContextHolder.INSTANCE.getApplication().getApplicationContext();
            byte[] bytes = new byte[]{};
            String name = StringDecrypter.decrypt(bytes, 241);
            RoomDatabase.Builder<PhraseDatabase> builder = Room.databaseBuilder(applicationContext, PhraseDatabase.class, name);
            byte[] assetBytes = new byte[]{};
            String assetPath = StringDecoder.decode(assetBytes, 52);
            // Room copies this asset into place when the database file does not exist yet, instead
            // of creating empty tables.
            builder.createFromAsset(assetPath);
            // Without this, Room throws when a DAO query runs on the main thread.
            builder.allowMainThreadQueries();
            // On a version change with no migration, Room drops and recreates the tables instead
            // of failing to open.
            builder.fallbackToDestructiveMigration();
            RoomDatabase database = builder.build();
            return (PhraseDatabase) database;
        }

        public final PhraseDatabase getInstance() {
            // getValue runs the supplier only on the first call; kotlin's default lazy is
            // synchronized, so concurrent first calls still build one instance.
            Lazy access$getInstanceHolder = PhraseDatabase.getInstanceHolder();
            PhraseDatabase.Companion companion = PhraseDatabase.companion;
            return (PhraseDatabase) access$getInstanceHolder.getValue();
        }

        public static final PhraseDatabase access$createDatabase(PhraseDatabase.Companion $this) {
            return $this.buildDatabase();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Lazily created single instance of the database.
     */
    public static final PhraseDatabase.Companion companion;
    public static final Lazy instanceHolder;

    public static final Lazy getInstanceHolder() {
        return instanceHolder;
    }

    static {
        // Assigned before instanceHolder so that, whenever the Lazy first runs,
        // PhraseDatabaseSupplier finds a non-null companion.
        companion = new PhraseDatabase.Companion((DefaultConstructorMarker) null);
        byte[] bytes = new byte[]{};
        // The decoded value is not used.
        String decoded = StringDecoder.decode(bytes, 185);
        // This only wraps the supplier; no database is built until getValue is first called.
        instanceHolder = LazyKt.lazy(PhraseDatabaseSupplier.INSTANCE);
    }
}
