package app.util.toast;

import android.view.View;

import java.util.HashMap;

import com.vimedia.track.TrackManager;

public final class AdEventReporter {
    // The user closed the ad view: the close goes to the SDK's tracker with the view's kind.
    public static void reportClose(View view) {
        HashMap<String, String> params = new HashMap<>();
        params.put("view", view.getClass().getSimpleName());
        TrackManager.getInstance().event("ad_close", params);
    }
}
