/*
 * Before each AutoSize adaptation, reloads the global config's screen size from the activity and
 * sets a 360x640 dp design size, swapped to 640x360 in landscape; nothing is done after
 * adaptation.
 */
package app.autosize.config;

import android.app.Activity;

import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.onAdaptListener;
import me.jessyan.autosize.utils.ScreenUtils;

public final class AdaptListener implements onAdaptListener {
    @Override  // me.jessyan.autosize.onAdaptListener
    public void onAdaptAfter(Object target, Activity activity) {
    }

    @Override  // me.jessyan.autosize.onAdaptListener
    public void onAdaptBefore(Object target, Activity activity) {
        // getScreenSize is called once per dimension; index 0 is taken as width and index 1 as
        // height.
        AutoSizeConfig.getInstance().setScreenWidth(ScreenUtils.getScreenSize(activity)[0]);
        AutoSizeConfig.getInstance().setScreenHeight(ScreenUtils.getScreenSize(activity)[1]);
        // landscape swaps the design width and height
        if(activity.getResources().getConfiguration().orientation == 2) {
            AutoSizeConfig.getInstance().setDesignWidthInDp(640).setDesignHeightInDp(360);
            return;
        }

        AutoSizeConfig.getInstance().setDesignWidthInDp(360).setDesignHeightInDp(640);
    }
}
