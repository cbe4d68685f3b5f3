/*
 * Runs the junk-cleaning scene over items placed in SharedParams and checks that it cleans them
 * and then lands. itemOf writes a temporary file of the given size and wraps it in a TypedItem
 * with one Segment pointing at that file, so the scene has real files on disk. The test opens the
 * scene with noLoop, advances the looper, and reads the task steps and the remaining size from the
 * page's view model.
 */
package app.scenes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Arrays;

import app.common.data.cache.memory.shared.SharedParams;
import app.junk.JunkScenesFragment;
import app.strings.TextDecoder;
import app.ui.items.Item;
import app.ui.items.Segment;
import app.ui.items.TypedItem;
import common.io.FileRemover;
import net.kandroidlua.fectspower.exy.rql.R;
import ui.landing.LandingFragment;

@RunWith(RobolectricTestRunner.class)
public class JunkSceneTest {

    @Before
    public void compositions() {
        new ScenesActivityTest().compositions();
    }

    static Item itemOf(int kind, int size) throws Exception {
        // Each call makes a new temp file filled with the given number of zero bytes, so the
        // file's length equals the size given to the item.
        File file = File.createTempFile("junk", ".tmp");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        // The segment's path and size match the file, and the item's total repeats the same size:
        // 30 and 10 bytes for the two items below.
        return new TypedItem(kind, file.getName(), "kind" + kind, "", null, new ArrayList<>(Collections.singletonList(new Segment(1, 0, "", file.getPath(), size))), size);
    }

    @Test
    public void junkSceneCleansTheSavedItemsInItsThreeStepsThenLands() throws Exception {
        // The home page hands the scanned items over under its key before it opens the scene.
        SharedParams.Companion.getInstance().put(TextDecoder.decode(new byte[]{}, 32), Arrays.asList(itemOf(1, 30), itemOf(4, 10)));
        // openPage registers a test scene of type 9301 whose scene fragment is the junk page;
        // noLoop lets the scene reach its closing part while the page keeps working.
        ScenesActivity activity = SceneFragmentsTest.openPage(9301, SceneFragmentsTest.noLoop(), callback -> JunkScenesFragment.Companion.newInstance(callback));
        ScenesActivityTest.run(200);
        JunkScenesFragment page = (JunkScenesFragment) ScenesActivityTest.in(activity, R.id.scenes_container);
        assertNotNull(page.getChildFragmentManager().findFragmentById(R.id.task_layout));
        // The junk page's task has three steps, shown in the child fragment under task_layout.
        assertEquals(3, page.getJunkViewModel().getTaskData().getItems().size());

        ScenesActivityTest.run(6000);
        // After 6000 ms all steps have run, the remaining budget is zero, and the size label shows
        // the formatted size of 0.
        assertEquals(0L, (long) page.getJunkViewModel().getBudget().getValue());
        assertEquals(FileRemover.INSTANCE.formatSize(0), ((TextView) page.getView().findViewById(R.id.junk_scenes_size_tv)).getText().toString());
        assertTrue(ScenesActivityTest.in(activity, R.id.container_layout) instanceof LandingFragment);
    }
}
