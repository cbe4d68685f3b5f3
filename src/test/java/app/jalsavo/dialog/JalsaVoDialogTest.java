/*
 * Drives JalsaVoDialog with NativeAd items whose pos id is a file: URI, so the app download reads
 * a local file. Clicking an ad starts a download whose progress text the dialog updates; waitFor
 * polls that text while idling the main looper. When the download ends the dialog starts an
 * install intent through the app's ads FileProvider. When the file is missing it shows a failure
 * text, and tapping the bar tries again.
 */
package app.jalsavo.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.lang.reflect.Field;

import ads.vigame.nativead.web.NativeAd;

@RunWith(RobolectricTestRunner.class)
public class JalsaVoDialogTest {

    @Before
    public void forgetFileProviderRoots() throws Exception {
        // FileProvider keeps the roots it read statically; each test has its own data dir.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /**
     * Builds an ad whose pos id is the APK's file URI. Its deep link names a package that is not
     * installed on the Robolectric device, and its data string is the title plus " data".
     */
    private static NativeAd ad(Activity activity, File apk, String title) {
        NativeAd ad = new NativeAd(activity);
        ad.setPosId(apk.toURI().toString());
        ad.setType(1);
        ad.setDeepLink("com.example.notinstalled");
        ad.setAppTitle(title);
        ad.setData(title + " data");
        return ad;
    }

    /**
     * Polls up to 500 times, 20 ms apart (about 10 s), idling the main looper so posted progress
     * updates reach the view. If the text never matches, the final assertEquals reports the last
     * text seen.
     */
    private static void waitFor(JalsaVoDialog dialog, String text) throws InterruptedException {
        for (int i = 0; i < 500 && !text.equals(dialog.progressText.getText().toString()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(text, dialog.progressText.getText().toString());
    }

    /**
     * Writes 4096 zero bytes, giving the download a real file to copy.
     */
    private static void write(File file) throws Exception {
        FileOutputStream out = new FileOutputStream(file);
        out.write(new byte[4096]);
        out.close();
    }

    @Test
    public void clickingTheAdDownloadsTheAppShowsProgressAndInstallsThroughTheAdsFileProvider() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        File apk = new File(activity.getFilesDir(), "game.apk");
        write(apk);
        NativeAd item = ad(activity, apk, "Game");
        List<NativeAd> more = new ArrayList<>(Arrays.asList(item, ad(activity, new File(activity.getFilesDir(), "b.apk"), "Other")));
        // After show and setData, the title view holds the ad's data string, the grid lists both
        // ads, and progress reads 0% before any click.
        JalsaVoDialog dialog = new JalsaVoDialog(activity, 0);
        dialog.show();
        dialog.setData(item, more, false);
        assertEquals("Game data", dialog.titleView.getText().toString());
        assertEquals(2, dialog.gridView.getAdapter().getCount());
        assertEquals("0%", dialog.progressText.getText().toString());

        // The ad is clicked twice in a row. The latest toast must then be the downloading text,
        // and the dialog must still reach its install label below.
        item.onAdClick();
        item.onAdClick();
        assertEquals("下载中", ShadowToast.getTextOfLatestToast());
        waitFor(dialog, "安装");
        assertEquals(100, dialog.progressBar.getProgress());
        assertEquals(item.getPosId(), dialog.downloadedUrl);

        // The install intent is taken from the activity's started-activity queue. Its URI
        // authority is the package name plus .ads.fileprovider, and read permission is granted so
        // the installer can open the file.
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertNotNull(install);
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals(activity.getPackageName() + ".ads.fileprovider", install.getData().getAuthority());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void aFailedDownloadSaysSoAndTappingTheBarTriesAgain() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // late.apk is not written yet, so the first download attempt fails and the bar shows the
        // failure text.
        File apk = new File(activity.getFilesDir(), "late.apk");
        NativeAd item = ad(activity, apk, "Late");
        JalsaVoDialog dialog = new JalsaVoDialog(activity, 0);
        dialog.show();
        dialog.setData(item, new ArrayList<>(Arrays.asList(item)), false);

        item.onAdClick();
        waitFor(dialog, "下载失败");

        // The file is created before the bar is tapped, so the retry finds it. Idling runs the
        // click's posted work before polling for the install label.
        write(apk);
        dialog.barLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(dialog, "安装");
    }
}
