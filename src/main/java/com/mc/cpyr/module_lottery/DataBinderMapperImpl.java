/*
 * Connects this module's three layouts to their generated binding classes. A static table maps
 * each layout resource id to a local kind from 1 to 3, and a nested table maps tag names back to
 * layout ids. The single-view getDataBinder looks up the kind, checks that the root view's tag is
 * the name expected for that layout, then constructs the matching binding. collectDependencies
 * returns lib_coremodel's fifteen dependency mappers plus lib_coremodel itself, sixteen in all.
 */
package com.mc.cpyr.module_lottery;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.settings.res.LotteryLayouts;
import app.lottery.core.res.databinding.BannerAdLoader;
import app.lottery.core.res.databinding.LotteryDialBinding;
import app.lottery.core.res.databinding.LotteryLayoutBinding;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Kinds must stay above 0: the binder methods treat 0, which SparseIntArray.get returns for an
   * absent key, as a layout this module does not own.
   */
  private static final int LAYOUT_LOTTERYDIAL = 1;

  private static final int LAYOUT_LOTTERYLAYOUTLOTTERYA = 2;

  private static final int LAYOUT_LOTTERYLAYOUTLOTTERYC = 3;

  // Maps each layout resource id of this module to its binding kind.
  public static final SparseIntArray layoutIds = new SparseIntArray(3);
  static {
    // Runs in the static initializer, so the table is filled before any binder call, with one
    // entry for each of the three kinds.
    layoutIds.put(LotteryLayouts.lottery_fragment_dial, LAYOUT_LOTTERYDIAL);
    layoutIds.put(LotteryLayouts.lottery_layout_lottery, LAYOUT_LOTTERYLAYOUTLOTTERYA);
    layoutIds.put(LotteryLayouts.lottery_layout_lottery_foot, LAYOUT_LOTTERYLAYOUTLOTTERYC);
  }
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapper, View[] views,
      int layoutId) {
    if (views == null || views.length == 0) return null;
    // This overload constructs no binding: once the first view's tag passes the null check it
    // falls through to null, as it does for a layout id this module does not own.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
          final Object tag = views[0].getTag();
          if(tag == null) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}, 110));
          }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapper, View view, int layoutId) {
    // Example: layoutId equal to LotteryLayouts.lottery_fragment_dial gives kind 1 and reaches
    // case LAYOUT_LOTTERYDIAL; an id from another module gives 0, and null is returned without
    // reading the view's tag.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag fails with a RuntimeException instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 73));
      }
      // The root view's tag must name the layout the binding was generated for.
      switch(localizedLayoutId) {
        // Each case accepts only the tag string expected for its layout and throws
        // IllegalArgumentException, with the found tag appended to the message, for any other
        // value; no default is needed because layoutIds holds only kinds 1 to 3.
        case  LAYOUT_LOTTERYDIAL: {
          if(StringDecoder.decode(new byte[]{}, 232).equals(tag)) {
            return new LotteryDialBinding(mapper, view);
          }
          throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, 77) + tag);
        }
        case  LAYOUT_LOTTERYLAYOUTLOTTERYA: {
          if(StringDecoder.decode(new byte[]{}, 128).equals(tag)) {
            return new LotteryLayoutBinding(mapper, view);
          }
          throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, 33) + tag);
        }
        case  LAYOUT_LOTTERYLAYOUTLOTTERYC: {
          if(StringDecoder2.decode(new byte[]{}, 18).equals(tag)) {
            return new BannerAdLoader(mapper, view);
          }
          throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, 45) + tag);
        }
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds sixteen new mapper instances: lib_coremodel's own fifteen dependencies with
    // lib_coremodel inserted after lib_common.
    final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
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
    // A null tag returns 0 at once, the same answer given for a name missing from idsByName.
    if (tag == null) {
      return 0;
    }
    // A name that is not registered gives null from the map, which becomes 0 here instead of a
    // NullPointerException from unboxing.
    Integer tmpVal = InnerLayoutIdLookup.idsByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No BR ids are named by this mapper, so every localId yields null.
    return null;
  }

  /**
   * Holds the reverse direction of layoutIds, tag name to layout resource id, with one entry per
   * layout; Java runs its static block when the nested class is first used, so getLayoutId always
   * sees the filled map.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> idsByName = new HashMap<String, Integer>(3);

    static {
      idsByName.put(StringDecoder.decode(new byte[]{}, 133), LotteryLayouts.lottery_fragment_dial);
      idsByName.put(StringDecoder2.decode(new byte[]{}, 162), LotteryLayouts.lottery_layout_lottery);
      idsByName.put(StringDecoder.decode(new byte[]{}, 127), LotteryLayouts.lottery_layout_lottery_foot);
    }
  }
}
