/*
 * O0OO vibrates the device for 30 milliseconds and does nothing when no vibrator service is
 * returned.
 */
package o0o0000o.o000o000.oO0O0ooO;

import android.content.Context;
import android.os.Vibrator;

public final class oO0oOOo0_2 {

    // A short buzz when a scratch starts.
    public static void O0OO(Context context) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            vibrator.vibrate(30L);
        }
    }
}
