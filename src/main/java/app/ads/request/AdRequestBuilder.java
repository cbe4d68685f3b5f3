/*
 * Produces the Fragment that shows an ad or a page. build() either opens a page through Router
 * when placementKey is non-empty, or picks one of four Callback2 factories from the showWhenLocked
 * flag and whether a ConfigHolder is set. buildRequest then creates a HomeFragment, lets the
 * chosen Callback2 fill it through onResult, and attaches the click listener. When a container is
 * present the listener is first wrapped in a ClickRouter. The setters return this so they can be
 * chained before build(); adId and placementKey start as empty strings.
 */
package app.ads.request;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.baidu.mobads.sdk.api.AppActivity;

import app.ads.cpu.loader.ClickRouter;
import app.network.values.ConfigHolder;
import app.web.Router;
import app.framework.kit.ui.view.fragment.ContextHolder;

/**
 * 构建广告请求的 builder，根据不同的参数选择不同的请求方式.
 */
public final class AdRequestBuilder {

    public AdRequestBuilder(Context appContext, ViewBinder listener) {
        this.appContext = appContext;
        this.listener = listener;
        adId = "";
        placementKey = "";
    }

    public Context appContext;

    public ViewBinder listener;

    public String adId;

    public boolean showWhenLocked;

    /**
     * 非空时 [build] 直接打开该页面，不再构建广告请求
     */
    public String placementKey;

    public ConfigHolder container;

    /**
     * 带 container 的非锁屏请求是否改用备用的构建方法
     */
    public boolean useAlternateLoader;

    public AdRequestBuilder setAdId(String adId) {
        this.adId = adId;
        return this;
    }

    public AdRequestBuilder setShowWhenLocked(boolean showWhenLocked) {
        this.showWhenLocked = showWhenLocked;
        return this;
    }

    public AdRequestBuilder setContainer(ConfigHolder container) {
        this.container = container;
        return this;
    }

    /**
     * 获取一个结果 [Fragment]：placementKey 非空时直接打开对应页面；
     * 否则根据 lockScreen、是否有 [ConfigHolder] 来选择不同的请求方式.
     * 其中锁屏广告与普通广告、有/没有 container 有不同的分支.
     */
    public Fragment build() {
        // A null or empty placementKey falls through to the ad path, so the default "" from the
        // constructor never opens a page.
        if (placementKey != null && placementKey.length() != 0) {
            Router.WebParams param = new Router.WebParams(placementKey, null, null, null, false, 30, null);
            return Router.openFragment(appContext, param);
        }
        boolean lockScreen = showWhenLocked;
        // Lock-screen requests set the AppActivity flag before any request object is built; the
        // flag is not reset here when showWhenLocked is false.
        if (lockScreen)
            AppActivity.canLpShowWhenLocked(true);

        ConfigHolder holder = container;
        boolean containerExists = holder != null;
        Callback2 requestBuilder;
        // Four cases are possible. Locked with a container uses buildCallbackRequest and locked
        // without uses buildBasicRequestWithListener. Unlocked with a container uses
        // dispatchRequest (standard or alternate), and unlocked without uses buildBasicRequest.
        if (lockScreen) {
            if (containerExists) {
                requestBuilder =
                    buildCallbackRequest(
                        appContext,
                        holder,
                        adId);
            } else {
                requestBuilder = buildBasicRequestWithListener(appContext, adId);
            }
        } else if (containerExists) {
            requestBuilder =
                dispatchRequest(
                    appContext,
                    holder,
                    adId);
        } else {
            requestBuilder = buildBasicRequest(appContext, adId);
        }
        // Only container-backed requests route clicks through ClickRouter; otherwise the caller's
        // listener is passed on as is, possibly null.
        ViewBinder actualListener = containerExists ? wrapListener(listener) : listener;
        return buildRequest(requestBuilder, actualListener);
    }

    public HomeFragment buildRequest(Callback2 requestBuilder, ViewBinder listener) {
        HomeFragment requestArgs = new HomeFragment();
        // The callback injects its members into the fresh fragment before the listener is set, so
        // setClickListener runs on an already populated fragment.
        requestBuilder.onResult(requestArgs);
        ViewBinder actualListener = listener;
        // A null listener leaves the fragment without a click listener instead of setting null on
        // it.
        if (actualListener != null) {
            requestArgs.setClickListener(actualListener);
        }
        return requestArgs;
    }

    public Callback2 dispatchRequest(
        Context appContext,
        ConfigHolder container,
        String adId) {
        Callback2 requestBuilder;
        // useAlternateLoader is false unless the public field is assigned directly, since this
        // class has no setter for it, so the standard builder is the default.
        if (!useAlternateLoader) {
            requestBuilder = buildStandardRequest(appContext, container, adId);
        } else {
            requestBuilder = buildAlternateRequest(appContext, container, adId);
        }
        return requestBuilder;
    }


    public ViewBinder wrapListener(ViewBinder listener) {
        return new ClickRouter(listener);
    }


    public BaseDrawableAction buildStandardRequest(
        Context appContext,
        ConfigHolder container,
        String key) {
        // container.getAppId() is read here, so the container must be non-null; build() only
        // reaches this path when it is.
        BaseDrawableAction appComponent = PagerComponent
            .builder()
            .component(new ApiConfig(key, new ContextHolder(appContext),
                container.getAppId
                    ()))
            .module(new ActionWrapper())
            .build();
        return appComponent;
    }

    public BaseDrawableAction buildAlternateRequest(
        Context appContext,
        ConfigHolder container,
        String key) {
        BaseDrawableAction appComponent = PagerComponent
            .builder()
            .component(new ApiConfig(key, new ContextHolder(appContext),
                container.getAppId()))
            .module(new ActionWrapper())
            .build();
        return appComponent;
    }

    public BaseRequestAction buildCallbackRequest(
        Context appContext,
        ConfigHolder container,
        String key) {
        // The Builder's setListener rejects null, so a RequireHelper must always be passed here.
        BaseRequestAction loaderComponent = ContextualAdRequest.
            newBuilder()
            .setParams(new ApiConfig(
                key, new ContextHolder(appContext), container
                .getAppId()))
            .setListener(new RequireHelper())
            .build();
        return loaderComponent;
    }


    public BaseImageAction buildBasicRequest(
        Context appContext,
        String adId) {
        // Without a container the request carries only the ad id and context, with no app id.
        BaseImageAction appComponent = BannerConfig
            .builder()
            .setKeyValue(new KeyValue(adId, new ContextHolder(appContext)))
            .setModule(new ActionWrapper())
            .build();
        return appComponent;
    }

    public BaseTextStore buildBasicRequestWithListener(
        Context appContext,
        String adId) {
        BaseTextStore appComponent = DependencyInjector.builder()
            .contextModule(new KeyValue(adId,
                new ContextHolder(appContext)))
            .module(new RequireHelper())
            .build();
        return appComponent;
    }
}
