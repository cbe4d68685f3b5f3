/*
 * Maps a layout resource id and the root view's tag to a generated data-binding class for one
 * layout, and lists other modules' mappers for the data-binding runtime to consult as well.
 * getDataBinder first turns the resource id into a local id through layoutIds. It then checks the
 * view tag against a decoded string before building a ContentPageBindingImpl. getLayoutId looks
 * the other way, from tag name to resource id, through H5PlayLayoutIds. Both tables are filled
 * once in static initializers and are only read afterwards.
 */
package com.tz.dln.h5play;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.binding.contentpage.ContentPageBindingImpl;
import app.strings.StringDecoder;
import app.binding.h5.layout.LayoutResources;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local ids start at 1 so they never collide with the 0 that SparseIntArray.get returns for a
     * missing key.
     */
    private static final int LAYOUT_CONTENTPAGE = 1;

    public static final SparseIntArray layoutIds = new SparseIntArray(1);

    static {
        layoutIds.put(LayoutResources.layout_h5_draw_ep, LAYOUT_CONTENTPAGE);
    }

    // Layout tag name to layout resource id.
    public static class H5PlayLayoutIds {
        public static final HashMap<String, Integer> layoutIdsByName = new HashMap<>(
                1);

        static {
            layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 82), LayoutResources.layout_h5_draw_ep);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent mapper, View[] views, int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        // A layoutId not in the table gives 0, so the block is skipped and null is returned.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is inspected; with a non-null tag this overload returns
            // null.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 110));
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent mapper, View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 129));
            }
            switch(localizedLayoutId) {
                case LAYOUT_CONTENTPAGE: {
                    // Calling equals on the decoded string rather than on tag means a non-String
                    // tag fails the match instead of being compared as text, and it then reaches
                    // the exception below.
                    if (StringDecoder.decode(new byte[]{}, 163).equals(tag)) {
                        return new ContentPageBindingImpl(mapper, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 170) + tag);
                }
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // A name missing from the map gives null, which becomes 0, the same result as a null tag.
        Integer tmpVal = H5PlayLayoutIds.layoutIdsByName.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 7 matches the seven mappers added; each call builds fresh instances.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
        result.add(new com.vellafen.admodule.DataBinderMapperImpl());
        result.add(new com.vellafen.api.DataBinderMapperImpl());
        result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
        result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
        return result;
    }
}
