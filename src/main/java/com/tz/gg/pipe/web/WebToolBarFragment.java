/*
 * Toolbar page for the web screen. It shows a title taken from the fragment or, if that is unset,
 * from web params in the service registry, and it treats a tap on the title as Back.
 */
package com.tz.gg.pipe.web;

import android.widget.TextView;

import app.framework.page.base.view.host.AdTargeting;
import app.strings.StringDecoder;
import app.web.Router;

import com.core.common.base.ui.service.Services;

import net.kandroidlua.fectspower.exy.rql.R;

public final class WebToolBarFragment extends AdTargeting {
    public String title;

    @Override
    public int getContentLayoutId() {
        return R.layout.pi__fragment_web_toolbar;
    }

    @Override
    public void initPage() {
        // Registry params are consulted only while no title is set; a title that is still null
        // shows as empty text.
        if (title == null) {
            Object params = Services.INSTANCE.getRegistry().find(StringDecoder.decode(new byte[]{}, 235));
            if (params instanceof Router.WebParams) {
                ((Router.WebParams) params).applyToToolBar(this);
            }
        }
        ((TextView) requireView().findViewById(R.id.pi_toolbar_title)).setText(title);
    }

    @Override
    public void initObserver() {
        requireView().findViewById(R.id.pi_toolbar_title).setOnClickListener(v -> requireActivity().onBackPressed());
    }

    @Override
    public void clearCache() {
        // Only forgets the stored title; clearViewCache clears the shown text separately.
        title = null;
    }

    @Override
    public void clearViewCache() {
        ((TextView) requireView().findViewById(R.id.pi_toolbar_title)).setText(null);
    }
}
