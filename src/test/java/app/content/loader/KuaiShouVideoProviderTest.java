/*
 * Checks that "/kuaishouv/video" resolves through ARouter to a KuaiShouVideoProvider, and that the
 * video source it creates from AdParams yields the content page's PlaceholderFragment.
 */
package app.content.loader;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.kwad.sdk.api.KsContentPage;
import com.tz.gg.thrid.kuaishou.KuaiShouVideo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sdk.ads.data.AdParams;

@RunWith(RobolectricTestRunner.class)
public class KuaiShouVideoProviderTest {

    @Test
    public void routedProviderMakesTheShortVideoContentPage() {
        // navigation() returns the object registered for the path, and the cast fails if the path
        // maps to some other type.
        KuaiShouVideo video = (KuaiShouVideo) ARouter.getInstance().build("/kuaishouv/video").navigation();
        assertTrue(video instanceof KuaiShouVideoProvider);
        Fragment page = video.createVideoSource(RuntimeEnvironment.getApplication(), new AdParams("ks-app", "9001", "promo")).create();
        assertTrue(page instanceof KsContentPage.PlaceholderFragment);
    }
}
