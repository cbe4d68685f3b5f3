// Stand-in for the scenes SDK's statistics report: records the scene ad show, click and close events in the log.
package app.sdk.scenes.stat.report;

import android.util.Log;

public final class Target_sensor {

    public static void AnalyseShowProperties(int sceneId) {
        Log.i("Target_sensor", "show " + sceneId);
    }

    public static void AnalyseAttemptProperties(int sceneId) {
        Log.i("Target_sensor", "click " + sceneId);
    }

    public static void AnalyseQueryProperties(int sceneId) {
        Log.i("Target_sensor", "close " + sceneId);
    }
}
