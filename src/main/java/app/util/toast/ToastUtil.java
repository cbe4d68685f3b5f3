/*
 * Shows info as a short-duration toast using the given context.
 */
package app.util.toast;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {

    public static void show(Context context, String info){
        Toast.makeText(context, info, Toast.LENGTH_SHORT).show();
    }
}
