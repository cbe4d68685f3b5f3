package com.mc.cpyr.module_lottery;

import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.mc.cpyr.module_lottery.mvvm.LotteryFragment;
import com.mc.cpyr.module_phrase.ui.PhraseFragment;
import com.mc.cpyr.module_scratchers.view.fragment.ScratchersFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.nav.routing.RouteTables;

@RunWith(RobolectricTestRunner.class)
public class GameRoutesTest {

    @Test
    public void theGameRoutesLeadToTheirPages() {
        RouteTables.init(RuntimeEnvironment.getApplication());
        assertTrue(ARouter.getInstance().build("/lottery/dial").navigation() instanceof LotteryFragment);
        assertTrue(ARouter.getInstance().build("/scratchers/pages/home").navigation() instanceof ScratchersFragment);
        assertTrue(ARouter.getInstance().build("/phrase/new").navigation() instanceof PhraseFragment);
    }
}
