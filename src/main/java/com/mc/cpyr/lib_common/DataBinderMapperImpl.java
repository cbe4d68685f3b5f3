/*
 * Turns inflated layout roots from this module into typed data-binding objects, and maps between
 * layout resource ids and layout tags. A layout resource id is first translated through
 * INTERNAL_LAYOUT_ID_LOOKUP into a small index from 1 to 25. The single-view getDataBinder
 * switches on that index, checks the root view's tag against an expected string and constructs the
 * matching binding class. The reverse path, getLayoutId, looks up a tag string in
 * InnerLayoutIdLookup.sKeys to get the resource id back. Both tables are static and filled once by
 * class initialisers, and collectDependencies returns the mappers of further libraries.
 */
package com.mc.cpyr.lib_common;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.app.lib.common.LibCommonLayouts;
import app.common.core.layout.binding.AdRenderBannerNativeBinding;
import com.app.shared.common.databinding.AwardBinding;
import com.app.lib.common.databinding.NetworkCheckBinding;
import app.common.core.layout.binding.DialogAwardRedPacketBinding;
import app.common.core.layout.binding.DialogCardReissueBinding;
import lib.common.core.app.databinding.MoneyTaskBinding;
import app.award.ui.common.databinding.DialogRewardBinding;
import app.common.lib.ui.databinding.FragmentHost;
import app.common.core.layout.binding.DialogUnRedPacketBinding;
import app.common.lib.base.databinding.AdTargeting;
import app.common.core.layout.binding.FragmentCornucopiaRuleDialogBinding;
import app.common.core.layout.binding.FragmentDialSucDialogBinding;
import app.common.core.layout.binding.FragmentGameGuideDialogBinding;
import app.lib.common.ui.databinding.RalnotixBinding;
import app.common.core.layout.binding.FragmentLoadingDialogBinding;
import app.common.core.layout.binding.FragmentLotteryRedPacketBinding;
import app.common.core.layout.binding.FragmentLotteryRedPacketSucBinding;
import app.common.core.layout.binding.FragmentPhraseWrongTipsDialogBinding;
import app.common.core.layout.binding.FragmentStageDialogBinding;
import app.common.core.layout.binding.IntroGuideDialogBinding;
import app.lib.common.base.databinding.Item;
import app.common.core.layout.binding.RenderInnerNativeBinding;
import app.common.core.layout.binding.ViewDialogPageTemplateBinding;
import app.strings.codec.ByteStringDecoder;
import app.strings.StringDecoder;

/**
 * Each layout handled here has a private index constant. The lookup tables and the switch in
 * getDataBinder must be kept in step when a layout is added or removed, because an index
 * registered in the lookup but missing from the switch falls through to a null result.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Indexes start at 1 rather than 0 because SparseIntArray.get returns 0 for a missing key, so 0
   * is reserved to mean that the layout id does not belong to this mapper.
   */
  private static final int LAYOUT_LIBCOMMONADRENDERBANNERNATIVE =1;

  private static final int LAYOUT_LIBCOMMONDIALOGAWARD =2;

  private static final int LAYOUT_LIBCOMMONDIALOGAWARDDOUBLEREDPACKET =3;

  private static final int LAYOUT_LIBCOMMONDIALOGAWARDREDPACKET =4;

  private static final int LAYOUT_LIBCOMMONDIALOGCARDREISSUE =5;

  private static final int LAYOUT_LIBCOMMONDIALOGMONEYTASK =6;

  private static final int LAYOUT_LIBCOMMONDIALOGMOREGOLD =7;

  private static final int LAYOUT_LIBCOMMONDIALOGREDPACKET =8;

  private static final int LAYOUT_LIBCOMMONDIALOGUNREDPACKET =9;

  private static final int LAYOUT_LIBCOMMONDIALOGWITHDRAWCASH =10;

  private static final int LAYOUT_LIBCOMMONFRAGMENTCORNUCOPIARULEDIALOG =11;

  private static final int LAYOUT_LIBCOMMONFRAGMENTDIALSUCDIALOG =12;

  private static final int LAYOUT_LIBCOMMONFRAGMENTGAMEGUIDEDIALOG =13;

  private static final int LAYOUT_LIBCOMMONFRAGMENTGIFTBIGDIALOG =14;

  private static final int LAYOUT_LIBCOMMONFRAGMENTHEADER =15;

  private static final int LAYOUT_LIBCOMMONFRAGMENTLOADINGDIALOG =16;

  private static final int LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKET =17;

  private static final int LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKETSUC =18;

  private static final int LAYOUT_LIBCOMMONFRAGMENTOPENREDPACKET =19;

  private static final int LAYOUT_LIBCOMMONFRAGMENTPHRASEWRONGTIPSDIALOG =20;

  private static final int LAYOUT_LIBCOMMONFRAGMENTSTAGEDIALOLG =21;

  private static final int LAYOUT_LIBCOMMONINTROGUIDEDIALOG =22;

  private static final int LAYOUT_LIBCOMMONLAYOUTCASHPROGRESS =23;

  private static final int LAYOUT_LIBCOMMONRENDERINNERNATIVE =24;

  /**
   * The highest index, 25, equals the number of layouts, which is also the initial capacity given
   * to both lookup tables.
   */
  private static final int LAYOUT_LIBCOMMONVIEWDIALOGPAGETEMPLATE =25;

  // Maps each layout resource id to its index in the binder switch.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(25);

  static {
    // The static block runs once when the class is initialised, before any getDataBinder call can
    // read the table. Each put pairs a generated resource id with its index: for example,
    // libcommon_dialog_card_reissue maps to 5 and later selects the case that builds
    // DialogCardReissueBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LibCommonLayouts.libcommon_ad_render_banner_native, LAYOUT_LIBCOMMONADRENDERBANNERNATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LibCommonLayouts.libcommon_dialog_award, LAYOUT_LIBCOMMONDIALOGAWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LibCommonLayouts.libcommon_dialog_award_double_red_packet, LAYOUT_LIBCOMMONDIALOGAWARDDOUBLEREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LibCommonLayouts.libcommon_dialog_award_red_packet, LAYOUT_LIBCOMMONDIALOGAWARDREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LibCommonLayouts.libcommon_dialog_card_reissue, LAYOUT_LIBCOMMONDIALOGCARDREISSUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LibCommonLayouts.libcommon_dialog_money_task, LAYOUT_LIBCOMMONDIALOGMONEYTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LibCommonLayouts.libcommon_dialog_more_gold, LAYOUT_LIBCOMMONDIALOGMOREGOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LibCommonLayouts.libcommon_dialog_red_packet, LAYOUT_LIBCOMMONDIALOGREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LibCommonLayouts.libcommon_dialog_un_red_packet, LAYOUT_LIBCOMMONDIALOGUNREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LibCommonLayouts.libcommon_dialog_withdraw_cash, LAYOUT_LIBCOMMONDIALOGWITHDRAWCASH);
    // This resource is registered under index 11, so a view inflated from it is handled by the
    // case that builds FragmentCornucopiaRuleDialogBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LibCommonLayouts.libcommon_fragment_ralnotix_rule_dialog, LAYOUT_LIBCOMMONFRAGMENTCORNUCOPIARULEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LibCommonLayouts.libcommon_fragment_dial_suc_dialog, LAYOUT_LIBCOMMONFRAGMENTDIALSUCDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LibCommonLayouts.libcommon_fragment_game_guide_dialog, LAYOUT_LIBCOMMONFRAGMENTGAMEGUIDEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LibCommonLayouts.libcommon_fragment_gift_big_dialog, LAYOUT_LIBCOMMONFRAGMENTGIFTBIGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LibCommonLayouts.libcommon_fragment_header, LAYOUT_LIBCOMMONFRAGMENTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LibCommonLayouts.libcommon_fragment_loading_dialog, LAYOUT_LIBCOMMONFRAGMENTLOADINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LibCommonLayouts.libcommon_fragment_lottery_red_packet, LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LibCommonLayouts.libcommon_fragment_lottery_red_packet_suc, LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKETSUC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LibCommonLayouts.libcommon_fragment_open_red_packet, LAYOUT_LIBCOMMONFRAGMENTOPENREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LibCommonLayouts.libcommon_fragment_phrase_wrong_tips_dialog, LAYOUT_LIBCOMMONFRAGMENTPHRASEWRONGTIPSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LibCommonLayouts.libcommon_fragment_stage_dialolg, LAYOUT_LIBCOMMONFRAGMENTSTAGEDIALOLG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LibCommonLayouts.libcommon_intro_guide_dialog, LAYOUT_LIBCOMMONINTROGUIDEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LibCommonLayouts.libcommon_layout_cash_progress, LAYOUT_LIBCOMMONLAYOUTCASHPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LibCommonLayouts.libcommon_render_inner_native, LAYOUT_LIBCOMMONRENDERINNERNATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LibCommonLayouts.libcommon_view_dialog_page_template, LAYOUT_LIBCOMMONVIEWDIALOGPAGETEMPLATE);
  }

  /**
   * Handles layouts whose binding spans several root views, reading the tag of only the first
   * root. If the layout id belongs to this module and that tag is null, a RuntimeException is
   * thrown. In every other case, including a registered layout with a tag, the method returns
   * null, so no binding is built on this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read; otherwise that read would throw
    // NullPointerException or ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Unknown layout ids come back as 0 from the sparse array and skip the tag check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{ }, 148));
      }
    }
    return null;
  }

  /**
   * Builds the binding for a single-root layout. The layout resource id selects a case, and the
   * root view's tag must equal the expected string for that case. A match constructs the binding
   * over the given component and view; a mismatch throws IllegalArgumentException whose message
   * ends with the actual tag. A layout id not in the table returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An index of 0 means the layout id was not registered above, so everything inside this block
    // applies only to this module's 25 layouts.
    if(localizedLayoutId > 0) {
      // The view must be non-null here, since getTag on a null view throws NullPointerException.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag on a registered layout is treated as a hard error rather than a mismatch, so
        // the method fails before any case is chosen.
        throw new RuntimeException(ByteStringDecoder.decode(new byte[]{ }, 217));
      }
      // Traced example: a view inflated from libcommon_dialog_red_packet yields index 8 from the
      // table and reaches the case that compares its tag with the decoded expected tag. If the tag
      // matches, that case returns a FragmentHost.
      switch(localizedLayoutId) {
        // Every case follows the same pattern. The decoded expected tag is compared with the
        // view's tag using String.equals, which returns false rather than throwing when the tag is
        // not a String. The case then either returns the binding or throws with the decoded
        // message prefix joined to the tag.
        case  LAYOUT_LIBCOMMONADRENDERBANNERNATIVE: {
          if (StringDecoder.decode(new byte[]{ }, 140).equals(tag)) {
            return new AdRenderBannerNativeBinding(component, view);
          }
          throw new IllegalArgumentException(ByteStringDecoder.decode(new byte[]{ }, 80) + tag);
        }
        case  LAYOUT_LIBCOMMONDIALOGAWARD: {
          if (StringDecoder.decode(new byte[]{ }, 33).equals(tag)) {
            return new AwardBinding(component, view);
          }
          throw new IllegalArgumentException(ByteStringDecoder.decode(new byte[]{ }, 249) + tag);
        }
        // Index 3 returns a NetworkCheckBinding; the class built in each case is the one named in
        // its constructor call.
        case  LAYOUT_LIBCOMMONDIALOGAWARDDOUBLEREDPACKET: {
          if (StringDecoder.decode(new byte[]{ }, 235).equals(tag)) {
            return new NetworkCheckBinding(component, view);
          }
          throw new IllegalArgumentException(ByteStringDecoder.decode(new byte[]{ }, 227) + tag);
        }
        case  LAYOUT_LIBCOMMONDIALOGAWARDREDPACKET: {
          if (ByteStringDecoder.decode(new byte[]{ }, 120).equals(tag)) {
            return new DialogAwardRedPacketBinding(component, view);
          }
          throw new IllegalArgumentException(ByteStringDecoder.decode(new byte[]{ }, 2) + tag);
        }
        case  LAYOUT_LIBCOMMONDIALOGCARDREISSUE: {
          if (ByteStringDecoder.decode(new byte[]{ }, 233).equals(tag)) {
            return new DialogCardReissueBinding(component, view);
          }
          throw new IllegalArgumentException(ByteStringDecoder.decode(new byte[]{ }, 33) + tag);
        }
        case  LAYOUT_LIBCOMMONDIALOGMONEYTASK: {
          if (StringDecoder.decode(new byte[]{ }, 185).equals(tag)) {
            return new MoneyTaskBinding(component, view);
          }
          throw new IllegalArgumentException(ByteStringDecoder.decode(new byte[]{ }, 74) + tag);
        }
        case  LAYOUT_LIBCOMMONDIALOGMOREGOLD: {
          if (ByteStringDecoder.decode(new byte[]{ }, 248).equals(tag)) {
            return new DialogRewardBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{ }, 223) + tag);
        }
        case  LAYOUT_LIBCOMMONDIALOGREDPACKET: {
          if (ByteStringDecoder.decode(new byte[]{ }, 7).equals(tag)) {
            return new FragmentHost(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{ }, 184) + tag);
        }
        case  LAYOUT_LIBCOMMONDIALOGUNREDPACKET: {
          if (ByteStringDecoder.decode(new byte[]{ }, 241).equals(tag)) {
            return new DialogUnRedPacketBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{ }, 60) + tag);
        }
        case  LAYOUT_LIBCOMMONDIALOGWITHDRAWCASH: {
          if (ByteStringDecoder.decode(new byte[]{ }, 168).equals(tag)) {
            return new AdTargeting(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{ }, 86) + tag);
        }
        case  LAYOUT_LIBCOMMONFRAGMENTCORNUCOPIARULEDIALOG: {
          if (StringDecoder.decode(new byte[]{ }, 84).equals(tag)) {
            return new FragmentCornucopiaRuleDialogBinding(component, view);
          }
          throw new IllegalArgumentException(ByteStringDecoder.decode(new byte[]{ }, 38) + tag);
        }
        case  LAYOUT_LIBCOMMONFRAGMENTDIALSUCDIALOG: {
          if (StringDecoder.decode(new byte[]{ }, 142).equals(tag)) {
            return new FragmentDialSucDialogBinding(component, view);
          }
          throw new IllegalArgumentException(ByteStringDecoder.decode(new byte[]{ }, 75) + tag);
        }
        case  LAYOUT_LIBCOMMONFRAGMENTGAMEGUIDEDIALOG: {
          if (ByteStringDecoder.decode(new byte[]{ }, 106).equals(tag)) {
            return new FragmentGameGuideDialogBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{ }, 190) + tag);
        }
        // The class is written with its full package because a different CountdownBinding, from
        // another package, is built for index 19, and one simple name cannot be imported for both.
        case  LAYOUT_LIBCOMMONFRAGMENTGIFTBIGDIALOG: {
          if (ByteStringDecoder.decode(new byte[]{ }, 67).equals(tag)) {
            return new app.award.ui.page.binding.CountdownBinding(component, view);
          }
          throw new IllegalArgumentException(ByteStringDecoder.decode(new byte[]{ }, 177) + tag);
        }
        case  LAYOUT_LIBCOMMONFRAGMENTHEADER: {
          if (ByteStringDecoder.decode(new byte[]{ }, 54).equals(tag)) {
            return new RalnotixBinding(component, view);
          }
          throw new IllegalArgumentException(ByteStringDecoder.decode(new byte[]{ }, 195) + tag);
        }
        case  LAYOUT_LIBCOMMONFRAGMENTLOADINGDIALOG: {
          if (ByteStringDecoder.decode(new byte[]{ }, 77).equals(tag)) {
            return new FragmentLoadingDialogBinding(component, view);
          }
          throw new IllegalArgumentException(ByteStringDecoder.decode(new byte[]{ }, 219) + tag);
        }
        case  LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKET: {
          if (StringDecoder.decode(new byte[]{ }, 7).equals(tag)) {
            return new FragmentLotteryRedPacketBinding(component, view);
          }
          throw new IllegalArgumentException(ByteStringDecoder.decode(new byte[]{ }, 72) + tag);
        }
        case  LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKETSUC: {
          if (StringDecoder.decode(new byte[]{ }, 0).equals(tag)) {
            return new FragmentLotteryRedPacketSucBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{ }, 189) + tag);
        }
        // This is fully qualified for the same reason as the index 14 case, because this
        // CountdownBinding lives in a different package from the one built there.
        case  LAYOUT_LIBCOMMONFRAGMENTOPENREDPACKET: {
          if (StringDecoder.decode(new byte[]{ }, 19).equals(tag)) {
            return new app.award.client.ui.databinding.CountdownBinding(component, view);
          }
          throw new IllegalArgumentException(ByteStringDecoder.decode(new byte[]{ }, 117) + tag);
        }
        case  LAYOUT_LIBCOMMONFRAGMENTPHRASEWRONGTIPSDIALOG: {
          if (ByteStringDecoder.decode(new byte[]{ }, 90).equals(tag)) {
            return new FragmentPhraseWrongTipsDialogBinding(component, view);
          }
          throw new IllegalArgumentException(ByteStringDecoder.decode(new byte[]{ }, 193) + tag);
        }
        case  LAYOUT_LIBCOMMONFRAGMENTSTAGEDIALOLG: {
          if (StringDecoder.decode(new byte[]{ }, 179).equals(tag)) {
            return new FragmentStageDialogBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{ }, 178) + tag);
        }
        case  LAYOUT_LIBCOMMONINTROGUIDEDIALOG: {
          if (ByteStringDecoder.decode(new byte[]{ }, 38).equals(tag)) {
            return new IntroGuideDialogBinding(component, view);
          }
          throw new IllegalArgumentException(ByteStringDecoder.decode(new byte[]{ }, 36) + tag);
        }
        case  LAYOUT_LIBCOMMONLAYOUTCASHPROGRESS: {
          if (StringDecoder.decode(new byte[]{ }, 107).equals(tag)) {
            return new Item(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{ }, 53) + tag);
        }
        case  LAYOUT_LIBCOMMONRENDERINNERNATIVE: {
          if (StringDecoder.decode(new byte[]{ }, 62).equals(tag)) {
            return new RenderInnerNativeBinding(component, view);
          }
          throw new IllegalArgumentException(ByteStringDecoder.decode(new byte[]{ }, 97) + tag);
        }
        case  LAYOUT_LIBCOMMONVIEWDIALOGPAGETEMPLATE: {
          if (StringDecoder.decode(new byte[]{ }, 233).equals(tag)) {
            return new ViewDialogPageTemplateBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{ }, 147) + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP, because each of the 25
    // indexes has a case that either returns or throws.
    return null;
  }

  /**
   * Lists the mappers of the fourteen libraries this module depends on, so the data-binding
   * framework can also resolve layouts that belong to them. Each call creates a fresh list holding
   * fresh mapper instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 14 matches the number of adds below, so the list never grows while it is being
    // filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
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

  /**
   * Performs the reverse lookup, from a layout tag string to its resource id. Null and unknown
   * tags both yield 0, the same value the sparse array uses for an id that is not registered here.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static initialiser, so the map is filled
    // before this get reads it.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check guards the unboxing, so a missing key gives 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Because this is a separate nested class, its map is initialised on the first access to sKeys
   * rather than when the outer class is initialised.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Keys are decoded tag strings and values are resource ids from LibCommonLayouts, with 25
     * entries, one per layout. If two decoded keys were equal, HashMap.put would keep only the
     * later value.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(25);

    static {
      // Each key is decoded during class initialisation, so any exception thrown by a decoder
      // would surface as an initialisation error on the first getLayoutId call.
      sKeys.put(ByteStringDecoder.decode(new byte[]{ }, 49), LibCommonLayouts.libcommon_ad_render_banner_native);
      sKeys.put(ByteStringDecoder.decode(new byte[]{ }, 222), LibCommonLayouts.libcommon_dialog_award);
      sKeys.put(ByteStringDecoder.decode(new byte[]{ }, 34), LibCommonLayouts.libcommon_dialog_award_double_red_packet);
      sKeys.put(StringDecoder.decode(new byte[]{ }, 177), LibCommonLayouts.libcommon_dialog_award_red_packet);
      sKeys.put(ByteStringDecoder.decode(new byte[]{ }, 201), LibCommonLayouts.libcommon_dialog_card_reissue);
      sKeys.put(StringDecoder.decode(new byte[]{ }, 4), LibCommonLayouts.libcommon_dialog_money_task);
      sKeys.put(StringDecoder.decode(new byte[]{ }, 185), LibCommonLayouts.libcommon_dialog_more_gold);
      sKeys.put(ByteStringDecoder.decode(new byte[]{ }, 35), LibCommonLayouts.libcommon_dialog_red_packet);
      sKeys.put(StringDecoder.decode(new byte[]{ }, 229), LibCommonLayouts.libcommon_dialog_un_red_packet);
      sKeys.put(StringDecoder.decode(new byte[]{ }, 97), LibCommonLayouts.libcommon_dialog_withdraw_cash);
      sKeys.put(ByteStringDecoder.decode(new byte[]{ }, 209), LibCommonLayouts.libcommon_fragment_ralnotix_rule_dialog);
      sKeys.put(StringDecoder.decode(new byte[]{ }, 41), LibCommonLayouts.libcommon_fragment_dial_suc_dialog);
      sKeys.put(StringDecoder.decode(new byte[]{ }, 161), LibCommonLayouts.libcommon_fragment_game_guide_dialog);
      sKeys.put(StringDecoder.decode(new byte[]{ }, 64), LibCommonLayouts.libcommon_fragment_gift_big_dialog);
      sKeys.put(StringDecoder.decode(new byte[]{ }, 37), LibCommonLayouts.libcommon_fragment_header);
      sKeys.put(StringDecoder.decode(new byte[]{ }, 78), LibCommonLayouts.libcommon_fragment_loading_dialog);
      sKeys.put(StringDecoder.decode(new byte[]{ }, 129), LibCommonLayouts.libcommon_fragment_lottery_red_packet);
      sKeys.put(StringDecoder.decode(new byte[]{ }, 199), LibCommonLayouts.libcommon_fragment_lottery_red_packet_suc);
      sKeys.put(ByteStringDecoder.decode(new byte[]{ }, 40), LibCommonLayouts.libcommon_fragment_open_red_packet);
      sKeys.put(ByteStringDecoder.decode(new byte[]{ }, 174), LibCommonLayouts.libcommon_fragment_phrase_wrong_tips_dialog);
      sKeys.put(ByteStringDecoder.decode(new byte[]{ }, 7), LibCommonLayouts.libcommon_fragment_stage_dialolg);
      sKeys.put(ByteStringDecoder.decode(new byte[]{ }, 203), LibCommonLayouts.libcommon_intro_guide_dialog);
      sKeys.put(ByteStringDecoder.decode(new byte[]{ }, 103), LibCommonLayouts.libcommon_layout_cash_progress);
      sKeys.put(ByteStringDecoder.decode(new byte[]{ }, 120), LibCommonLayouts.libcommon_render_inner_native);
      sKeys.put(StringDecoder.decode(new byte[]{ }, 186), LibCommonLayouts.libcommon_view_dialog_page_template);
    }
  }

  /**
   * Returns null for every id, so this mapper supplies no names for binding-resource ids.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
