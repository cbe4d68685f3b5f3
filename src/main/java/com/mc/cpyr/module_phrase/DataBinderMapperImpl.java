/*
 * Maps this module's data-binding layout to its generated binding class. A layout resource id is
 * first translated through a sparse table into a local constant. For a known layout the root view
 * must carry a tag, and getDataBinder builds a PhraseFragmentBinding only when that tag equals the
 * one expected string. getLayoutId goes the other way, from tag to layout id, and
 * collectDependencies gives the data binding framework the mappers of the libraries this module
 * builds on.
 */
package com.mc.cpyr.module_phrase;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import app.ui.base.ids.PhraseLayoutIds;
import app.ui.res.phrase.databinding.PhraseFragmentBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means an
   * unknown layout.
   */
  private static final int LAYOUT_PHRASEFRAGMENTPHRASE = 1;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(PhraseLayoutIds.phrase_fragment_phrase, LAYOUT_PHRASEFRAGMENTPHRASE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
    // A null or empty view array gives null. For a known layout, this variant only checks that the
    // first view has a tag and throws if it does not; in every case that does not throw, it
    // returns null.
    if(view == null || view.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 249));
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 228));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_PHRASEFRAGMENTPHRASE: {
          if(StringDecoder.decode(new byte[]{}, 52).equals(tag)) {
            return new PhraseFragmentBinding(bindingComponent, view);
          }
          // A known layout whose tag does not match throws, with the unexpected tag added to the
          // end of the message.
          throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, 143) + tag);
        }
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list ends up with sixteen mappers, which matches its initial capacity.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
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
  public int getLayoutId(String tag) {
    // A null or unregistered tag gives 0, the same "no layout" value that the sparse table uses.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = TagIdLookup.idMap.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  public static class TagIdLookup {
    public static final HashMap<String, Integer> idMap = new HashMap<String, Integer>(1);

    static {
      idMap.put(StringDecoder.decode(new byte[]{}, 205), PhraseLayoutIds.phrase_fragment_phrase);
    }
  }
}
