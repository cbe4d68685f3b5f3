/*
 * Screen shown over the lock screen that also turns the screen on, and lets the ad controller show
 * or hide its banner container.
 */
package app.lockscreen;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.base.lib.ui.mvvm.screen.BaseActivity;
import app.host.ads.BaseAdController;
import net.kandroidlua.fectspower.exy.rql.R;

public class LockScreenWakeActivity extends BaseActivity implements BaseAdController {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // From API 27 the activity methods are used. The window flags below are added on every
        // version as well.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true);
            setTurnScreenOn(true);
        }
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
    }

    @Override
    public void setBannerVisible(boolean visible) {
        // the card screen's banner container sits beside its settings anchor
        View cardScreen = (View) findViewById(R.id.popup_anchor).getParent();
        // GONE hides the container and also removes it from layout, so nearby views take its
        // space.
        cardScreen.findViewById(R.id.container).setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
