/*
 * Opens web pages through ARouter. Each entry point first stores a WebParams in ParamStore, then
 * navigates to a route, either starting a page or returning a routed object. WebParams carries the
 * URL, title texts, referer and full-screen flag, and copies them onto the page activity, the web
 * fragment and the toolbar fragment. navigate works with or without a context, while openFragment
 * needs the routed object to exist.
 */
package app.web;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tz.gg.pipe.web.WebFragment;
import com.tz.gg.pipe.web.WebToolBarFragment;

import app.web.page.WebPageActivity;

import app.common.base.core.main.data.store.ParamStore;
import app.framework.page.base.view.host.AdTargeting;
import app.common.base.core.main.page.context.NavigationContext;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.strings.StringDecoder2;
import app.strings.StringDecoder;

/**
 * 网页路由类
 **/
public final class Router {

    static {
        // 解码结果未使用
        StringDecoder2.decode(new byte[]{}, 1);
        StringDecoder2.decode(new byte[]{}, 202);
    }

    /**
     * 保存参数并跳转
     *
     * @param context 上下文，为空时直接通过 ARouter 跳转
     * @param params  网页参数
     */
    public static void navigate(Context context, WebParams params) {
        // A null params fails here, before anything is stored.
        Intrinsics.checkNotNullParameter(params, StringDecoder2.decode(new byte[]{}, 212));

        // 保存参数
        ParamStore.getInstance().put(StringDecoder2.decode(new byte[]{}, 147), params);

        //navigate 流程
        if (context != null) {
            // With a context, the route is built from the NavigationContext's router and started
            // from its base context; without one, the global ARouter starts it with no caller
            // context.
            NavigationContext builder = new NavigationContext(context);
            Postcard postcard = builder.router().build(StringDecoder2.decode(new byte[]{}, 18));
            Intrinsics.checkNotNullExpressionValue(postcard, StringDecoder.decode(new byte[]{}, 21));
            postcard.navigation(builder.getBaseContext());
        } else {
            ARouter router = ARouter.getInstance();
            Intrinsics.checkNotNullExpressionValue(router, StringDecoder2.decode(new byte[]{}, 142));
            router.build(StringDecoder2.decode(new byte[]{}, 11)).navigation();
        }

    }

    /**
     * 保存参数并通过路由获取目标对象
     *
     * @param context 上下文
     * @param params  网页参数
     */
    public static AdTargeting openFragment(Context context, WebParams params) {
        // Uses the same null check and the same store-then-route order as navigate, but returns
        // the routed object instead of starting a page.
        Intrinsics.checkNotNullParameter(params, StringDecoder2.decode(new byte[]{}, 96));

        // 保存参数
        ParamStore.getInstance().put(StringDecoder2.decode(new byte[]{}, 166), params);

        //navigate 流程
        ARouter router = ARouter.getInstance();
        Intrinsics.checkNotNullExpressionValue(router, StringDecoder.decode(new byte[]{}, 230));
        // The routed object is cast to AdTargeting: a null result throws NullPointerException
        // below, and an object of another type throws ClassCastException.
        Object navigation = router.build(StringDecoder.decode(new byte[]{}, 163)).navigation();
        if (navigation != null) {
            return (AdTargeting) navigation;
        }

        throw new NullPointerException(StringDecoder2.decode(new byte[]{}, 38));
    }

    /**
     * 打开网页传递参数对象
     **/
    public static final class WebParams {

        /**
         * 访问的链接
         */
        public String url;

        /**
         * toolbar 标题
         */
        public String title;

        /**
         * 网页加载过程中的标题文本
         */
        public String progressText;

        /**
         * 来源信息
         */
        public String referer;

        /**
         * 全屏（无topbar）
         */
        public boolean fullScreen;

        /**
         * Every string argument must be non-null, and the checks run before any field is set.
         */
        public WebParams(String url, String title, String progressText, String referer, boolean fullScreen) {
            Intrinsics.checkNotNullParameter(url, StringDecoder2.decode(new byte[]{}, 254));
            Intrinsics.checkNotNullParameter(title, StringDecoder.decode(new byte[]{}, 178));
            Intrinsics.checkNotNullParameter(progressText, StringDecoder2.decode(new byte[]{}, 97));
            Intrinsics.checkNotNullParameter(referer, StringDecoder.decode(new byte[]{}, 75));
            this.url = url;
            this.title = title;
            this.progressText = progressText;
            this.referer = referer;
            this.fullScreen = fullScreen;
        }

        /**
         * Bits of mask choose defaults: 2 for title, 4 for progressText, 8 for referer and 16 for
         * fullScreen. url has no default, so bit 1 is ignored. For mask 6, title and progressText
         * become "", while referer and fullScreen keep the passed values.
         */
        public WebParams(String url, String title, String progressText, String referer, boolean fullScreen, int mask, DefaultConstructorMarker marker) {
            this(url, (mask & 2) != 0 ? "" : title, (mask & 4) != 0 ? "" : progressText, (mask & 8) != 0 ? "" : referer, (mask & 16) != 0 ? false : fullScreen);
        }

        /**
         * Copies all five fields onto the activity, overwriting whatever it held before.
         */
        public final void applyToRequest(WebPageActivity request) {
            Intrinsics.checkNotNullParameter(request, StringDecoder.decode(new byte[]{}, 53));
            request.url = this.url;
            request.title = this.title;
            request.referer = this.referer;
            request.progressText = this.progressText;
            request.fullScreen = this.fullScreen;
        }

        /**
         * title is left out here; it reaches the toolbar through applyToToolBar instead.
         */
        public final void applyToWebFragment(WebFragment fragment) {
            Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(new byte[]{}, 148));
            fragment.url = this.url;
            fragment.referer = this.referer;
            fragment.progressText = this.progressText;
            fragment.fullScreen = this.fullScreen;
        }

        public final void applyToToolBar(WebToolBarFragment fragment) {
            Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(new byte[]{}, 148));
            fragment.title = this.title;
        }

        @Override
        public String toString() {
            // Lists the five fields in order (url, title, progressText, referer, fullScreen), each
            // after its own label.
            StringBuilder append = new StringBuilder()
                    .append(StringDecoder2.decode(new byte[]{}, 74)).append(this.url).append(StringDecoder2.decode(new byte[]{}, 21)).append(this.title)
                    .append(StringDecoder2.decode(new byte[]{}, 10)).append(this.progressText).append(StringDecoder.decode(new byte[]{}, 219)).append(this.referer)
                    .append(StringDecoder.decode(new byte[]{}, 58)).append(this.fullScreen).append(StringDecoder.decode(new byte[]{}, 89));
            return append.toString();
        }

        @Override
        public int hashCode() {
            // Folds the five fields with multiplier 31, with null strings counting as 0 and
            // fullScreen as 0 or 1. Example: url "a" (hash 97), the other strings "" (hash 0) and
            // fullScreen true give 97 * 31^4 + 1 = 89581538.
            int refererHash = 0;
            String url = this.url;
            int hashCode = (url != null ? url.hashCode() : 0) * 31;
            String title = this.title;
            int hashCode2 = (hashCode + (title != null ? title.hashCode() : 0)) * 31;
            String progressText = this.progressText;
            int hashCode3 = (hashCode2 + (progressText != null ? progressText.hashCode() : 0)) * 31;
            String referer = this.referer;
            if (referer != null) {
                refererHash = referer.hashCode();
            }
            int result = (refererHash + hashCode3) * 31;
            int fullScreenHash = this.fullScreen ? 1 : 0;
            if (fullScreenHash != 0) {
                fullScreenHash = 1;
            }
            return result + fullScreenHash;
        }

        @Override
        public boolean equals(Object other) {
            // The same instance is equal. Otherwise the other object must be a WebParams whose
            // five fields all match, with strings compared null-safely, which agrees with
            // hashCode.
            if (this != other) {
                if (other instanceof WebParams) {
                    WebParams webParams = (WebParams) other;
                    return Intrinsics.areEqual(this.url, webParams.url)
                            && Intrinsics.areEqual(this.title, webParams.title)
                            && Intrinsics.areEqual(this.progressText, webParams.progressText)
                            && Intrinsics.areEqual(this.referer, webParams.referer)
                            && this.fullScreen == webParams.fullScreen;
                }
                return false;
            }
            return true;
        }

    }

}
