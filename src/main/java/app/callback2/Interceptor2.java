package app.callback2;

import android.content.Context;
import android.content.Intent;

/**
 * 导航前后处理
 */
public interface Interceptor2 {

    /**
     * 导航前处理
     *
     * @param context Context
     * @param intent Intent
     */
    public int onPreNavigate(Context context, Intent intent);

    /**
     * 导航后处理
     *
     * @param context Context
     * @param intent Intent
     */
    public int onPostNavigate(Context context, Intent intent);

}
