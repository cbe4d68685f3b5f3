/*
 * Tests the junk detail screen behind the "/cl/fragment/junk_detail" ARouter route and its
 * JunkDetailViewModel. Real files of chosen sizes are written to the emulated external storage and
 * wrapped in TypedItem entries. These are loaded into the PageStore singleton, which the fragment
 * reads once attached to a fresh activity. The first test works through the RecyclerView: groups
 * by kind, opening a group, unchecking one file, then cleaning and checking which files are gone
 * and which item remains in the store. The second drives the view model directly to show how group
 * and file checks affect each other and the total size.
 */
package com.vellafen.module.cleanup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.module.cleanup.ui.viewmodel.JunkDetailViewModel;
import com.vellafen.module.cleanup.ui.junkDetail.JunkDetailFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.feed.model2.GroupEntry;
import app.feed.model2.ItemGroup;
import app.ui.cache.PageStore;
import app.ui.items.Item;
import app.ui.items.Segment;
import app.ui.items.TypedItem;
import common.io.FileRemover;

@RunWith(RobolectricTestRunner.class)
public class JunkDetailFragmentTest {

    /**
     * Writes size zero bytes to a new file and returns an item whose one Segment holds that path
     * and size; the first test shows items with equal kinds end up in one group.
     */
    static Item itemOf(int kind, String name, int size) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        return new TypedItem(kind, name, "kind" + kind, "", null, new ArrayList<>(Collections.singletonList(new Segment(1, 0, "", file.getPath(), size))), size);
    }

    static JunkDetailFragment show(List<Item> items) {
        // Clearing first keeps items from earlier tests out of the page the fragment reads.
        PageStore.Companion.getInstance().clear();
        for (Item item : items) {
            PageStore.Companion.getInstance().addItem(item);
        }
        // Lets store updates posted to the main looper apply before the fragment reads the page.
        shadowOf(Looper.getMainLooper()).idle();
        // For a fragment route ARouter's navigation() returns a new fragment instance, hence the
        // cast.
        JunkDetailFragment fragment = (JunkDetailFragment) ARouter.getInstance().build("/cl/fragment/junk_detail").navigation();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its binding exists when show returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    @Test
    public void theRouteListsTheScanGroupedAndCleansTheCheckedItems() throws Exception {
        Item a = itemOf(1, "a.cache", 10);
        Item b = itemOf(1, "b.cache", 20);
        Item c = itemOf(4, "c.log", 5);
        JunkDetailFragment fragment = show(Arrays.asList(a, b, c));
        RecyclerView list = fragment.getBinding().recyclerView;
        // A RecyclerView creates no rows until measured and laid out, and
        // findViewHolderForAdapterPosition would return null without this.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        // Two rows: one group for kind 1 (a and b) and one for kind 4 (c).
        assertEquals(2, list.getAdapter().getItemCount());
        // Every file starts checked: 10 + 20 + 5 = 35 bytes.
        assertTrue(fragment.getBinding().cleanButton.getText().toString().endsWith(FileRemover.INSTANCE.formatSize(35)));

        // open the first group and uncheck its first file: the open group shows its files, the size drops
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The opened group adds its two files as rows: 2 groups + 2 files = 4.
        assertEquals(4, list.getAdapter().getItemCount());
        // Laid out again so the two new rows get view holders.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Position 1 is the first file of the opened group, a; unchecking it leaves 35 - 10 = 25
        // bytes.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(net.kandroidlua.fectspower.exy.rql.R.id.child_check_iv).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(fragment.getBinding().cleanButton.getText().toString().endsWith(FileRemover.INSTANCE.formatSize(25)));

        fragment.getBinding().cleanButton.performClick();
        // Sleeps real time and idles the looper, for at most 500 × 20 ms = 10 s, until the screen
        // finishes its activity after cleaning.
        for (int i = 0; i < 500 && !fragment.requireActivity().isFinishing(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // a was unchecked, so its file survives; the checked b and c are deleted.
        assertTrue(new File(a.getItems().get(0).getText()).exists());
        assertFalse(new File(b.getItems().get(0).getText()).exists());
        assertFalse(new File(c.getItems().get(0).getText()).exists());
        // Only the uncleaned item a stays in the store's current page.
        assertEquals(Arrays.asList(a), PageStore.Companion.getInstance().getCurrentPage().getItems());
        assertTrue(fragment.requireActivity().isFinishing());
    }

    @Test
    public void aGroupsCheckTurnsAllItsFilesAndAnOpenGroupShowsThem() throws Exception {
        JunkDetailViewModel viewModel = new JunkDetailViewModel();
        // Both items have kind 1, so they form one group of 3 + 4 = 7 bytes at position 0.
        viewModel.setGroups(Arrays.asList(itemOf(1, "d.cache", 3), itemOf(1, "e.cache", 4)));
        ItemGroup group = (ItemGroup) viewModel.getItemsLiveData().getValue().get(0);

        // Files start checked, so clicking the group's check clears it and all its files, and the
        // total drops to 0.
        viewModel.onCheckClick(group);
        assertEquals(Long.valueOf(0L), viewModel.getTotalSizeLiveData().getValue());
        viewModel.onGroupClick(group);
        // One group row plus its two file rows = 3.
        assertEquals(3, viewModel.getItemsLiveData().getValue().size());

        // checking each file again checks the group
        for (GroupEntry entry : group.getItems()) {
            viewModel.onEntryClick(entry);
        }
        // Once every file is checked again the group reports isLocked() true and the total is back
        // to 3 + 4 = 7.
        assertTrue(group.isLocked());
        assertEquals(Long.valueOf(7L), viewModel.getTotalSizeLiveData().getValue());
    }
}
