package app.news.popup;

import android.content.Context;

import app.base.AppContextHolder;
import com.tz.gg.zz.popup.entity.ScenesBatteryDatabase;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A no-argument function object that the database Lazy uses: each invoke fetches the application
 * context from AppContextHolder and asks ScenesBatteryDatabase's instance provider for the
 * database tied to that context.
 */
public final class BatteryDatabaseHolder extends Lambda<ScenesBatteryDatabase> implements Function0<ScenesBatteryDatabase> {
    public static final BatteryDatabaseHolder INSTANCE = new BatteryDatabaseHolder();

    public BatteryDatabaseHolder() {
        super(0);
    }

    @Override
    public final ScenesBatteryDatabase invoke() {
        Context context = AppContextHolder.Companion.getContext();
        return (ScenesBatteryDatabase) ScenesBatteryDatabase.instanceProvider.getInstance(context);
    }
}
