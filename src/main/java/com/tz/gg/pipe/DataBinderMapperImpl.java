/*
 * Data-binding mapper for four layouts of this module. A static SparseIntArray maps each layout
 * resource id to a local index from 1 to 4. The single-view getDataBinder uses that index to
 * choose a binding class, once the root view's tag matches the expected string. getLayoutId
 * resolves a tag string back to a layout id through a separate lazily loaded HashMap.
 * collectDependencies names three other mappers, so the framework can also serve layouts from
 * those modules.
 */
package com.tz.gg.pipe;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import app.file.opener.LayoutIds;
import app.modules.common.pipe.databinding.LayoutWebEmbedBinding;
import app.modules.common.pipe.databinding.ActivityToolbarWebBinding;
import app.modules.common.pipe.databinding.ToolbarWebBinding;
import app.modules.common.pipe.databinding.LayoutWebBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    // Maps layout resource ids to the local binding index used below.
    public static final SparseIntArray layoutIdMap;

    /**
     * Held in a nested class, so the table is built on the first getLayoutId call rather than when
     * the mapper loads.
     */
    public static class TagLookup {
        public static final HashMap<String, Integer> tagToLayoutId = new HashMap<>(4);

        static {
            tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 209), LayoutIds.pi__activity_toolbar_web);
            tagToLayoutId.put(StringDecoder2.decode(new byte[]{}, 16), LayoutIds.pi__layout_web);
            tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 198), LayoutIds.pi__layout_web_embed);
            tagToLayoutId.put(StringDecoder2.decode(new byte[]{}, 154), LayoutIds.pi__layout_web_toolbar);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Never returns a binding: it throws only for a known layout whose first view has no tag,
        // and returns null in every other case.
        if (views != null && views.length != 0 && layoutIdMap.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}, 100));
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a missing key, so any layout not registered here gives
        // 0 and falls through to null.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if (localizedLayoutId <= 0) {
            return null;
        }
        Object tag = view.getTag();
        // Generated layouts carry a tag on the root view, so a tagless root view of a known layout
        // is an error, not a miss.
        if (tag == null) {
            throw new RuntimeException(StringDecoder2.decode(new byte[]{}, 109));
        }
        // Each index accepts just one tag string and otherwise throws with the actual tag
        // appended; for example, the layout_web_embed id maps to 3 and yields
        // LayoutWebEmbedBinding only if its tag matches.
        if (localizedLayoutId != 1) {
            if (localizedLayoutId != 2) {
                if (localizedLayoutId != 3) {
                    if (localizedLayoutId != 4) {
                        return null;
                    }
                    if (StringDecoder.decode(new byte[]{}, 124).equals(tag)) {
                        return new ToolbarWebBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 148) + tag);
                }
                if (StringDecoder.decode(new byte[]{}, 250).equals(tag)) {
                    return new LayoutWebEmbedBinding(component, view);
                }
                throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 35) + tag);
            }
            if (StringDecoder.decode(new byte[]{}, 27).equals(tag)) {
                return new LayoutWebBinding(component, view);
            }
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 210) + tag);
        } else if (StringDecoder.decode(new byte[]{}, 11).equals(tag)) {
            return new ActivityToolbarWebBinding(component, view);
        } else {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 114) + tag);
        }
    }

    @Override
    public int getLayoutId(String tag) {
        Integer value;
        // Both a null tag and an unknown tag return 0, the same value as a missing layout.
        if (tag == null || (value = TagLookup.tagToLayoutId.get(tag)) == null) {
            return 0;
        }
        return value.intValue();
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Returns null for every id, so this mapper supplies no id names.
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 3 matches the three mappers added.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(3);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.dn.vi.app.base.DataBinderMapperImpl());
        arrayList.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
        return arrayList;
    }

    static {
        // This static block sets the final field declared above, filling indices 1 to 4, the same
        // values the single-view getDataBinder branches on.
        SparseIntArray sparseIntArray = new SparseIntArray(4);
        layoutIdMap = sparseIntArray;
        sparseIntArray.put(LayoutIds.pi__activity_toolbar_web, 1);
        layoutIdMap.put(LayoutIds.pi__layout_web, 2);
        layoutIdMap.put(LayoutIds.pi__layout_web_embed, 3);
        layoutIdMap.put(LayoutIds.pi__layout_web_toolbar, 4);
    }
}
