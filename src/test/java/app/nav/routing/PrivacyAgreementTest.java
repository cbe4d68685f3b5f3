/*
 * Robolectric tests for the first-start privacy agreement and the permission flow of
 * PermissionRequest. SettingsStore's longTwo holds the agreement time: zero makes the launcher and
 * PermissionRequest show InfoDialogFragment, and a stored time skips the dialog. Tests drive the
 * dialogs by clicking their bound buttons, then run the main looper with idle so that work posted
 * by the click can happen. find skips fragments that are not added or are being removed, so a
 * dialog on its way out reads as null.
 */
package app.nav.routing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import analytics.throttle.AppProxy;
import app.launch.ui.LaunchActivity;
import app.main.MainActivity;
import app.permission.PermissionGuideActivity;
import app.permission.dialog.InfoDialogFragment;
import app.permission.dialog.PermissionDialog;
import app.prefs.SettingsStore;

@RunWith(RobolectricTestRunner.class)
public class PrivacyAgreementTest {

    /**
     * Advances the main looper's clock by millis and runs everything that falls due in that time.
     */
    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Returns the first matching fragment in the support manager's list, or null when none is
     * showing.
     */
    public static <T extends Fragment> T find(FragmentActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.isAdded() && !fragment.isRemoving()) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    @Test
    public void firstStartWaitsForTheAgreementThenGoesOn() {
        // An agreement time of zero makes this a first start.
        SettingsStore.getInstance().setLongTwo(0L);
        LaunchActivity launcher = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // 3000 ms of looper time lets the launcher get as far as showing the agreement dialog.
        idle(3000);
        InfoDialogFragment agreement = find(launcher, InfoDialogFragment.class);
        assertNotNull(agreement);
        assertFalse(launcher.isFinishing());
        // The agreement dialog lists three items.
        assertEquals(3, agreement.binding.itemList.getAdapter().getItemCount());

        agreement.binding.positiveButton.performClick();
        // Agreeing stores the current time in longTwo, which is far above 1000, and sets
        // AppProxy's initialized flag.
        assertTrue(SettingsStore.getInstance().getLongTwo() > 1000L);
        assertTrue(AppProxy.initialized);
        // Polls up to 40 times 500 ms, 20 seconds of looper time, until the launcher finishes
        // after starting MainActivity.
        for (int i = 0; i < 40 && !launcher.isFinishing(); i++) {
            idle(500);
        }
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void disagreeingAsksToConfirmAndAsksAgainUntilAgreed() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SettingsStore.getInstance().setLongTwo(0L);
        List<Integer> results = new ArrayList<>();
        // results collects each code that start reports.
        new PermissionRequest(activity).start(results::add);
        idle(100);

        // Disagreeing does not end the flow; it opens a PermissionDialog to confirm the choice.
        find(activity, InfoDialogFragment.class).binding.negativeButton.performClick();
        idle(100);
        // Cancelling that dialog closes it and brings the agreement back instead of reporting
        // anything.
        find(activity, PermissionDialog.class).binding.cancelButton.performClick();
        idle(100);
        assertNull(find(activity, PermissionDialog.class));
        find(activity, InfoDialogFragment.class).binding.negativeButton.performClick();
        idle(100);
        // After two refusals nothing has been reported yet.
        assertTrue(results.isEmpty());

        // Confirming reports -1 and stores a positive time in longThree.
        find(activity, PermissionDialog.class).binding.confirmButton.performClick();
        idle(100);
        assertEquals(List.of(-1), results);
        assertTrue(SettingsStore.getInstance().getLongThree() > 0L);

        // once agreed (the agreement time is stored), no dialog is shown again
        SettingsStore.getInstance().setLongTwo(System.currentTimeMillis());
        // With an agreement time stored, start reports -1 straight away and shows no dialog.
        new PermissionRequest(activity).start(results::add);
        idle(100);
        assertEquals(List.of(-1, -1), results);
        assertNull(find(activity, InfoDialogFragment.class));
    }

    @Test
    public void permissionsAreRequestedOnlyWhenNotGranted() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        AppCompatActivity activity = controller.get();
        List<Integer> results = new ArrayList<>();
        PermissionRequest request = new PermissionRequest(activity);
        // Two permissions, of which only location is granted below.
        request.setPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE});

        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // One permission is still missing, so a system request is made; answering it with one
        // grant and one denial reports 2.
        request.requestPermissions(results::add);
        assertNotNull(shadowOf(activity).getLastRequestedPermission());
        int requestCode = shadowOf(activity).getLastRequestedPermission().requestCode;
        activity.onRequestPermissionsResult(requestCode, shadowOf(activity).getLastRequestedPermission().requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        assertEquals(List.of(2), results);

        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        AppCompatActivity other = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PermissionRequest granted = new PermissionRequest(other);
        granted.setPermissions(new String[]{Manifest.permission.READ_PHONE_STATE});
        // When every listed permission is already granted, no system request is made and 1 is
        // reported at once.
        granted.requestPermissions(results::add);
        assertNull(shadowOf(other).getLastRequestedPermission());
        assertEquals(List.of(2, 1), results);
    }

    @Test
    public void guideOpensTheSettingsAndAnswersWhenTheUserComesBack() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        List<Integer> results = new ArrayList<>();
        // openGuide starts PermissionGuideActivity and reports nothing until the caller comes
        // back.
        new PermissionRequest(controller.get()).openGuide(results::add);
        Intent guide = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(PermissionGuideActivity.class.getName(), guide.getComponent().getClassName());
        assertTrue(results.isEmpty());

        // Taking the activity through stop and back to resume is what makes the guide report 1.
        controller.pause().stop().restart().start().resume();
        assertEquals(List.of(1), results);

        PermissionGuideActivity page = Robolectric.buildActivity(PermissionGuideActivity.class, guide).setup().get();
        // Tapping the empty area finishes the guide page.
        page.emptyView.performClick();
        idle(100);
        assertTrue(page.isFinishing());
    }
}
