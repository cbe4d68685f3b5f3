package app.ad.model;

import java.util.HashMap;

import com.vimedia.track.TrackManager;

// Stand-in for the ad SDK's track helper: hands show/click events to the TrackManager stand-in.
public final class TrackHelper {
    public static final TrackHelper instance = new TrackHelper();

    public static TrackHelper getInstance() {
        return instance;
    }

    public void trackShow(String type) {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", type);
        TrackManager.getInstance().event("trackShow", params);
    }

    public void trackFirstClick(String type) {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", type);
        TrackManager.getInstance().event("trackFirstClick", params);
    }

    public void trackClick(HashMap<String, String> params) {
        TrackManager.getInstance().event("trackClick", params);
    }
}
