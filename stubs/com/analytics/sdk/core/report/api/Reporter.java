// Stand-in for the analytics SDK's report client: counts and logs the reports it is asked to send.
package com.analytics.sdk.core.report.api;

import android.content.Context;
import android.util.Log;

public final class Reporter {
    public static int reportCount;

    public final void report(Context context, Object extra) {
        reportCount++;
        Log.i("Reporter", "report " + reportCount + (extra != null ? " " + extra : ""));
    }
}
