/*
 * Serves as the data-binding mapper for a module that binds no layouts of its own: both lookup
 * tables are empty, so every binder request ends in null and every tag resolves to 0. The part
 * that does work is collectDependencies, which hands the data-binding framework the mappers of
 * fifteen other modules so it can reach their bindings.
 */
package com.mc.cpyr.lib_coremodel;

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

public class DataBinderMapperImpl extends DataBinderMapper {
  // This module declares no layouts with generated bindings.
  public static final SparseIntArray layoutIds = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapper, View[] views,
      int layoutId) {
    // An absent or empty array yields null before views[0] is read.
    if (views == null || views.length == 0) return null;
    // SparseIntArray.get returns 0 for a missing key, and with layoutIds empty that holds for
    // every id, so the check fails and the method ends with null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
          final Object tag = views[0].getTag();
          if(tag == null) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}, 158));
          }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapper, View view, int layoutId) {
    // Same lookup as the array overload, so any layoutId gives 0 and the method returns null
    // without reading the view's tag.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException(StringDecoder2.decode(new byte[]{}, 92));
          }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value used for an unknown name, without touching the map.
    if (tag == null) {
      return 0;
    }
      // idsByName holds no entries, so get returns null here and the result is 0 for every
      // non-null tag.
      Integer tmpVal = InnerLayoutIdLookup.idsByName.get(tag);
      return tmpVal == null ? 0 : tmpVal;
  }


    public static class InnerLayoutIdLookup {
      public static final HashMap<String, Integer> idsByName = new HashMap<String, Integer>(0);
    }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list of fresh mapper instances is built on each call; the capacity of 15 equals the
    // number of adds below.
    final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(15);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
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
    // No BR ids are named by this module, so every localId converts to null.
    return null;
  }
}
