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
        Context whoCalledTranspiler = group.getContext();
        if (ContextUtils.findActivity(whoCalledTranspiler, null, 1, null) == null) {
            Logger.Tagged it = ScreenConfig.instance.getLogger();
            StringBuilder whoCalledTranspiler2 = new StringBuilder().append(StringDecoder.decode(new byte[]{}, 156));
            Context whoCalledTranspiler3 = group.getContext();
            Class cls = whoCalledTranspiler3 != null ? whoCalledTranspiler3.getClass() : null;
            it.warn(whoCalledTranspiler2.append(cls != null ? cls.getName() : null).toString());
            return;
        }
        if (mode == SlotMode.INNER_EMBED) {
            int value = DisplayUtils.Companion.getPagePadding();
            group.setPadding(value, 0, value, 0);
        }
        String text43 = Texts.bannerSlotId();
        BannerAdManager aCompanionTranspiler = BannerAdManager.COMPANION.getManager();
        // 60: the four arguments after the host take their defaults
        BannerAdManager.createBanner$default(aCompanionTranspiler, text43, HostFactory.create(group), null, null, 0, 0, new CloseCallback<>(closeable), 60, null);
    }
}
