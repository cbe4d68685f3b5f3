/*
 * Fills an EmbedWebFragment's title, webUrl and extJs fields from its arguments Bundle whenever
 * ARouter calls inject, reading each value under a key produced by StringDecoder.decode; the
 * fragment triggers this itself in onActivityCreated.
 */
package com.tz.gg.pipe.web;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import app.strings.StringDecoder;

public class EmbedWebFragment$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object obj) {
        this.serializationService = ARouter.getInstance().navigation(SerializationService.class);
        EmbedWebFragment embedWebFragment = (EmbedWebFragment) obj;
        // Bundle.getString returns null for a missing key, so an absent argument replaces the
        // empty default set in the fragment constructor with null.
        embedWebFragment.title = embedWebFragment.getArguments().getString(StringDecoder.decode(new byte[]{}, 228));
        embedWebFragment.webUrl = embedWebFragment.getArguments().getString(StringDecoder.decode(new byte[]{}, 186));
        embedWebFragment.extJs = embedWebFragment.getArguments().getString(StringDecoder.decode(new byte[]{}, 194));
    }
}
