package com.tz.gg.appproxy;

import databind.mapper.FragmentNavigator;
import databind.mapper.LayoutIds;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.binding.console.res.FragmentHost;
import app.binding.console.res.views.BannerAdLoader;
import app.binding.console.res.views.NqdtLayoutConsoleBinding;
import app.binding.console.res.views.PppItemConsoleBinding;
import app.binding.console.res.views.StyleableIds;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;

public class DataBinderMapperImpl extends FragmentNavigator {

    private static final int LAYOUT_NQDTLAYOUTCONSOLE = 1;

    private static final int LAYOUT_PPPITEMCONSOLE = 2;

    private static final int LAYOUT_PPPLAYOUTCONSOLE = 3;

    private static final int LAYOUT_PPPLAYOUTCONSOLELIST = 4;

    public static final SparseIntArray layoutIds = new SparseIntArray(4);

    static {
        layoutIds.put(FragmentHost.nqdt_layout_console, LAYOUT_NQDTLAYOUTCONSOLE);
        layoutIds.put(FragmentHost.ppp_item_console, LAYOUT_PPPITEMCONSOLE);
        layoutIds.put(FragmentHost.ppp_layout_console, LAYOUT_PPPLAYOUTCONSOLE);
        layoutIds.put(FragmentHost.ppp_layout_console_list, LAYOUT_PPPLAYOUTCONSOLELIST);
    }

    @Override
    public ViewDataBinding getDataBinder(LayoutIds mapper, View[] views, int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException(StringDecoder2.decode(new byte[]{}, 140));
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(LayoutIds mapper, View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException(StringDecoder2.decode(new byte[]{}, 149));
            }
            switch (localizedLayoutId) {
                case LAYOUT_NQDTLAYOUTCONSOLE: {
                    if (StringDecoder2.decode(new byte[]{}, 249).equals(tag)) {
                        return new NqdtLayoutConsoleBinding(mapper, view);
                    }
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
                        return new BannerAdLoader(mapper, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 82) + tag);
                }
                case LAYOUT_PPPLAYOUTCONSOLELIST: {
                    if (StringDecoder2.decode(new byte[]{}, 123).equals(tag)) {
                        return new StyleableIds(mapper, view);
                    }
                    throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, 12) + tag);
                }
            }
        }
        return null;
    }

    @Override
    public int convertBrToLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = AppProxyLayoutIds.layoutIdsByName.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public List<FragmentNavigator> getDependencies() {
        ArrayList<FragmentNavigator> result = new ArrayList<FragmentNavigator>(6);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
        result.add(new com.vellafen.admodule.DataBinderMapperImpl());
        result.add(new com.vellafen.api.DataBinderMapperImpl());
        result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
        return result;
    }

    // Layout tag name to layout resource id.
    public static class AppProxyLayoutIds {

        public static final HashMap<String, Integer> layoutIdsByName = new HashMap<>(4);

        static {
            layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 186), FragmentHost.nqdt_layout_console);
            layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 183), FragmentHost.ppp_item_console);
            layoutIdsByName.put(StringDecoder2.decode(new byte[]{}, 27), FragmentHost.ppp_layout_console);
            layoutIdsByName.put(StringDecoder2.decode(new byte[]{}, 47), FragmentHost.ppp_layout_console_list);
        }
    }
}
