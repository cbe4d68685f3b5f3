/*
 * Hosts a single Fragment obtained through ARouter. initData reads a route path from a string
 * extra of the launching intent, forwards the remaining extras to that route, and adds the
 * returned Fragment into the android.R.id.content container. When there are no extras, no path, or
 * the route yields no Fragment, it logs the case and calls handleBackPress. The toolbar's
 * navigation button also calls handleBackPress.
 */
package app.container2;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import app.log2.FragmentHelper;
import app.logging.Logger;
import app.log2.WindowHelper;

import core.framework.android.app.base.ViewIds;
import core.framework.android.app.base.activity.BaseActivity;

import app.strings.codec.ByteStringDecoder;
import core.security.strings.codec.runtime.ExFnKt;

/**
 * desc   : Activity容器类
 */
@Route(path = "/open/activity/container")
public class ContainerActivity extends BaseActivity {

    static {
        // The result is unused; the call is kept for the decoder's side effects.
        ByteStringDecoder.decode(new byte[]{}, 8);
    }

    @Override
    public void initData() {


        Intent intent = getIntent();

        Bundle bundle = intent.getExtras();

        String path;
        Fragment fragment = null;

        // With no extras there is no path to route to, so fragment stays null and the activity
        // ends in handleBackPress.
        if (bundle == null) {

            Logger.INSTANCE.error(ByteStringDecoder.decode(new byte[]{}, 138), ExFnKt.decode(new byte[]{}, 12));

        } else if ((path = bundle.getString(ByteStringDecoder.decode(new byte[]{}, 57))) != null) {

            Logger.INSTANCE.info(ExFnKt.decode(new byte[]{}, 4), ByteStringDecoder.decode(new byte[]{}, 212) + path);

            // Drops this entry before the bundle is forwarded, so it is not passed on to the
            // target route.
            bundle.remove(ExFnKt.decode(new byte[]{}, 137));

            Object target = ARouter.getInstance().build(path).with(bundle).navigation();

            // Only a Fragment result is kept; any other navigation result leaves fragment null.
            if (target instanceof Fragment) {
                fragment = (Fragment) target;
            }

        } else {

            Logger.INSTANCE.error(ByteStringDecoder.decode(new byte[]{}, 223), ExFnKt.decode(new byte[]{}, 210));
        }

        Logger.INSTANCE.info(ExFnKt.decode(new byte[]{}, 42), ExFnKt.decode(new byte[]{}, 181) + fragment);

        // This is also true when fragment is null, so it covers every failure branch above.
        if (!(fragment instanceof Fragment)) {

            handleBackPress();

        } else {

            // The mask 8 leaves the fourth argument at its default value.
            FragmentHelper.addFragment$default(FragmentHelper.INSTANCE, getSupportFragmentManager(), fragment, getContentId(), null, 8, null);
        }
    }

    @Override
    public void initView(Bundle bundle) {

        WindowHelper.INSTANCE.setFullScreen(getWindow());

        Toolbar toolbar = findViewById(ViewIds.action_bar);

        if (toolbar != null) {

            toolbar.setNavigationOnClickListener(v -> handleBackPress());
        }
    }

    /**
     * The fragment is added into the window's root content view, so it fills the activity.
     */
    public int getContentId() {

        return android.R.id.content;
    }

    public static final class ContainerHolder {
    }

    /**
     * Pops one back-stack entry if there is any, otherwise finishes. For example, with a count of
     * 0 the activity closes, and with a count of 2 only the top entry is removed.
     */
    public final void handleBackPress() {

        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {

            getSupportFragmentManager().popBackStack();

        } else {

            finish();
        }
    }
}
