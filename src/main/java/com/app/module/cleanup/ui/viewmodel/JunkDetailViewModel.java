/*
 * Turns a flat list of junk items into one group per kind, each with one entry per item. Every
 * click toggles group or entry flags and then calls publish, which rebuilds the row list and the
 * checked total into LiveData. The group list is the one shared state. publish uses setValue, so
 * setGroups and the click handlers must run on the main thread. startClean takes the checked items
 * and cleans them in the viewModelScope, removing each cleaned item from the shared page.
 */
package com.app.module.cleanup.ui.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.data.model.ItemBatch;
import app.feed.model2.GroupEntry;
import app.feed.model2.ItemGroup;
import app.junk2.JunkManager;
import app.ui.base.binding.BaseViewModel;
import app.ui.cache.PageStore;
import app.ui.items.Item;
import common.callback.ItemCallback;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

// The junk detail list: the scan's items grouped by kind, each group folded or open and checked as a whole, the
// checked size, and the clean of the checked items.
public final class JunkDetailViewModel extends BaseViewModel {
    /**
     * Rows for the list adapter: each ItemGroup, followed by its GroupEntry rows only while the
     * group is open.
     */
    public final MutableLiveData<List<? extends Object>> itemsLiveData = new MutableLiveData<>();
    /**
     * Sum of getId() over every checked entry, counting entries of folded groups too.
     */
    public final MutableLiveData<Long> totalSizeLiveData = new MutableLiveData<>();
    /**
     * Groups in first-seen kind order; setGroups replaces them all.
     */
    public final List<ItemGroup> groups = new ArrayList<>();

    public final MutableLiveData<List<? extends Object>> getItemsLiveData() {
        return itemsLiveData;
    }

    public final MutableLiveData<Long> getTotalSizeLiveData() {
        return totalSizeLiveData;
    }

    // One group a kind, titled by its first item's subtitle; everything starts checked and folded.
    public final void setGroups(List<Item> items) {
        groups.clear();
        // LinkedHashMap keeps kinds in the order they first appear. Kinds 2, 1, 2 give the group
        // for 2 first, holding items one and three, then the group for 1.
        Map<Integer, List<Item>> byKind = new LinkedHashMap<>();
        // A null list leaves no groups, so publish emits an empty row list and a total of 0.
        if (items != null) {
            for (Item item : items) {
                List<Item> list = byKind.get(item.getKind());
                if (list == null) {
                    list = new ArrayList<>();
                    byKind.put(item.getKind(), list);
                }
                list.add(item);
            }
        }
        for (List<Item> list : byKind.values()) {
            long weight = 0L;
            for (Item item : list) {
                // The group's weight is the sum of its items' getId() values, the same per-item
                // value publish adds to the checked total.
                weight += item.getId();
            }
            // Each list got at least one item when it was created, so get(0) cannot fail.
            ItemGroup group = new ItemGroup(list.get(0).getSubtitle(), weight, false, true, null);
            List<GroupEntry> entries = new ArrayList<>();
            for (Item item : list) {
                // Each entry starts selected and keeps a link to its group, which onEntryClick
                // uses to recheck the whole group.
                entries.add(new GroupEntry(true, item, group));
            }
            group.setItems(entries);
            groups.add(group);
        }
        publish();
    }

    public final void onGroupClick(ItemGroup group) {
        group.setVisible(!group.isVisible());
        publish();
    }

    public final void onCheckClick(ItemGroup group) {
        // The group's locked flag serves as its all-checked state. Flipping it pushes the new
        // value to every entry, so a checked group of 10 plus 5 clears both and drops the total by
        // 15.
        boolean checked = !group.isLocked();
        group.setLocked(checked);
        for (GroupEntry entry : group.getItems()) {
            entry.setSelected(checked);
        }
        publish();
    }

    public final void onEntryClick(GroupEntry entry) {
        entry.setSelected(!entry.isSelected());
        // The group counts as checked only if every entry is selected, so unchecking one entry
        // unchecks the group, and rechecking the last one checks it again.
        boolean all = true;
        for (GroupEntry other : entry.getGroup().getItems()) {
            all = all && other.isSelected();
        }
        entry.getGroup().setLocked(all);
        publish();
    }

    /**
     * Builds a new list on each call, in group order and then entry order, taking selected entries
     * whether their group is open or folded.
     */
    public final List<Item> getSelectedItems() {
        List<Item> selected = new ArrayList<>();
        for (ItemGroup group : groups) {
            for (GroupEntry entry : group.getItems()) {
                if (entry.isSelected()) {
                    selected.add(entry.getItem());
                }
            }
        }
        return selected;
    }

    // Cleans the checked items with the junk engine; each cleaned item leaves the scan's page, then the page closes.
    public final void startClean(Context context) {
        final List<Item> selected = getSelectedItems();
        // With nothing checked, no job starts and loading is not posted.
        if (selected.isEmpty()) {
            return;
        }
        final ItemCallback<Item> onCleaned = new ItemCallback<Item>() {
            @Override
            public void accept(Item item) {
                ItemBatch page = PageStore.Companion.getInstance().getCurrentPage();
                // The page total drops and the page is re-posted only when the item was really on
                // the page, so an item reported twice is subtracted once. postValue can be called
                // from whatever thread the engine uses.
                if (page.getItems().remove(item)) {
                    page.size -= item.getId();
                    PageStore.Companion.getInstance().getPages().postValue(page);
                }
            }
        };
        // The job belongs to viewModelScope, so it is cancelled when this model is cleared. The
        // engine gets the snapshot taken above, so clicks made during the clean do not change what
        // is cleaned.
        Job job = BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> JunkManager.Companion.getInstance().clean(selected, onCleaned, (Continuation) continuation));
        // Runs when the job ends for any reason, whether done, failed or cancelled. The error is
        // ignored and loading is always posted as true.
        job.invokeOnCompletion(error -> {
            getLoading().postValue(Boolean.TRUE);
            return Unit.INSTANCE;
        });
    }

    /**
     * Open group A with a1 (checked, 10) and a2 (unchecked, 5), followed by folded group B with b1
     * (checked, 7), gives rows A, a1, a2, B and a total of 17.
     */
    public final void publish() {
        List<Object> rows = new ArrayList<>();
        long size = 0L;
        for (ItemGroup group : groups) {
            rows.add(group);
            for (GroupEntry entry : group.getItems()) {
                if (group.isVisible()) {
                    rows.add(entry);
                }
                if (entry.isSelected()) {
                    size += entry.getItem().getId();
                }
            }
        }
        itemsLiveData.setValue(rows);
        totalSizeLiveData.setValue(size);
    }
}
