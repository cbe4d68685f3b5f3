/*
 * Service contract for ARouter: given a context and ad parameters, an implementation returns a
 * FragmentFactory for a video source.
 */
package com.tz.gg.thrid.kuaishou;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

import sdk.ads.data.AdParams;
import app.fragment.holder.FragmentFactory;

public interface KuaiShouVideo extends IProvider {
    FragmentFactory createVideoSource(Context context, AdParams adParams);
}
