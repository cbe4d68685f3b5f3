/*
 * Resolves four layouts of this module to data-binding classes, keyed first by layout resource id
 * and then by the root view's tag, and names six other modules' mappers for the runtime to search
 * as well. layoutIds turns an R.layout id into a local id from 1 to 4. getDataBinder(View)
 * switches on that local id, requires the view tag to equal one decoded string per case, and then
 * constructs the matching binding or throws with the tag appended. AppProxyLayoutIds serves the
 * reverse lookup in getLayoutId. Both tables are static, filled once at class load and only read
 * afterwards.
 */
package com.tz.gg.appproxy;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.binding.console.res.views.PppItemConsoleBinding;
import app.core.main.proxy.databinding.FragmentConsoleBinding;
import net.kandroidlua.fectspower.exy.rql.R;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local ids run 1 to 4 in the order the layouts are registered below; 0 stays free as the
     * not-found value of SparseIntArray.get.
     */
    private static final int LAYOUT_NQDTLAYOUTCONSOLE = 1;

    private static final int LAYOUT_PPPITEMCONSOLE = 2;

    private static final int LAYOUT_PPPLAYOUTCONSOLE = 3;

    private static final int LAYOUT_PPPLAYOUTCONSOLELIST = 4;

    /**
     * Capacity 4 matches the four puts; a resource id not listed maps to 0, and then both
     * getDataBinder overloads return null.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(4);

    static {
        layoutIds.put(R.layout.nqdt_layout_console, LAYOUT_NQDTLAYOUTCONSOLE);
        layoutIds.put(R.layout.ppp_item_console, LAYOUT_PPPITEMCONSOLE);
        layoutIds.put(R.layout.ppp_layout_console, LAYOUT_PPPLAYOUTCONSOLE);
        layoutIds.put(R.layout.ppp_layout_console_list, LAYOUT_PPPLAYOUTCONSOLELIST);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent mapper, View[] views, int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only views[0] is inspected; with a non-null tag this overload falls through and
            // returns null.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException(StringDecoder2.decode(new byte[]{}, 140));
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
                throw new RuntimeException(StringDecoder2.decode(new byte[]{}, 149));
            }
            // Every case either returns a new binding or throws, so no case falls through to the
            // next.
            switch (localizedLayoutId) {
                case LAYOUT_NQDTLAYOUTCONSOLE: {
                    if (StringDecoder2.decode(new byte[]{}, 249).equals(tag)) {
                        // Fully qualified because a different FragmentConsoleBinding, from
                        // app.core.main.proxy.databinding, is imported and is what the last two
                        // cases construct.
                        return new com.tz.gg.appproxy.props.databinding.FragmentConsoleBinding(mapper, view);
                    }
                    // The tag's own text is appended to the decoded message, so the unmatched
                    // value appears in the exception.
                    throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, 170) + tag);
                }
                case LAYOUT_PPPITEMCONSOLE: {
                    if (StringDecoder.decode(new byte[]{}, 175).equals(tag)) {
                        return new PppItemConsoleBinding(mapper, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 84) + tag);
                }
                case LAYOUT_PPPLAYOUTCONSOLE: {
                    if (StringDecoder2.decode(new byte[]{}, 15).equals(tag)) {
                        return new FragmentConsoleBinding(mapper, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 82) + tag);
                }
                // Builds the same imported FragmentConsoleBinding class as the
                // LAYOUT_PPPLAYOUTCONSOLE case, but only after its own tag check passes.
                case LAYOUT_PPPLAYOUTCONSOLELIST: {
                    if (StringDecoder2.decode(new byte[]{}, 123).equals(tag)) {
                        return new FragmentConsoleBinding(mapper, view);
                    }
                    throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, 12) + tag);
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
        // A name missing from the map gives null, which is returned as 0, matching the null-tag
        // result.
        Integer tmpVal = AppProxyLayoutIds.layoutIdsByName.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Six fresh mappers are created on each call; the h5play mapper lists this class among its
        // dependencies, while this list does not name that one.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
        result.add(new com.vellafen.admodule.DataBinderMapperImpl());
        result.add(new com.vellafen.api.DataBinderMapperImpl());
        result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
        return result;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    // Layout tag name to layout resource id.
    public static class AppProxyLayoutIds {

        /**
         * Keys are decoded tag names and values are the same R.layout ids used as keys of
         * layoutIds, so an id from getLayoutId can then be mapped to a local id there.
         */
        public static final HashMap<String, Integer> layoutIdsByName = new HashMap<>(4);

        static {
            layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 186), R.layout.nqdt_layout_console);
            layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 183), R.layout.ppp_item_console);
            layoutIdsByName.put(StringDecoder2.decode(new byte[]{}, 27), R.layout.ppp_layout_console);
            layoutIdsByName.put(StringDecoder2.decode(new byte[]{}, 47), R.layout.ppp_layout_console_list);
        }
    }
}
