package app.web.interrupt;

import android.content.Context;
import android.view.ViewGroup;

import java.io.Closeable;

import app.common.base.core.log.tree.LogTree;
import app.common.base.core.view.util.DisplayUtils;
import app.common.base.core.view.util.context.ContextUtils;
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
            LogTree.Printer it = ScreenConfig.instance.openPrimaryPrefs();
            StringBuilder whoCalledTranspiler2 = new StringBuilder().append(StringDecoder.decode(new byte[]{}, 156));
            Context whoCalledTranspiler3 = group.getContext();
            Class cls = whoCalledTranspiler3 != null ? whoCalledTranspiler3.getClass() : null;
            it.warn(whoCalledTranspiler2.append(cls != null ? cls.getName() : null).toString());
            return;
        }
        if (mode == SlotMode.INNER_EMBED) {
            int value = DisplayUtils.INSTANCE.getPagePadding();
            group.setPadding(value, 0, value, 0);
        }
        String text43 = Texts.bannerSlotId();
        BannerAdManager aCompanionTranspiler = BannerAdManager.COMPANION.getInstance();
        // 60: the four arguments after the host take their defaults
        BannerAdManager.createBanner(aCompanionTranspiler, text43, HostFactory.create(group), null, null, 0, 0, new CloseCallback<>(closeable), 60, null);
    }
}
