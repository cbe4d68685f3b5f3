/*
 * A Room database that exposes a MediaDao and is opened as a process-wide singleton through
 * InstanceProvider. The first getInstance call builds it under the provider's lock with the 1-to-2
 * migration registered and stores it in the static instance field; later calls return that same
 * object. The migration runs three SQL statements in sequence when Room upgrades a version-1 file.
 */
package com.tz.gg.zz.popup.entity;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import android.content.Context;

import app.database.page.dao.MediaDao;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;

public abstract class ScenesBatteryDatabase extends RoomDatabase {


    /**
     * Null until the first getInstance or setInstance call; because it is public and settable,
     * code that sets it directly bypasses the build path.
     */
    public static ScenesBatteryDatabase instance;

    public abstract MediaDao batteryDao();

    public static final Migration migration1To2 = new Migration(1, 2) {

        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, StringDecoder.decode(new byte[]{
            }, 79));

            // The statements run in this order; an exception from any of them propagates out of
            // migrate.
            database.execSQL(StringDecoder.decode(new byte[]{
            }, 17));

            database.execSQL(StringDecoder2.decode(new byte[]{
            }, 254));

            database.execSQL(StringDecoder.decode(new byte[]{
            }, 53));
        }
    };


    public static final Migration getMigration() {
        return ScenesBatteryDatabase.migration1To2;
    }


    public static final void setInstance(ScenesBatteryDatabase scenesBatteryDatabase) {
        instance = scenesBatteryDatabase;
    }

    public static final ScenesBatteryDatabase getInstance() {
        return instance;
    }

    static {
        StringDecoder.decode(new byte[]{
        }, 203);
    }

    public static final InstanceProvider instanceProvider = new InstanceProvider(null);


    public static final class InstanceProvider {

        public final Migration getMigration() {
            return ScenesBatteryDatabase.getMigration();
        }

        /**
         * Synchronized on the provider, so concurrent first calls that go through this method
         * build only one database.
         */
        public final synchronized ScenesBatteryDatabase getInstance(Context context) {
            Intrinsics.checkNotNullParameter(context, StringDecoder2.decode(new byte[]{
            }, 63));

            if (ScenesBatteryDatabase.getInstance() == null) {
                ScenesBatteryDatabase.setInstance(buildDatabase(context));
            }
            ScenesBatteryDatabase instance = ScenesBatteryDatabase.getInstance();
            Intrinsics.checkNotNull(instance);
            return instance;
        }

        public final ScenesBatteryDatabase buildDatabase(Context context) {
            RoomDatabase.Builder builder = Room.databaseBuilder(context, ScenesBatteryDatabase.class, StringDecoder.decode(new byte[]{
            }, 108));
            // Room needs this registered to upgrade a version-1 file to version 2 instead of
            // failing.
            builder.addMigrations(getMigration());
            RoomDatabase database = builder.build();
            Intrinsics.checkNotNullExpressionValue(database, StringDecoder.decode(new byte[]{
            }, 167));
            return (ScenesBatteryDatabase) database;
        }

        public InstanceProvider() {
        }

        /**
         * Used by the static instanceProvider field with null; the marker is ignored and the
         * no-argument constructor runs.
         */
        public InstanceProvider(DefaultConstructorMarker constructorMarker) {
            this();
        }

    }
}
