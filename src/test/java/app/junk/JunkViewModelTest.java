/*
 * Checks that the JunkViewModel's first task step deletes the files of kind-1 items and takes
 * their sizes off the budget, leaving other kinds alone. itemOf writes a real file of the given
 * size on external storage and wraps it in a TypedItem with one Segment that points at it. The
 * step's action is a suspend function, called here through runBlocking.
 */
package app.junk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ui.items.Item;
import app.ui.items.Segment;
import app.ui.items.TypedItem;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

@RunWith(RobolectricTestRunner.class)
public class JunkViewModelTest {

    /**
     * The size goes into both the segment and the item. With the three items below, the budget
     * therefore starts at 10 + 2 + 5 = 17.
     */
    static Item itemOf(int kind, String name, int size) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        return new TypedItem(kind, name, "", "", null, new ArrayList<>(Collections.singletonList(new Segment(1, 0, "", file.getPath(), size))), size);
    }

    @Test
    public void theFirstStepCleansThePackageCacheItemsAndTakesTheirSizeOffTheTotal() throws Exception {
        JunkViewModel viewModel = new JunkViewModel();
        Item packageCache = itemOf(1, "package.cache", 10);
        Item morePackageCache = itemOf(1, "package2.cache", 2);
        Item apps = itemOf(64, "other.cache", 5);
        viewModel.setItems(Arrays.asList(packageCache, morePackageCache, apps));
        assertEquals(Long.valueOf(17L), viewModel.getBudget().getValue());

        // The lambda passes runBlocking's continuation to the step's suspend action, which is how
        // Java calls it; it returns TRUE once the step is done.
        Object done = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                viewModel.getTaskData().getItems().get(0).getAction().invoke(continuation));
        // Idling lets work posted to the main looper, such as the budget update, land before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Boolean.TRUE, done);
        assertFalse(new File(packageCache.getItems().get(0).getText()).exists());
        assertTrue(new File(apps.getItems().get(0).getText()).exists());
        // 17 minus 10 and 2 for the two kind-1 items leaves 5, the size of the untouched kind-64
        // item.
        assertEquals(Long.valueOf(5L), viewModel.getBudget().getValue());
    }
}
