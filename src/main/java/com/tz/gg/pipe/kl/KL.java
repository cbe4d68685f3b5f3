/*
 * ARouter provider exposing a NavigationListener configuration and a separate enabled flag to
 * callers.
 */
package com.tz.gg.pipe.kl;

import com.alibaba.android.arouter.facade.template.IProvider;

import app.file.opener.NavigationListener;

public interface KL extends IProvider {
    NavigationListener getConfig();

    boolean isEnabled();
}
