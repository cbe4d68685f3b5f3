/*
 * Exposes the toolbar and web container view ids from the app's R class as constants; the private
 * constructor prevents instances.
 */
package com.pipe.browser.web;

import net.kandroidlua.fectspower.exy.rql.R;

public final class StyleableIds {
    public static final int toolbarContainer = R.id.toolbarContainer;
    public static final int webContainer = R.id.webContainer;

    private StyleableIds() {
    }
}
