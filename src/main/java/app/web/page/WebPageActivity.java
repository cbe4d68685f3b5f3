/*
 * Hosts a web page screen: on creation it reads page parameters from a shared service registry and
 * closes itself if they are missing. Otherwise it applies the parameters to itself, registers them
 * again under another key, and resolves two fragments through ARouter paths to fill the toolbar
 * and web containers. The BrowserController view model is built lazily on first access and scoped
 * to this activity. Activity results are forwarded to it.
 */
package app.web.page;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import com.core.common.base.ui.page.SearchHost;
import app.framework.page.base.view.host.AdTargeting;
import com.core.common.base.ui.service.Services;
import com.pipe.browser.web.StyleableIds;
import app.file.opener.LayoutIds;
import app.web.BrowserController;
import app.web.Router.WebParams;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Route(path = "/pipe/page/web")
public final class WebPageActivity extends SearchHost {
    public String referer;
    public String title;
    public String url;
    public String source;
    public final int toolbarContainerId = StyleableIds.toolbarContainer;
    /**
     * Holds the lazy view model; it is created on the first getWebViewModel call, and later calls
     * return the same instance.
     */
    public final Lazy webViewModel$delegate;
    public final int webContainerId = StyleableIds.webContainer;
    public boolean showProgress;
    public String progressText;
    public boolean fullScreen;

    public WebPageActivity() {
        StringDecoder.decode(new byte[]{}, 186);
        webViewModel$delegate = LazyKt.lazy(new WebViewModelLazy());
    }

    public final BrowserController getWebViewModel() {
        return (BrowserController) this.webViewModel$delegate.getValue();
    }

    @Override
    public void setLayout() {
        setContentView(LayoutIds.pi__activity_toolbar_web);
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Every result is forwarded whatever its request code, after the superclass has handled
        // it, so the controller must ignore codes it did not start.
        getWebViewModel().handleFileResult(i, i2, intent);
    }

    @Override
    public void onCreate(Bundle bundle) {
        AdTargeting adTargeting;
        super.onCreate(bundle);
        Services.ServiceLocator instance = Services.INSTANCE;
        instance.getRegistry();
        // The registry returns a plain Object; a value of any other type is treated the same as no
        // value.
        Object find = instance.getRegistry().find(StringDecoder2.decode(new byte[]{}, 147));
        if (!(find instanceof WebParams)) {
            find = null;
        }
        final WebParams webParams = (WebParams) find;
        // Without page parameters there is nothing to show.
        if (webParams == null) {
            finish();
            return;
        }
        // The parameters are applied before they are registered under the second key, so anything
        // reading that key sees them already applied.
        webParams.applyToRequest(this);
        instance.getRegistry().register(StringDecoder.decode(new byte[]{}, 235), webParams);
        ARouter instance2 = ARouter.getInstance();
        Intrinsics.checkNotNullExpressionValue(instance2, StringDecoder2.decode(new byte[]{}, 114));
        // Both fragments must resolve before either is added: a null from either route throws, and
        // no fragment is attached.
        Object navigation = instance2.build(StringDecoder2.decode(new byte[]{}, 2)).navigation();
        if (navigation != null) {
            AdTargeting adTargeting2 = (AdTargeting) navigation;
            ARouter instance3 = ARouter.getInstance();
            Intrinsics.checkNotNullExpressionValue(instance3, StringDecoder2.decode(new byte[]{}, 200));
            Object navigation2 = instance3.build(StringDecoder.decode(new byte[]{}, 69)).navigation();
            if (navigation2 != null) {
                adTargeting = (AdTargeting) navigation2;
                // The toolbar fragment is added before the web fragment, each in its own
                // transaction.
                addFragment(adTargeting2, this.toolbarContainerId);
                addFragment(adTargeting, this.webContainerId);
                return;
            }
            throw new NullPointerException(StringDecoder2.decode(new byte[]{}, 57));
        }
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, 161));
    }

    /**
     * Each call commits a separate transaction that allows state loss, so adding after the state
     * is saved does not throw, but the change may not be restored. The transition value is the
     * fade transition constant.
     */
    public final void addFragment(AdTargeting browserFragment2, int i) {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, StringDecoder2.decode(new byte[]{}, 97));
        FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
        Intrinsics.checkNotNullExpressionValue(beginTransaction, StringDecoder2.decode(new byte[]{}, 198));
        beginTransaction.add(i, browserFragment2);
        beginTransaction.setTransition(4099);
        beginTransaction.commitAllowingStateLoss();
    }

    final class WebViewModelLazy extends Lambda<BrowserController> implements Function0<BrowserController> {
        WebViewModelLazy() {
            super(0);
        }

        @Override
        public final BrowserController invoke() {
            // The provider is scoped to this activity, so the same controller survives
            // configuration changes. NewInstanceFactory needs BrowserController to have a public
            // no-argument constructor.
            ViewModel viewModel = new ViewModelProvider(WebPageActivity.this, new ViewModelProvider.NewInstanceFactory()).get(BrowserController.class);
            Intrinsics.checkNotNullExpressionValue(viewModel, StringDecoder.decode(new byte[]{}, 162));
            return (BrowserController) viewModel;
        }
    }
}
