package app.container;

import android.os.Bundle;
import android.view.Window;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.container2.ContainerActivity;

import app.log2.WindowHelper;

import oOO0o0OO.oOO0oo0.oO0OOooO.o00O0oo0_2;

import app.strings.StringDecoder2;

@Route(path = "/open/activity/container_full")
public final class FullContainerActivity extends ContainerActivity {

    @Override // app.container2.ContainerActivity
    public void initContent(Bundle bundle) {
        WindowHelper windowHelper = WindowHelper.INSTANCE;
        Window window = getWindow();
        o00O0oo0_2.oO0oOOo0(window, StringDecoder2.decode(new byte[0], 117));
        windowHelper.setupWindow(window);
    }
}
