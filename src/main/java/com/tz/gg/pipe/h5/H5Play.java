/*
 * ARouter provider contract reporting, for a given Context, whether its feature is supported.
 */
package com.tz.gg.pipe.h5;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface H5Play extends IProvider {
    boolean isSupported(Context context);
}
