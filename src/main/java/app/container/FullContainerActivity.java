/*
 * Container screen, opened by route path, that inflates no layout of its own and only switches its
 * window to immersive mode while content is set up, leaving everything else to ContainerActivity.
 */
package app.container;

import android.os.Bundle;
import android.view.Window;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.container2.ContainerActivity;

import app.log2.WindowHelper;

import kotlin.jvm.internal.Intrinsics;

import app.strings.StringDecoder2;

@Route(path = "/open/activity/container_full")
public final class FullContainerActivity extends ContainerActivity {

    @Override // app.container2.ContainerActivity
    public void initContent(Bundle bundle) {
        WindowHelper windowHelper = WindowHelper.INSTANCE;
        Window window = getWindow();
        Intrinsics.checkNotNullExpressionValue(window, StringDecoder2.decode(new byte[0], 117));
        windowHelper.setImmersive(window);
    }
}
