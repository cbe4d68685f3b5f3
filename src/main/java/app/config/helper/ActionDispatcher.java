/*
 * Holds stateless helpers for ad items: a check for whether loaded config data has a type-0 entry
 * for a key's name, a text description of an item, routing of a dispatch result to the item's
 * lifecycle calls, and copying an item's agent and ecpm into a Descriptor. None of the methods
 * depends on another's result, so they can be called in any order.
 */
package app.config.helper;

import app.ad.model.AdItem;
import app.ads.host.DispatchResult;
import ads.banner.BannerConfig;
import ads.banner.RequestConfig;
import app.cache.table.entry.Descriptor;
import app.cache.table.entry.Index;
import app.cache.table.entry.Pair;
import app.cache.table.entry.State;
import app.ui.logging.TaggedLogger;

import kotlin.text.StringsKt;

import app.strings.codec.ByteStringDecoder;
import app.strings.StringDecoder;

public final class ActionDispatcher {
    /**
     * The class has no other fields, so every caller shares this one instance and no call leaves
     * state behind for the next.
     */
    public static final ActionDispatcher INSTANCE = new ActionDispatcher();

    public final boolean canHandle(Pair key) {
        Index index = RequestConfig.Companion.getInstance().getConfigData();
        // A null index means no config data is available, which gives false rather than an
        // exception; key itself must be non-null because its name is read unguarded.
        return index != null && index.hasEntryOfType(key.getName(), 0);
    }

    public final String describe(AdItem adItem) {
        // A null item gives one fixed decoded string; otherwise decoded separators are placed
        // between position name, type, strategy name, agent, id and ecpm, in that order.
        return adItem == null ? ByteStringDecoder.decode(new byte[]{}, 204) : StringDecoder.decode(new byte[]{}, 158) + adItem.getPositionName() + ByteStringDecoder.decode(new byte[]{}, 246) + adItem.getType() + ByteStringDecoder.decode(new byte[]{}, 186) + adItem.getStrategyName() + StringDecoder.decode(new byte[]{}, 181) + adItem.getAgent() + ByteStringDecoder.decode(new byte[]{}, 192) + adItem.getId() + ByteStringDecoder.decode(new byte[]{}, 29) + adItem.getEcpm();
    }

    public final void dispatch(AdItem adItem, DispatchResult action) {
        // The action is logged before the switch, so a null action is still logged and then throws
        // NullPointerException at the switch.
        TaggedLogger.log(BannerConfig.INSTANCE, ByteStringDecoder.decode(new byte[]{}, 174), ByteStringDecoder.decode(new byte[]{}, 61) + action, null, 4, null);
        // Only OPENED, LOADED and REMOVED touch the item, and they need a non-null adItem; any
        // other action is only logged.
        switch (action) {
            case OPENED:
                adItem.markOpened();
                break;
            case LOADED:
                adItem.onLoaded();
                break;
            case REMOVED:
                adItem.onRemoved();
                break;
            default:
                break;
        }
    }

    public final void applyState(AdItem adItem, Descriptor info) {
        // A null item leaves info untouched.
        if (adItem == null) {
            return;
        }
        String agent = adItem.getAgent();
        TaggedLogger.log(BannerConfig.INSTANCE, StringDecoder.decode(new byte[]{}, 74), StringDecoder.decode(new byte[]{}, 137) + agent, null, 4, null);
        // Agent names are compared case-insensitively; an unmatched agent falls back to OTHER.
        info.setState(StringsKt.equals(StringDecoder.decode(new byte[]{}, 24), agent, true) ? State.ALPHA : StringsKt.equals(ByteStringDecoder.decode(new byte[]{}, 42), agent, true) ? State.BETA : StringsKt.equals(StringDecoder.decode(new byte[]{}, 202), agent, true) ? State.GAMMA : StringsKt.equals(ByteStringDecoder.decode(new byte[]{}, 237), agent, true) ? State.DELTA : StringsKt.equals(ByteStringDecoder.decode(new byte[]{}, 123), agent, true) ? State.EPSILON : StringsKt.equals(StringDecoder.decode(new byte[]{}, 144), agent, true) ? State.ZETA : StringsKt.equals(StringDecoder.decode(new byte[]{}, 236), agent, true) ? State.ETA : State.OTHER);
        // Size is set to the ecpm after the state, even when the agent fell back to OTHER.
        info.setSize(adItem.getEcpm());
    }

    static {
        ByteStringDecoder.decode(new byte[]{}, 184);
    }
}
