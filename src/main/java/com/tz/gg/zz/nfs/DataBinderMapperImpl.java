/*
 * Provides the Android data binding lookup for this module: it turns a layout resource id, or a
 * layout tag name, into the generated binding class for that layout. A caller passes a resource id
 * to getDataBinder, which uses layoutIds to get a local index from 1 to 23. It then checks the
 * root view's tag against the expected text for that index and builds the matching binding, or
 * throws if the tag differs. LayoutNameLookup goes the other way, from tag name to resource id,
 * for getLayoutId. collectDependencies lists the mappers of other modules, which handle layouts
 * that this class does not map.
 */
package com.tz.gg.zz.nfs;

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
import app.ads.request.FeedLayouts;
import app.ui.databinding2.AdCardsBinding;
import app.ui.databinding2.AdTmplImageTextBinding;
import app.ui.databinding2.AdTmplMediaPBinding;
import app.ui.databinding2.AdTmplMediaVBinding;
import app.ui.databinding2.BatChaKlContainerBinding;
import app.ui.databinding2.CardScreenBinding;
import app.ui.databinding2.ContentAdViewBinding;
import app.ui.databinding2.DialogLockscreenContainerBinding;
import app.ui.databinding2.EmptyScreenBinding;
import app.ui.databinding2.FeedRefreshBindingImpl;
import app.ui.databinding2.FragmentScenesBatrryPreBinding;
import app.ui.databinding2.FragmentScenesBinding;
import app.ui.databinding2.FragmentScenesClipPreBinding;
import app.ui.databinding2.FragmentScenesPreApkBinding;
import app.ui.databinding2.FragmentScenesPreBinding;
import app.ui.databinding2.FragmentScenesResultBinding;
import app.ui.databinding2.FragmentScenesTaskBinding;
import app.ui.databinding2.NewsResultAdNativeBinding;
import app.ui.databinding2.PreAppInstallBindingImpl;
import app.ui.databinding2.TabNewsFeedListBinding;
import app.ui.databinding2.UnlockAdVideoBinding;
import app.ui.databinding2.UnlockRedPackPlusBinding;
import app.ui.databinding2.UnlockTemp1Binding;

/**
 * Layouts missing from layoutIds get null or 0 from the lookups, so other mappers can handle them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Maps layout resource ids to the local binding index used in the switch below.
    public static final SparseIntArray layoutIds = new SparseIntArray(23);

    static {
        // Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
        // always means the layout is not mapped here. Each index must match its case in the
        // single-view getDataBinder switch. Adding a layout means adding a put here, a case there,
        // and a tag entry in LayoutNameLookup.
        layoutIds.put(FeedLayouts.cs__layout_ad_cards, 1);
        layoutIds.put(FeedLayouts.cs__layout_card_screen, 2);
        layoutIds.put(FeedLayouts.ec__layout_empty_screen, 3);
        layoutIds.put(FeedLayouts.es_content_ad_view, 4);
        layoutIds.put(FeedLayouts.lsc__layout_bat_cha_kl_container, 5);
        layoutIds.put(FeedLayouts.lsc__layout_dialog_lockscreen_container, 6);
        layoutIds.put(FeedLayouts.news_result_ad_native_layout, 7);
        layoutIds.put(FeedLayouts.nf__ad_tmpl_image_text, 8);
        layoutIds.put(FeedLayouts.nf__ad_tmpl_media_p, 9);
        layoutIds.put(FeedLayouts.nf__ad_tmpl_media_v, 10);
        layoutIds.put(FeedLayouts.nf__inc_news_feed_list, 11);
        layoutIds.put(FeedLayouts.nf__layout_tab_news_feed_list, 12);
        layoutIds.put(FeedLayouts.nf_fragment_scenes, 13);
        layoutIds.put(FeedLayouts.nf_fragment_scenes_batrry_pre, 14);
        layoutIds.put(FeedLayouts.nf_fragment_scenes_clip_pre, 15);
        layoutIds.put(FeedLayouts.nf_fragment_scenes_pre, 16);
        layoutIds.put(FeedLayouts.nf_fragment_scenes_pre_apk, 17);
        layoutIds.put(FeedLayouts.nf_fragment_scenes_pre_app_install, 18);
        layoutIds.put(FeedLayouts.nf_fragment_scenes_result, 19);
        layoutIds.put(FeedLayouts.nf_fragment_scenes_task, 20);
        layoutIds.put(FeedLayouts.ul__layout_unlock_ad_video, 21);
        layoutIds.put(FeedLayouts.ul__layout_unlock_red_pack_plus, 22);
        // This is the 23rd entry, which fills the initial capacity given above.
        layoutIds.put(FeedLayouts.ul__layout_unlock_temp1, 23);
    }

    /**
     * Handles layouts whose root is split over several views, such as merge roots. It only checks
     * the first view's tag for a mapped layout and returns null in every case.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read, so the indexing below cannot
        // go out of bounds.
        if (views == null || views.length == 0) {
            return null;
        }
        // The result is 0 for any resource id that was not put in layoutIds.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only views[0] is inspected; the other views in the array are not read.
            final Object tag = views[0].getTag();
            if (tag == null) {
                // A mapped layout whose first view has no tag fails here with a RuntimeException
                // rather than returning null.
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 86));
            }
        }
        // Reached both for unmapped ids and for mapped ids whose tag is present.
        return null;
    }

    /**
     * The single-root lookup. For example, a layoutId of FeedLayouts.nf_fragment_scenes gives
     * index 13 from layoutIds, so case 13 runs. If the tag matches, it returns a
     * FragmentScenesBinding; otherwise it throws IllegalArgumentException. An unmapped id gives 0
     * and falls through to return null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // view is dereferenced only after this check passes, so a null view with an unmapped id
        // returns null instead of throwing.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A mapped layout must carry a tag on its root view; a missing tag throws before the
            // switch is reached.
            if (tag == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 241));
            }
            // Each case follows one pattern: compare the decoded expected tag to the view's tag
            // with equals, construct the binding on a match, or throw with the decoded message
            // plus the actual tag.
            switch (localizedLayoutId) {
                case 1: {
                    // The decoded String is the receiver of equals, so a tag of any other type, or
                    // a different string, fails the match.
                    if (StringDecoder2.decode(new byte[]{}, 23).equals(tag)) {
                        return new AdCardsBinding(bindingComponent, view);
                    }
                    // String concatenation turns the tag into text with String.valueOf, so the
                    // message shows the tag that did not match.
                    throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, 103) + tag);
                }
                case 2: {
                    if (StringDecoder2.decode(new byte[]{}, 208).equals(tag)) {
                        return new CardScreenBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 203) + tag);
                }
                case 3: {
                    if (StringDecoder2.decode(new byte[]{}, 118).equals(tag)) {
                        return new EmptyScreenBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, 72) + tag);
                }
                case 4: {
                    if (StringDecoder2.decode(new byte[]{}, 31).equals(tag)) {
                        return new ContentAdViewBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, 32) + tag);
                }
                case 5: {
                    if (StringDecoder2.decode(new byte[]{}, 1).equals(tag)) {
                        return new BatChaKlContainerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, 101) + tag);
                }
                case 6: {
                    if (StringDecoder2.decode(new byte[]{}, 244).equals(tag)) {
                        return new DialogLockscreenContainerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 49) + tag);
                }
                case 7: {
                    if (StringDecoder2.decode(new byte[]{}, 199).equals(tag)) {
                        return new NewsResultAdNativeBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, 59) + tag);
                }
                case 8: {
                    if (StringDecoder.decode(new byte[]{}, 189).equals(tag)) {
                        return new AdTmplImageTextBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, 76) + tag);
                }
                case 9: {
                    if (StringDecoder2.decode(new byte[]{}, 183).equals(tag)) {
                        return new AdTmplMediaPBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, 156) + tag);
                }
                case 10: {
                    // Uses the same decoder call and argument as case 5, so both layouts accept
                    // the same tag value.
                    if (StringDecoder2.decode(new byte[]{}, 1).equals(tag)) {
                        return new AdTmplMediaVBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 229) + tag);
                }
                case 11: {
                    if (StringDecoder2.decode(new byte[]{}, 176).equals(tag)) {
                        // The class built here ends in Impl, unlike most cases, which build the
                        // Binding class directly.
                        return new FeedRefreshBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, 85) + tag);
                }
                case 12: {
                    if (StringDecoder2.decode(new byte[]{}, 225).equals(tag)) {
                        return new TabNewsFeedListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 37) + tag);
                }
                case 13: {
                    if (StringDecoder2.decode(new byte[]{}, 106).equals(tag)) {
                        return new FragmentScenesBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 13) + tag);
                }
                case 14: {
                    if (StringDecoder.decode(new byte[]{}, 112).equals(tag)) {
                        return new FragmentScenesBatrryPreBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 140) + tag);
                }
                case 15: {
                    if (StringDecoder2.decode(new byte[]{}, 99).equals(tag)) {
                        return new FragmentScenesClipPreBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 218) + tag);
                }
                case 16: {
                    if (StringDecoder2.decode(new byte[]{}, 215).equals(tag)) {
                        return new FragmentScenesPreBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 227) + tag);
                }
                case 17: {
                    if (StringDecoder2.decode(new byte[]{}, 43).equals(tag)) {
                        return new FragmentScenesPreApkBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, 218) + tag);
                }
                case 18: {
                    if (StringDecoder.decode(new byte[]{}, 199).equals(tag)) {
                        // Like case 11, this case builds an Impl class.
                        return new PreAppInstallBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 147) + tag);
                }
                case 19: {
                    if (StringDecoder.decode(new byte[]{}, 227).equals(tag)) {
                        return new FragmentScenesResultBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, 192) + tag);
                }
                case 20: {
                    if (StringDecoder.decode(new byte[]{}, 129).equals(tag)) {
                        return new FragmentScenesTaskBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, 140) + tag);
                }
                case 21: {
                    if (StringDecoder2.decode(new byte[]{}, 130).equals(tag)) {
                        return new UnlockAdVideoBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, 207) + tag);
                }
                case 22: {
                    if (StringDecoder.decode(new byte[]{}, 215).equals(tag)) {
                        return new UnlockRedPackPlusBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, 68) + tag);
                }
                case 23: {
                    if (StringDecoder2.decode(new byte[]{}, 238).equals(tag)) {
                        return new UnlockTemp1Binding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, 242) + tag);
                }
            }
        }
        // Reached only when layoutId is unmapped, since every index from 1 to 23 has a case that
        // returns or throws.
        return null;
    }

    /**
     * Returns a new list on each call, holding one fresh mapper for each dependent module. Data
     * binding uses these mappers to resolve layouts and tags that the tables in this class do not
     * cover.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 12 equals the number of add calls below, so the list never grows.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
        // This is the library's own base adapters mapper, listed first; the rest are mappers of
        // the app's modules.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
        result.add(new com.dn.vi.ext.DataBinderMapperImpl());
        result.add(new com.vellafen.admodule.DataBinderMapperImpl());
        result.add(new com.vellafen.api.DataBinderMapperImpl());
        result.add(new com.vellafen.cleancore.DataBinderMapperImpl());
        result.add(new com.vellafen.openlib.DataBinderMapperImpl());
        result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
        result.add(new com.tz.gg.kits.DataBinderMapperImpl());
        result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
        result.add(new com.vig.ads.embed.DataBinderMapperImpl());
        // The caller owns the returned list; no field keeps a reference to it.
        return result;
    }

    /**
     * Maps a layout tag name to its resource id through LayoutNameLookup. It returns 0 for a null
     * tag or for any name not in the table.
     */
    @Override
    public int getLayoutId(String tag) {
        // Checked first so that a null tag returns 0 and is never used as a map key.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutNameLookup.layoutNames.get(tag);
        // The explicit null check avoids a NullPointerException when unboxing a missing entry; for
        // example, an unknown name gives null from get, and this line returns 0.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns null for every localId, so this mapper gives no names for binding resource ids.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // The argument is ignored.
        return null;
    }

    // Maps layout tag names to layout resource ids.
    public static class LayoutNameLookup {
        /**
         * There are 23 entries, one for each layout in layoutIds. A HashMap with a requested
         * capacity of 23 gets a table of 32 and a resize threshold of 24, so all 23 puts fit
         * without a rehash.
         */
        public static final HashMap<String, Integer> layoutNames = new HashMap<String, Integer>(23);

        static {
            // Keys are decoded when this nested class is initialised, which is the first time
            // layoutNames is used, such as from getLayoutId. If two decoded keys were equal, the
            // later put would replace the earlier mapping.
            layoutNames.put(StringDecoder2.decode(new byte[]{}, 253), FeedLayouts.cs__layout_ad_cards);
            layoutNames.put(StringDecoder2.decode(new byte[]{}, 108), FeedLayouts.cs__layout_card_screen);
            layoutNames.put(StringDecoder2.decode(new byte[]{}, 195), FeedLayouts.ec__layout_empty_screen);
            layoutNames.put(StringDecoder2.decode(new byte[]{}, 101), FeedLayouts.es_content_ad_view);
            layoutNames.put(StringDecoder2.decode(new byte[]{}, 164), FeedLayouts.lsc__layout_bat_cha_kl_container);
            layoutNames.put(StringDecoder.decode(new byte[]{}, 20), FeedLayouts.lsc__layout_dialog_lockscreen_container);
            layoutNames.put(StringDecoder2.decode(new byte[]{}, 137), FeedLayouts.news_result_ad_native_layout);
            layoutNames.put(StringDecoder.decode(new byte[]{}, 232), FeedLayouts.nf__ad_tmpl_image_text);
            layoutNames.put(StringDecoder.decode(new byte[]{}, 99), FeedLayouts.nf__ad_tmpl_media_p);
            layoutNames.put(StringDecoder.decode(new byte[]{}, 154), FeedLayouts.nf__ad_tmpl_media_v);
            layoutNames.put(StringDecoder2.decode(new byte[]{}, 89), FeedLayouts.nf__inc_news_feed_list);
            layoutNames.put(StringDecoder.decode(new byte[]{}, 168), FeedLayouts.nf__layout_tab_news_feed_list);
            layoutNames.put(StringDecoder.decode(new byte[]{}, 183), FeedLayouts.nf_fragment_scenes);
            layoutNames.put(StringDecoder2.decode(new byte[]{}, 254), FeedLayouts.nf_fragment_scenes_batrry_pre);
            layoutNames.put(StringDecoder2.decode(new byte[]{}, 60), FeedLayouts.nf_fragment_scenes_clip_pre);
            layoutNames.put(StringDecoder.decode(new byte[]{}, 229), FeedLayouts.nf_fragment_scenes_pre);
            layoutNames.put(StringDecoder2.decode(new byte[]{}, 128), FeedLayouts.nf_fragment_scenes_pre_apk);
            layoutNames.put(StringDecoder2.decode(new byte[]{}, 119), FeedLayouts.nf_fragment_scenes_pre_app_install);
            layoutNames.put(StringDecoder.decode(new byte[]{}, 101), FeedLayouts.nf_fragment_scenes_result);
            layoutNames.put(StringDecoder2.decode(new byte[]{}, 40), FeedLayouts.nf_fragment_scenes_task);
            layoutNames.put(StringDecoder2.decode(new byte[]{}, 59), FeedLayouts.ul__layout_unlock_ad_video);
            layoutNames.put(StringDecoder.decode(new byte[]{}, 72), FeedLayouts.ul__layout_unlock_red_pack_plus);
            // The values are the same resource ids used as keys in layoutIds, so a name found here
            // can be passed on to getDataBinder.
            layoutNames.put(StringDecoder.decode(new byte[]{}, 17), FeedLayouts.ul__layout_unlock_temp1);
        }
    }
}
