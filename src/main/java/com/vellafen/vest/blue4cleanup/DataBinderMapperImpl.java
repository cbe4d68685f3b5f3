/*
 * Resolves data-binding classes for the six layouts listed here. getDataBinder(View) turns a
 * layout resource id into a local index from 1 to 6 through layoutIds. It then checks the root
 * view's tag against an expected string and constructs the matching binding class. getLayoutId
 * goes the other way, from a tag string to a layout id through NameIdLookup, whose keys come from
 * the same decoder calls as the tag checks. collectDependencies returns twenty further mappers.
 */
package com.vellafen.vest.blue4cleanup;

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
import app.module.cleanup.main.LayoutIds;
import app.module.cleanup.main.databinding.AdRenderTipWhiteNativeBinding;
import app.module.cleanup.main.databinding.CleanupFragmentHomeBinding;
import app.module.cleanup.main.databinding.CleanupFragmentHomeHeaderBinding;
import app.module.cleanup.main.databinding.CleanupItemMenuHomeBinding;
import app.cleanup.databinding.CleanupItemMenuRecommendBinding;
import app.module.cleanup.main.databinding.CleanupItemMenuTitleBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout resource ids to the local binding index used in getDataBinder.
  public static final SparseIntArray layoutIds;

  static {
    // Capacity 6 matches the six entries, and the values 1 to 6 are the case labels in
    // getDataBinder. 0 is left unused because SparseIntArray.get returns 0 for an absent key,
    // which callers read as not a layout of this mapper.
    layoutIds = new SparseIntArray(6);
    layoutIds.put(LayoutIds.ad_render_tip_white_native, 1);
    layoutIds.put(LayoutIds.cleanup_fragment_home, 2);
    layoutIds.put(LayoutIds.cleanup_fragment_home_header, 3);
    layoutIds.put(LayoutIds.cleanup_item_menu_home, 4);
    layoutIds.put(LayoutIds.cleanup_item_menu_recommend, 5);
    layoutIds.put(LayoutIds.cleanup_item_menu_title, 6);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Throws only when there is at least one view, the layout is one of the six here, and the
    // first view has no tag. Every other input reaches the null return, including a null or empty
    // array.
    if(views != null && views.length != 0 && layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException(StringDecoder2.decode(new byte[]{}, 64));
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A zero here means the id is not in layoutIds. For example, an id registered nowhere in this
    // class yields 0, skips the whole block and returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a known layout the tag must be present before a case is chosen; a null tag raises a
      // RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException(StringDecoder2.decode(new byte[]{}, 50));
      }
      switch(localizedLayoutId) {
        case  1: {
          // Each case compares the tag with the same decoder call used for that layout's key in
          // NameIdLookup, so a view passes only if its tag is the name getLayoutId maps to this
          // layout. A mismatch raises IllegalArgumentException with the tag appended.
          if(!StringDecoder.decode(new byte[]{}, 134).equals(tag)) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 193) + tag);
          }
          return new AdRenderTipWhiteNativeBinding(component, view);
        }
        case  2: {
          if(!StringDecoder.decode(new byte[]{}, 242).equals(tag)) {
            throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, 156) + tag);
          }
          return new CleanupFragmentHomeBinding(component, view);
        }
        case  3: {
          if(!StringDecoder2.decode(new byte[]{}, 56).equals(tag)) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 87) + tag);
          }
          return new CleanupFragmentHomeHeaderBinding(component, view);
        }
        case  4: {
          if(!StringDecoder2.decode(new byte[]{}, 132).equals(tag)) {
            throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, 124) + tag);
          }
          return new CleanupItemMenuHomeBinding(component, view);
        }
        case  5: {
          if(!StringDecoder2.decode(new byte[]{}, 202).equals(tag)) {
            throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, 252) + tag);
          }
          return new CleanupItemMenuRecommendBinding(component, view);
        }
        case  6: {
          if(!StringDecoder2.decode(new byte[]{}, 66).equals(tag)) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 26) + tag);
          }
          return new CleanupItemMenuTitleBinding(component, view);
        }
      }
    }
    // Reached only for ids absent from layoutIds, since layoutIds stores no value outside 1 to 6.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 20 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(20);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.guide.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.vellafen.baselib.DataBinderMapperImpl());
    result.add(new com.vellafen.cleancore.DataBinderMapperImpl());
    result.add(new com.vellafen.datalib.DataBinderMapperImpl());
    result.add(new com.vellafen.module.cleanup.DataBinderMapperImpl());
    result.add(new com.vellafen.openlib.DataBinderMapperImpl());
    result.add(new com.vellafen.opensource.DataBinderMapperImpl());
    result.add(new com.vellafen.sceneslib.DataBinderMapperImpl());
    result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.kits.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return result;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0, the same not-found value that layoutIds yields through
    // SparseIntArray.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = NameIdLookup.nameToId.get(tag);
    // Unboxing happens only after the null check, so an absent key cannot throw here.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for every id; this mapper holds no id-to-name table.
    return null;
  }

  // Maps layout tag names to layout resource ids.
  public static class NameIdLookup {
    /**
     * Holds one key per layout in layoutIds, six in all, and each value is the layout resource id
     * whose case in getDataBinder checks the same decoded string.
     */
    public static final HashMap<String, Integer> nameToId;
    static {
      nameToId = new HashMap<String, Integer>(6);
        nameToId.put(StringDecoder.decode(new byte[]{}, 134), LayoutIds.ad_render_tip_white_native);
        nameToId.put(StringDecoder.decode(new byte[]{}, 242), LayoutIds.cleanup_fragment_home);
        nameToId.put(StringDecoder2.decode(new byte[]{}, 56), LayoutIds.cleanup_fragment_home_header);
        nameToId.put(StringDecoder2.decode(new byte[]{}, 132), LayoutIds.cleanup_item_menu_home);
        nameToId.put(StringDecoder2.decode(new byte[]{}, 202), LayoutIds.cleanup_item_menu_recommend);
        nameToId.put(StringDecoder2.decode(new byte[]{}, 66), LayoutIds.cleanup_item_menu_title);
    }
  }
}
