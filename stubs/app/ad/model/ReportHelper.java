package app.ad.model;

import java.util.HashMap;

import com.vimedia.track.TrackManager;

// Stand-in for the ad SDK's event reporter: hands the report to the TrackManager stand-in.
public final class ReportHelper {
    public void report(String sid, String eventName) {
        HashMap<String, String> params = new HashMap<>();
        params.put("sid", sid);
        TrackManager.getInstance().event(eventName, params);
    }
}
