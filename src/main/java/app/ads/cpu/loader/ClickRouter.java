/*
 * Sits in a chain of ViewBinder handlers and routes feed item clicks. bind first records an
 * analytics event for matching titles, then unwraps the item's payload. A CpuAdItem payload
 * handles the click itself, and anything else goes to the next binder.
 */
package app.ads.cpu.loader;

import android.view.View;

import java.util.LinkedHashMap;
import java.util.Map;

import app.ads.request.BaseItem;
import app.ads.request.TabItemMapper;
import app.ads.request.ViewBinder;

import analytics.throttle.EventDispatcher;

import app.strings.codec.core.bytes.SecondaryStringDecoder;
import app.strings.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

/**
 * 拦截信息流项的点击：CPU 卡片交给其 IBasicCPUData 处理，其余交给下一个处理器。
 */
public final class ClickRouter implements ViewBinder {

    /**
     * Next handler in the chain. It may be null, in which case clicks on non-CPU items are simply
     * dropped.
     */
    public final ViewBinder next;

    public ClickRouter(ViewBinder next) {
        this.next = next;
    }

    @Override
    public void bind(BaseItem item, View anchor) {
        Intrinsics.checkNotNullParameter(item, SecondaryStringDecoder.decode(new byte[]{}, 230));
        trackEvent(item);
        Object payload = TabItemMapper.unwrapValue(item);
        if (payload instanceof CpuAdItem) {
            ((CpuAdItem) payload).dispatchClick(anchor);
        } else if (next != null) {
            next.bind(item, anchor);
        }
    }

    public final void trackEvent(BaseItem item) {
        String title = item.getTitle();
        // The hashCode comparison is a cheap filter before the full equals. Only a title equal to
        // the decoded constant emits an event, and its single parameter is the summary converted
        // to a String.
        if (title.hashCode() == 93498907 && title.equals(SecondaryStringDecoder.decode(new byte[]{}, 78))) {
            Map<String, String> params = new LinkedHashMap<>();
            params.put(SecondaryStringDecoder.decode(new byte[]{}, 202), item.getSummary().toString());
            EventDispatcher.dispatch(StringDecoder.decode(new byte[]{}, 76), params);
        }
    }

}
