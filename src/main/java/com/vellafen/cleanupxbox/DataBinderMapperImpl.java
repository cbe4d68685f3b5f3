/*
 * Data binding mapper that returns null for every binding request, throwing first if a layout
 * listed in layoutIds has an untagged root view. getLayoutId resolves tags through
 * CleanupViewIdMap, and collectDependencies contributes only the base adapters mapper.
 */
package com.vellafen.cleanupxbox;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.strings.StringDecoder;

public class DataBinderMapperImpl extends DataBinderMapper {
    public static final SparseIntArray layoutIds = new SparseIntArray(0);

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        // An id not in layoutIds reads back as 0, which fails the positive check and skips the tag
        // test.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // Checks views[0] only; the null-or-empty guard above keeps this index in range.
            Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 91));
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Same rule as the array form: a listed layout needs a non-null tag on its root view.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 104));
            }
        }
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag maps to 0 without a map lookup.
        if (tag == null) {
            return 0;
        }
        Integer tmpTag = CleanupViewIdMap.ids.get(tag);
        return tmpTag == null ? 0 : tmpTag;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    /**
     * Holds tag-to-layout-id entries; it is created empty, so every getLayoutId call returns 0
     * until entries are put in.
     */
    public static class CleanupViewIdMap {
        public static final HashMap<String, Integer> ids = new HashMap<String, Integer>(0);
    }
}
