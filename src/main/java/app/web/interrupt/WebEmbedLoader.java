/*
 * Fills an embedded web slot with a banner ad. When the group's context has no activity, it logs a
 * warning and stops. Inner embeds get horizontal page padding. It then asks the banner manager for
 * a banner hosted in the group, and CloseCallback closes the slot's Closeable when the banner is
 * closed or skipped.
 */
package app.web.interrupt;

import android.content.Context;
import android.view.ViewGroup;

import java.io.Closeable;

import app.logging.Logger;
import app.base.lib.common.util.android.DisplayUtils;
import app.base.core.kit.ui.context.helpers.ContextUtils;
import app.common.base.res.text.strings.Texts;
import app.strings.StringDecoder;
import app.fragment.factory2.ScreenConfig;
import ads.banner.BannerAdManager;
import app.ui.container.host.HostFactory;
import app.webkit.embed.core.slot.SlotLoader;
import app.webkit.embed.core.slot.SlotMode;

public final class WebEmbedLoader implements SlotLoader {

    @Override
    public void loadInto(ViewGroup group, Closeable closeable, SlotMode mode) {
        Context context = group.getContext();
        // Without an activity, no banner is created; the warning names the context's class, or
        // null when there is no context.
        if (ContextUtils.findActivity(context, null, 1, null) == null) {
            Logger.Tagged it = ScreenConfig.instance.getLogger();
            StringBuilder message = new StringBuilder().append(StringDecoder.decode(new byte[]{}, 156));
            Class cls = context != null ? context.getClass() : null;
            it.warn(message.append(cls != null ? cls.getName() : null).toString());
            return;
        }
        if (mode == SlotMode.INNER_EMBED) {
            int value = DisplayUtils.Companion.getPagePadding();
            // Only the left and right padding are set; top and bottom are reset to zero.
            group.setPadding(value, 0, value, 0);
        }
        String slotId = Texts.bannerSlotId();
        BannerAdManager manager = BannerAdManager.COMPANION.getManager();
        // 60: the four arguments after the host take their defaults
        BannerAdManager.createBanner$default(manager, slotId, HostFactory.create(group), null, null, 0, 0, new CloseCallback<>(closeable), 60, null);
    }
}
