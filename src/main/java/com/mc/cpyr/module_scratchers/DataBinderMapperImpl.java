/*
 * Data-binding mapper for the scratchers module. It maps two layout resource ids to small internal
 * codes, checks the root view's tag against an expected decoded string, and creates the matching
 * generated binding. It also turns layout names into ids through LayoutIdLookup, and it lists the
 * mappers of dependent modules so their layouts can be resolved too. Unknown ids give null and
 * unknown names give 0.
 */
package com.mc.cpyr.module_scratchers;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.module.core.scratchers.ScratchLayout;
import app.module.core.scratchers.databinding.ScratchFragmentScratchersBindingImpl;
import app.module.core.scratchers.databinding.ScratchLayoutScratchersBindingImpl;
import app.strings.StringDecoder;
import app.support.text.crypto.codec.StringDecrypter;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_SCRATCHFRAGMENTSCRATCHERS = 1;
    private static final int LAYOUT_SCRATCHLAYOUTSCRATCHERS = 2;
    /**
     * SparseIntArray.get returns 0 for a missing key, so the codes start at 1 and 0 means the id
     * is not one of this module's layouts.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(ScratchLayout.scratch_fragment_scratchers, LAYOUT_SCRATCHFRAGMENTSCRATCHERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ScratchLayout.scratch_layout_scratchers, LAYOUT_SCRATCHLAYOUTSCRATCHERS);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent w, View v, int layoutId) {
        // For example, scratch_layout_scratchers gives 2; any other id gives 0 and falls through
        // to return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            Object tag = v.getTag();
            // A root without a tag cannot be matched to a layout variant, so this throws instead
            // of returning null.
            if(tag == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 224));
            }
            switch(localizedLayoutId) {
                case  LAYOUT_SCRATCHFRAGMENTSCRATCHERS: {
                    // Matching on the tag string lets a tag for an unknown variant fail with
                    // IllegalArgumentException carrying that tag, rather than binding the wrong
                    // class.
                    if(StringDecoder.decode(new byte[]{}, 123).equals(tag)) {
                        return new ScratchFragmentScratchersBindingImpl(w, v);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 110) + tag);
                }
                case  LAYOUT_SCRATCHLAYOUTSCRATCHERS: {
                    if(StringDecoder.decode(new byte[]{}, 240).equals(tag)) {
                        return new ScratchLayoutScratchersBindingImpl(w, v);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 202) + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent w, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, so views[0] below is always
        // present.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // For multi-root inflation only the tag check runs; no binding is created for either
        // layout, so the result is null even for a known id.
        if(localizedLayoutId > 0) {
            Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException(StringDecrypter.decrypt(new byte[]{}, 152));
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null name gives 0, the same as a name missing from the map.
        if(tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdLookup.nameToLayoutId.get(tag);
        // A missing key yields null from the map; it is mapped to 0 instead of being unboxed.
        return tmpVal == null ? 0 : tmpVal.intValue();
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 16 matches the sixteen mappers added below.
        List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
        result.add(new com.dn.vi.ext.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.lib_coremodel.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
        result.add(new com.vellafen.admodule.DataBinderMapperImpl());
        result.add(new com.vellafen.api.DataBinderMapperImpl());
        result.add(new com.vellafen.openlib.DataBinderMapperImpl());
        result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
        result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
        result.add(new com.tz.gg.kits.DataBinderMapperImpl());
        result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
        return result;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // This mapper defines no BR ids, so every id converts to null.
        return null;
    }

    /**
     * Filled once when the class loads; getLayoutId reads only from this map, and the two entries
     * mirror the two layouts in INTERNAL_LAYOUT_ID_LOOKUP.
     */
    public static class LayoutIdLookup {
        public static final HashMap<String, Integer> nameToLayoutId = new HashMap<>(2);
        static {
            nameToLayoutId.put(StringDecoder.decode(new byte[]{}, 14), ScratchLayout.scratch_fragment_scratchers);
            nameToLayoutId.put(StringDecoder.decode(new byte[]{}, 25), ScratchLayout.scratch_layout_scratchers);
        }
    }
}
