package com.tz.gg.zz.popup.entity;

import O0OO00.o0OOOOoO.ooOoO0O;
import O0OO00.o0OOOOoO.ooooO000;

import android.content.Context;

import app.database.page.dao.MediaDao;
import oOO0o0OO.oOO0oo0.oO0OOooO.o00O0oo0_2;
import oOO0o0OO.oOO0oo0.oO0OOooO.o0o0000o_2;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;

public abstract class ScenesBatteryDatabase extends ooOoO0O {


    public static ScenesBatteryDatabase instance;

    public abstract MediaDao batteryDao();

    public static final O0OO00.o0OOOOoO.o00oOOoO.oO0O0ooO migration1To2 = new O0OO00.o0OOOOoO.o00oOOoO.oO0O0ooO(1, 2) {

        @Override
        public void oO0O0ooO(O0OO00.oOO0oo0.oO0O0ooO.o000o000 database) {
            o00O0oo0_2.O0OO00(database, StringDecoder.decode(new byte[]{
            }, 79));

            database.oo(StringDecoder.decode(new byte[]{
            }, 17));

            database.oo(StringDecoder2.decode(new byte[]{
            }, 254));

            database.oo(StringDecoder.decode(new byte[]{
            }, 53));
        }
    };


    public static final O0OO00.o0OOOOoO.o00oOOoO.oO0O0ooO getMigration() {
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

        public final O0OO00.o0OOOOoO.o00oOOoO.oO0O0ooO getMigration() {
            return ScenesBatteryDatabase.getMigration();
        }

        public final synchronized ScenesBatteryDatabase getInstance(Context context) {
            o00O0oo0_2.O0OO00(context, StringDecoder2.decode(new byte[]{
            }, 63));

            if (ScenesBatteryDatabase.getInstance() == null) {
                ScenesBatteryDatabase.setInstance(buildDatabase(context));
            }
            ScenesBatteryDatabase instance = ScenesBatteryDatabase.getInstance();
            o00O0oo0_2.oO0OOooO(instance);
            return instance;
        }

        public final ScenesBatteryDatabase buildDatabase(Context context) {
            ooOoO0O.oO0O0ooO builder = ooooO000.oO0O0ooO(context, ScenesBatteryDatabase.class, StringDecoder.decode(new byte[]{
            }, 108));
            builder.o000o000(getMigration());
            ooOoO0O database = builder.oO0OOooO();
            o00O0oo0_2.oO0oOOo0(database, StringDecoder.decode(new byte[]{
            }, 167));
            return (ScenesBatteryDatabase) database;
        }

        public InstanceProvider() {
        }

        public InstanceProvider(o0o0000o_2 constructorMarker) {
            this();
        }

    }
}
