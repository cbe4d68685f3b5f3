/*
 * Drives WeChat login under Robolectric through the singleton WxLoginManager and a WXManager bound
 * to a test activity. After each step it idles the main looper, so posted work and LiveData
 * updates land before the asserts. The first test starts logged out and expects the login to end
 * at a toast with no result. It also checks that the refresh broadcast resolves to
 * WxRegisterReceiver. The second saves user info, reads it back through the callback and the
 * manager's LiveData, then expects code -105 after logout and after unreadable stored text.
 */
package com.mc.cpyr.wxsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.framework.base.core.data.remote.FragmentNavigator;
import com.tencent.mm.opensdk.constants.ConstantsAPI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.auth.wechat.model.AccessToken;
import app.strings.StringDecoder2;
import app.wechat.receiver.WxRegisterReceiver;
import app.wx.auth.WxLoginManager;

@RunWith(RobolectricTestRunner.class)
public class WeChatLoginTest {

    /**
     * Advances the main looper clock by 100 ms and runs every task due by then, so short delayed
     * posts run as well as immediate ones.
     */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    @Test
    public void loginWithoutStoredUserAsksWeChatAndReportsItsRefusal() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        WxLoginManager manager = WxLoginManager.Companion.getInstance();
        // The manager is a process-wide singleton and the other test stores a user, so logging out
        // first gives this test a known empty start.
        manager.logout(activity);
        idle();

        manager.login(activity);
        idle();
        // The Robolectric device has no WeChat app, so login stops at this toast and publishes
        // nothing on the result LiveData.
        assertEquals("WeChat is not installed", ShadowToast.getTextOfLatestToast());
        assertNull(manager.getResultLiveData().getValue());
        assertFalse(new WXManager(activity, activity).isLoggedIn());

        // WeChat's refresh broadcast reaches the receiver that registers the app id
        Intent refresh = new Intent(ConstantsAPI.ACTION_REFRESH_WXAPP).setPackage(activity.getPackageName());
        // Resolves against the app's merged manifest; index 0 assumes WxRegisterReceiver is the
        // first receiver that matches.
        List<ResolveInfo> receivers = activity.getPackageManager().queryBroadcastReceivers(refresh, 0);
        assertEquals(WxRegisterReceiver.class.getName(), receivers.get(0).activityInfo.name);
        // Called directly, so this only shows the receiver handles the intent without throwing.
        new WxRegisterReceiver().onReceive(activity, refresh);
    }

    @Test
    public void storedUserInfoLoadsWith200AndMissingOrUnreadableWithMinus105() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        WXManager wx = new WXManager(activity, activity);
        AccessToken token = new AccessToken();
        token.setOpenId("open-1");
        token.setNickname("nick");
        wx.saveUserInfo(token);
        idle();
        assertTrue(wx.isLoggedIn());

        // Results are collected in lists because the callback runs later, during idle(), not
        // inside the loadUserInfo call.
        List<Integer> codes = new ArrayList<>();
        List<AccessToken> tokens = new ArrayList<>();
        wx.loadUserInfo((code, data) -> { codes.add(code); tokens.add(data); }, false);
        idle();
        assertEquals(List.of(200), codes);
        assertEquals("open-1", tokens.get(0).getOpenId());
        // The test never sets the created time, so a positive value shows one was filled in during
        // save or load.
        assertTrue(tokens.get(0).getCreatedTime() > 0L);

        // With a user already stored, requestLogin publishes that user on the shared result
        // LiveData, so the nickname saved above comes back.
        WxLoginManager.Companion.getInstance().requestLogin(activity, false);
        idle();
        assertEquals("nick", WxLoginManager.Companion.getInstance().getResultLiveData().getValue().getNickname());

        wx.logout();
        idle();
        assertFalse(wx.isLoggedIn());
        // After logout nothing is stored, so this load reports -105.
        wx.loadUserInfo((code, data) -> codes.add(code), false);
        idle();
        // Writes text that is not valid JSON under the decoded key and blocks until the write
        // completes, so the next load already sees it.
        FragmentNavigator.INSTANCE.getStringOption().put(StringDecoder2.decode(new byte[]{}, 74), "{not json").blockingGet();
        wx.loadUserInfo((code, data) -> codes.add(code), false);
        idle();
        // In order: the stored user (200), then the missing one (-105), then the unreadable text
        // (-105).
        assertEquals(List.of(200, -105, -105), codes);
        // Leaves the singleton logged out for whichever test runs next.
        WxLoginManager.Companion.getInstance().logout(activity);
    }
}
