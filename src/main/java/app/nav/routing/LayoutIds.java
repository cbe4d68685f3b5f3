package app.nav.routing;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import app.permission.PermissionGuideActivity;
import app.ui.util.AppSettingsOpener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Opens the app's system settings page with the permission guide over it. */
public final class LayoutIds {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        /** Calls back once the user has left for the settings page and come back to the activity. */
        public final void open(FragmentActivity activity, Function0<Unit> onBack) {
            AppSettingsOpener.INSTANCE.openAppSettings();
            activity.startActivity(new Intent(activity, PermissionGuideActivity.class));
            activity.getLifecycle().addObserver(new LifecycleEventObserver() {
                public boolean left;

                @Override
                public void onStateChanged(androidx.lifecycle.LifecycleOwner owner, Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_STOP) {
                        left = true;
                    } else if (event == Lifecycle.Event.ON_RESUME && left) {
                        owner.getLifecycle().removeObserver(this);
                        onBack.invoke();
                    }
                }
            });
        }
    }
}
