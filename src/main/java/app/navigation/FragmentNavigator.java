package app.navigation;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

// Opens the system's location settings for the suggestion that asks to turn location on.
public final class FragmentNavigator {
    public static final FragmentNavigator INSTANCE = new FragmentNavigator();

    public final void navigate(Context context) {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
