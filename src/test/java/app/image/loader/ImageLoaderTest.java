/*
 * Tests the ImageLoader singleton, which hands each show request to a pluggable ImageDisplayer
 * delegate and fails when none is set. RecordingDisplayer logs every call's arguments, which shows
 * how the loader's square, cropped and default-argument variants map onto the three displayer
 * methods. Because the singleton's delegate outlives a test, @Before resets it to null. The last
 * test then installs the app's own displayer and polls the main looper while real files load.
 */
package app.image.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ImageView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.core.module.callback.Callback2;
import app.core.module.callback.Resource;

@RunWith(RobolectricTestRunner.class)
public class ImageLoaderTest {

    /**
     * Returns true from all three methods and appends the method name followed by every argument.
     * The log can then be compared whole with assertEquals, in call order.
     */
    static final class RecordingDisplayer implements ImageDisplayer {
        final List<List<Object>> calls = new ArrayList<>();

        @Override
        public boolean showImage(ImageView view, Object model, int a, int b, int c, int d) {
            calls.add(Arrays.<Object>asList("showImage", view, model, a, b, c, d));
            return true;
        }

        @Override
        public boolean showImageCropped(ImageView view, Object model, int a, int b, int c, int d, int e) {
            calls.add(Arrays.<Object>asList("showImageCropped", view, model, a, b, c, d, e));
            return true;
        }

        @Override
        public boolean showImageSimple(ImageView view, Object model, int a, int b, int c, int d) {
            calls.add(Arrays.<Object>asList("showImageSimple", view, model, a, b, c, d));
            return true;
        }
    }

    @Before
    public void clearDelegate() {
        // The loader is a singleton, so a delegate set by an earlier test would otherwise leak
        // into this one.
        ImageLoader.Companion.getInstance().setDelegate(null);
    }

    @Test
    public void withoutADisplayerNothingIsShownAndTheCallbackGetsAnError() {
        ImageLoader loader = ImageLoader.Companion.getInstance();
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        // With no delegate both show calls return false instead of throwing.
        assertFalse(loader.showImage(view, "file:///a.png", 0, 0, 0, 0));
        assertFalse(loader.showSquareImageSimple(view, "file:///a.png", 10, 0, 0));

        final List<Resource<Bitmap>> results = new ArrayList<>();
        // With no delegate, resolveLoader returns null and still answers the callback once, right
        // away, with an error resource that has no data. That is why results is read straight
        // after, with no looper idling.
        assertNull(loader.resolveLoader(new Callback2<Resource<Bitmap>>() {
            @Override
            public void onResult(Resource<Bitmap> result) {
                results.add(result);
            }
        }));
        assertEquals(1, results.size());
        assertTrue(results.get(0).isError());
        assertNull(results.get(0).getData());
    }

    @Test
    public void theRegisteredDisplayerGetsEachRequestWithItsSizes() {
        RecordingDisplayer displayer = new RecordingDisplayer();
        ImageLoader loader = ImageLoader.Companion.getInstance();
        loader.setDelegate(displayer);
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());

        // The mask 28 sets bits 4, 8 and 16, marking the three 7s as left out so they take their
        // defaults; the trailing 0 is passed as given. The first expected list shows the displayer
        // then receives 0, 0, 0, 0.
        assertTrue(ImageLoader.showImage$default(loader, view, "label", 7, 7, 7, 0, 28, null));
        // The single size 40 is sent as both width and height, followed by 2 and 1, as
        // calls.get(1) expects.
        assertTrue(loader.showSquareImage(view, "a", 40, 2, 1));
        // The cropped variant forwards 30 and 20, then 20 again, before 3 and 4. The expected list
        // at index 2 pins that order.
        assertTrue(loader.showCroppedImage(view, "b", 30, 20, 3, 4));
        // The simple square call turns the size 16 into 16, 16 for showImageSimple, keeping the
        // two zeros.
        assertTrue(loader.showSquareImageSimple(view, "c", 16, 0, 0));

        assertEquals(Arrays.<Object>asList("showImage", view, "label", 0, 0, 0, 0), displayer.calls.get(0));
        assertEquals(Arrays.<Object>asList("showImage", view, "a", 40, 40, 2, 1), displayer.calls.get(1));
        assertEquals(Arrays.<Object>asList("showImageCropped", view, "b", 30, 20, 20, 3, 4), displayer.calls.get(2));
        assertEquals(Arrays.<Object>asList("showImageSimple", view, "c", 16, 16, 0, 0), displayer.calls.get(3));
        assertSame(loader, ImageLoader.Companion.getInstance());
    }

    @Test
    public void theAppsGlideDisplayerLoadsAFileAndShowsTheEmptyImageOnFailure() throws Exception {
        // MainApplication registers the Glide displayer; the @Before above cleared it for the other tests
        ImageLoader loader = ImageLoader.Companion.getInstance();
        // This is fully qualified because app.image.ImageLoader is a different class from this
        // package's ImageLoader. Here it serves as the delegate.
        loader.setDelegate(new app.image.ImageLoader());
        // A 4 by 4 red PNG is written into the app cache dir, so the displayer gets a real file it
        // can decode.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "dot.png");
        Bitmap dot = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        dot.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(file)) {
            dot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageView shown = new ImageView(RuntimeEnvironment.getApplication());
        ImageView failed = new ImageView(RuntimeEnvironment.getApplication());

        assertTrue(loader.showImage(shown, file, 0, 0, 0, 0));
        // The missing file still returns true, because the request is handed on; its failure shows
        // up later as the empty drawable.
        assertTrue(loader.showImage(failed, new File(file.getParent(), "missing.png"), 0, 0, 0, 0));
        Drawable empty = RuntimeEnvironment.getApplication().getDrawable(app.image.ImageRes.api_icon_image_empty);
        // Loading finishes asynchronously, so this polls up to 1000 times, 10 ms apart. Each pass
        // idles the main looper so results can be delivered, until the shown view holds a
        // BitmapDrawable.
        for (int i = 0; i < 1000 && !(shown.getDrawable() instanceof BitmapDrawable); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertTrue(shown.getDrawable() instanceof BitmapDrawable);
        // The two drawable instances differ, so they are compared by the resource id they were
        // created from.
        assertEquals(shadowOf(empty).getCreatedFromResId(), shadowOf(failed.getDrawable()).getCreatedFromResId());
    }
}
