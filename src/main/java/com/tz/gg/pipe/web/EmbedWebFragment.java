/*
 * Hosts an embedded web page under a toolbar: after ARouter injects the title, page URL and extra
 * script from the arguments, the fragment shows the title and hands toolbar navigation to a
 * SearchHost activity. It then builds a second route carrying the URL and script, casts the result
 * to AdTargeting and adds it to its container under a fixed tag. Checking that tag first means the
 * child is added only once, so a restored child after recreation is not stacked with a duplicate.
 */
package com.tz.gg.pipe.web;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.HashMap;

import app.strings.codec.ByteStringDecoder;
import app.strings.StringDecoder;
import app.base.ui.SearchHost;
import app.base.ui.BaseActivity;
import app.framework.kit.ui.view.fragment.BaseFragment;
import app.framework.page.base.view.host.AdTargeting;
import app.modules.common.pipe.databinding.LayoutWebEmbedBinding;

@Route(path = "/pipe/sense/web/embed")
public final class EmbedWebFragment extends BaseFragment<LayoutWebEmbedBinding> {
    /**
     * May stay null, so clearCache checks before clearing it.
     */
    public HashMap cache;

    @Autowired(name = "title", required = false)
    public String title;

    /**
     * Unlike title and extJs, this argument is not marked optional.
     */
    @Autowired(name = "webUrl")
    public String webUrl;

    @Autowired(name = "extJs", required = false)
    public String extJs;

    @Override
    public void clearCache() {
        HashMap hashMap = this.cache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public LayoutWebEmbedBinding createView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        LayoutWebEmbedBinding binding = LayoutWebEmbedBinding.inflate(layoutInflater, viewGroup, false);
        return binding;
    }

    /**
     * Empty defaults keep the fields non-null until injection runs, though injection can still set
     * them to null.
     */
    public EmbedWebFragment() {
        this.title = "";
        this.webUrl = "";
        this.extJs = "";
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Injection has to come first, because the toolbar title and the route built below read
        // title, webUrl and extJs.
        ARouter.getInstance().inject(this);
        Toolbar toolbar = ((LayoutWebEmbedBinding) getTabsBinding()).toolbar;
        toolbar.setTitle(this.title);
        ((LayoutWebEmbedBinding) getTabsBinding()).toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                FragmentActivity activity = EmbedWebFragment.this.getActivity();
                // Only a hosting SearchHost activity handles the back navigation
                BaseActivity host = activity instanceof SearchHost ? (SearchHost) activity : null;
                // When the host activity is not a SearchHost, the click does nothing.
                if (host != null) {
                    host.goBack();
                }
            }
        });
        // The child fragment manager restores the earlier child after recreation, so finding it by
        // tag skips building a second one.
        if (getChildFragmentManager().findFragmentByTag(ByteStringDecoder.decode(new byte[]{}, 105)) != null) {
            return;
        }
        Object navigation = ARouter.getInstance().build(StringDecoder.decode(new byte[]{}, 115)).withString(StringDecoder.decode(new byte[]{}, 24), this.webUrl).withString(StringDecoder.decode(new byte[]{}, 203), this.extJs).navigation();
        // A route that returns an object of another type throws ClassCastException at this cast.
        AdTargeting adTargeting = (AdTargeting) navigation;
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.add(((LayoutWebEmbedBinding) getTabsBinding()).container.getId(), adTargeting, ByteStringDecoder.decode(new byte[]{}, 105));
        // Allows the add even after state has been saved, at the risk that this transaction is
        // missing if the activity is restored from that saved state.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Empties the cache once the view is gone.
        clearCache();
    }
}
