/*
 * ARouter provider that maps a URL to the WebPageCallback for that page.
 */
package com.tz.gg.pipe.web;

import com.alibaba.android.arouter.facade.template.IProvider;

import app.web.WebPageCallback;

public interface WebViewInterruptServer extends IProvider {

    WebPageCallback resolvePage(String url);
}
