/*
 * Static helpers that open ARouter routes from a Context. Most calls end in navigateWithExtra or
 * navigateWithExtraAndCallback. These build a Postcard for a route, attach one string extra under
 * a fixed decoded key and then call navigation. navigateToPage, navigate(context, route) and
 * navigateWithCallback use a fixed decoded route and send their own string argument as the extra
 * value, not as the path. Only the three-argument navigate with a builder treats its argument as
 * the path, and it adds no extra.
 */
package app.nav.routing;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RouteNavigator {
    public static final void navigateWithExtraAndCallback(Context context, String path, String extraValue, Function1<? super Postcard, Unit> builderBlock) {
        Intrinsics.checkNotNullParameter(context, StringDecoder2.decode(new byte[]{}, 11));
        Intrinsics.checkNotNullParameter(path, StringDecoder2.decode(new byte[]{}, 52));
        Intrinsics.checkNotNullParameter(extraValue, StringDecoder.decode(new byte[]{}, 77));
        // Null arguments fail these Kotlin checks before ARouter is touched.
        Intrinsics.checkNotNullParameter(builderBlock, StringDecoder.decode(new byte[]{}, 194));
        ARouter router = ARouter.getInstance();
        Intrinsics.checkNotNullExpressionValue(router, StringDecoder.decode(new byte[]{}, 56));
        Postcard withString = router.build(path).withString(StringDecoder2.decode(new byte[]{}, 210), extraValue);
        Intrinsics.checkNotNullExpressionValue(withString, StringDecoder2.decode(new byte[]{}, 215));
        // The block runs after the extra is set and before navigation, so anything it adds or
        // overrides on the Postcard applies to this launch.
        builderBlock.invoke(withString);
        withString.navigation(context);
    }

    public static final void navigateToPage(Context context, String pagePath) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 126));
        Intrinsics.checkNotNullParameter(pagePath, StringDecoder2.decode(new byte[]{}, 71));
        // pagePath is not the destination; it travels as the extra value of a fixed route.
        navigateWithExtra(context, StringDecoder.decode(new byte[]{}, 37), pagePath);
    }

    public static final void navigate(Context context, String route) {
        Intrinsics.checkNotNullParameter(context, StringDecoder2.decode(new byte[]{}, 142));
        Intrinsics.checkNotNullParameter(route, StringDecoder2.decode(new byte[]{}, 218));
        // The route argument becomes the extra value, and the destination is a fixed decoded path.
        navigateWithExtra(context, StringDecoder2.decode(new byte[]{}, 255), route);
    }

    /**
     * Unlike the other helpers, this one checks no arguments for null and adds no extra; the
     * builder alone shapes the Postcard before it is launched.
     */
    public static final void navigate(Context context, String route, Function1<? super Postcard, Unit> builderBlock) {
        Postcard postcard = ARouter.getInstance().build(route);
        builderBlock.invoke(postcard);
        postcard.navigation(context);
    }

    public static final void navigateWithExtra(Context context, String route, String extraValue) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 110));
        Intrinsics.checkNotNullParameter(route, StringDecoder.decode(new byte[]{}, 154));
        Intrinsics.checkNotNullParameter(extraValue, StringDecoder.decode(new byte[]{}, 95));
        ARouter router = ARouter.getInstance();
        Intrinsics.checkNotNullExpressionValue(router, StringDecoder2.decode(new byte[]{}, 29));
        router.build(route).withString(StringDecoder2.decode(new byte[]{}, 251), extraValue).navigation(context);
    }

    public static final void navigateWithCallback(Context context, String route, Function1<? super Postcard, Unit> builderBlock) {
        Intrinsics.checkNotNullParameter(context, StringDecoder2.decode(new byte[]{}, 46));
        Intrinsics.checkNotNullParameter(route, StringDecoder.decode(new byte[]{}, 30));
        Intrinsics.checkNotNullParameter(builderBlock, StringDecoder2.decode(new byte[]{}, 103));
        // route is again forwarded as the extra value, and builderBlock runs after that extra is
        // set.
        navigateWithExtraAndCallback(context, StringDecoder2.decode(new byte[]{}, 138), route, builderBlock);
    }
}
