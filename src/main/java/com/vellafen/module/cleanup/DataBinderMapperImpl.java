/*
 * Maps the six cleanup layout resource ids to their generated ViewDataBinding classes for the
 * androidx data binding framework. layoutIdMap turns a resource id into a local code from 1 to 6,
 * and getDataBinder switches on that code. It builds a binding only when the root view's tag
 * equals the decoded string that LayoutNameLookup maps to the same resource id. getLayoutId runs
 * the reverse lookup from tag string to resource id. collectDependencies lists the mappers of
 * other modules, each of which covers its own layouts.
 */
package com.vellafen.module.cleanup;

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
import app.main.cleanup.ui.CleanupResourceIds;
import app.feature.cleanup.ui.databinding.CleanupJunkDetailBinding;
import app.feature.cleanup.ui.databinding.CleanupPointToolBinding;
import app.ui.binding.CleanupTopBinding;
import app.ui.binding.CleanupItemBinding;
import app.feature.cleanup.ui.databinding.JunkChildItemBinding;
import app.feature.cleanup.ui.databinding.CleanupPointItemBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_CLEANUPFRAGMENTJUNKDETAIL = 1;
  private static final int LAYOUT_CLEANUPFRAGMENTPOINT = 2;
  private static final int LAYOUT_CLEANUPFRAGMENTPOINTTOOL = 3;
  private static final int LAYOUT_CLEANUPITEMJUNKDETAILCHILD = 4;
  private static final int LAYOUT_CLEANUPITEMJUNKDETAILPARENT = 5;
  private static final int LAYOUT_CLEANUPITEMPOINT = 6;
  /**
   * SparseIntArray.get returns 0 for an absent key, so the local codes start at 1 and callers test
   * "> 0"; an unmapped resource id yields 0 and leads both getDataBinder methods to return null.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(/*size*/6);

  static {
    layoutIdMap.put(CleanupResourceIds.cleanup_fragment_junk_detail, LAYOUT_CLEANUPFRAGMENTJUNKDETAIL);
    layoutIdMap.put(CleanupResourceIds.cleanup_fragment_point, LAYOUT_CLEANUPFRAGMENTPOINT);
    layoutIdMap.put(CleanupResourceIds.cleanup_fragment_point_tool, LAYOUT_CLEANUPFRAGMENTPOINTTOOL);
    layoutIdMap.put(CleanupResourceIds.cleanup_item_junk_detail_child, LAYOUT_CLEANUPITEMJUNKDETAILCHILD);
    layoutIdMap.put(CleanupResourceIds.cleanup_item_junk_detail_parent, LAYOUT_CLEANUPITEMJUNKDETAILPARENT);
    layoutIdMap.put(CleanupResourceIds.cleanup_item_point, LAYOUT_CLEANUPITEMPOINT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapper, View[] views, int layoutId) {
    // The null or empty check runs before views[0] is read, so such input returns null instead of
    // throwing.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    // Only the first view's tag is examined here; a mapped layout with a non-null tag still
    // reaches the final return null, so this overload never builds a binding.
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        // A mapped layout whose root view carries no tag fails with a RuntimeException whose
        // message comes from the decoder.
        throw new RuntimeException(StringDecoder2.decode(new byte[]{}, 107));
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapper, View view, int layoutId) {
    int localizedLayoutId = layoutIdMap.get(layoutId);
    // Unmapped ids skip the tag read entirely and fall through to return null.
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException(StringDecoder2.decode(new byte[]{}, 115));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CLEANUPFRAGMENTJUNKDETAIL: {
          if (StringDecoder2.decode(new byte[]{}, 170).equals(tag)) {
            return new CleanupJunkDetailBinding(mapper, view);
          }
          // A tagged view that belongs to another layout is rejected, and the offending tag is
          // appended to the decoded message prefix.
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 196) + tag);
        }
        case  LAYOUT_CLEANUPFRAGMENTPOINT: {
          if (StringDecoder2.decode(new byte[]{}, 235).equals(tag)) {
            return new CleanupTopBinding(mapper, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 198) + tag);
        }
        case  LAYOUT_CLEANUPFRAGMENTPOINTTOOL: {
          if (StringDecoder.decode(new byte[]{}, 230).equals(tag)) {
            return new CleanupPointToolBinding(mapper, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 164) + tag);
        }
        case  LAYOUT_CLEANUPITEMJUNKDETAILCHILD: {
          if (StringDecoder.decode(new byte[]{}, 43).equals(tag)) {
            return new JunkChildItemBinding(mapper, view);
          }
          throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, 233) + tag);
        }
        case  LAYOUT_CLEANUPITEMJUNKDETAILPARENT: {
          if (StringDecoder2.decode(new byte[]{}, 42).equals(tag)) {
            return new CleanupItemBinding(mapper, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 86) + tag);
        }
        case  LAYOUT_CLEANUPITEMPOINT: {
          if (StringDecoder2.decode(new byte[]{}, 78).equals(tag)) {
            return new CleanupPointItemBinding(mapper, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 24) + tag);
        }
      }
    }
    // Null tells the caller that this mapper does not handle the given layout id.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag yields 0, the same result as an unknown name, so callers need only one "not
    // found" check.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutNameLookup.layoutNameToId.get(tag);
    // The null check avoids auto-unboxing a missing entry, which would throw a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 19 matches the 19 mappers added below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(19);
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
  public String convertBrIdToString(int localId) {
    // Null is returned for every id, so this mapper names no binding variables.
    return null;
  }

  /**
   * As a nested holder, this class and its map are initialized only when getLayoutId first reads
   * layoutNameToId, not when the outer class loads.
   */
  public static class LayoutNameLookup {
    /**
     * Keys are the decoded tag strings checked in getDataBinder, and values are resource ids, the
     * same keys used in layoutIdMap.
     */
    public static final HashMap<String, Integer> layoutNameToId = new HashMap<String, Integer>(6);

    static {
      layoutNameToId.put(StringDecoder2.decode(new byte[]{}, 170), CleanupResourceIds.cleanup_fragment_junk_detail);
      layoutNameToId.put(StringDecoder2.decode(new byte[]{}, 235), CleanupResourceIds.cleanup_fragment_point);
      layoutNameToId.put(StringDecoder.decode(new byte[]{}, 230), CleanupResourceIds.cleanup_fragment_point_tool);
      layoutNameToId.put(StringDecoder.decode(new byte[]{}, 43), CleanupResourceIds.cleanup_item_junk_detail_child);
      layoutNameToId.put(StringDecoder2.decode(new byte[]{}, 42), CleanupResourceIds.cleanup_item_junk_detail_parent);
      layoutNameToId.put(StringDecoder2.decode(new byte[]{}, 78), CleanupResourceIds.cleanup_item_point);
    }
  }
}
