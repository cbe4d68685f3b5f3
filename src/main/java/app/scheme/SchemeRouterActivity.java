package app.scheme;

import android.content.Intent;
import android.net.Uri;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.app.core.scheme.config.ConfigKey;
import app.ui.config2.ConfigStore;
import app.logging.Logger;
import com.base.common.kit.view.activity.BaseActivity;
import app.common.base.core.main.page.context.NavigationContext;
import com.base.common.kit.view.storage.KeyValueStore;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class SchemeRouterActivity extends BaseActivity {

    public static final Companion companion = new Companion(null);

    @Override
    public void handleRoute() {
        final String path;
        Intent intent = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, StringDecoder.decode(new byte[]{}, 13));
        Uri data = intent.getData();
        if (data != null) {
            path = data.getPath();
        } else {
            path = null;
        }
        if (path == null || path.length() == 0) {
            Companion.getLogger(companion).warn(StringDecoder.decode(new byte[]{}, 233));
            finish();
            return;
        }

        Logger.Tagged logger = Companion.getLogger(companion);
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(new byte[]{}, 245));
        sb.append(path);
        logger.info(sb.toString());
        List<String> split = StringsKt.split(path, new String[]{StringDecoder.decode(new byte[]{}, 58)}, false, 0);
        if (split.size() >= 3) {
            Logger.Tagged logger2 = Companion.getLogger(companion);
            StringBuilder sb2 = new StringBuilder();
            sb2.append(StringDecoder2.decode(new byte[]{}, 223));
            sb2.append(split.get(1));
            sb2.append(StringDecoder2.decode(new byte[]{}, 90));
            sb2.append(split.get(2));
            logger2.info(sb2.toString());
            ConfigKey[] values = ConfigKey.values();
            ConfigKey configKey = null;
            for (ConfigKey configKey2 : values) {
                if (Intrinsics.areEqual(configKey2.getKey(), split.get(1))) {
                    configKey = configKey2;
                    break;
                }
            }
            if (configKey != null) {
                // 如果有匹配的枚举实例，进行操作
                ARouter instance = ARouter.getInstance();
                Intrinsics.checkNotNullExpressionValue(instance, StringDecoder.decode(new byte[]{}, 153));
                instance.build(StringDecoder.decode(new byte[]{}, 201)).
                        withString(StringDecoder.decode(new byte[]{}, 108), configKey.getKey()).
                        withString(StringDecoder.decode(new byte[]{}, 140), split.get(2)).
                        navigation();
                finish();
            } else {
                Logger.Tagged logger3 = Companion.getLogger(companion);
                StringBuilder sb3 = new StringBuilder();
                sb3.append(StringDecoder.decode(new byte[]{}, 228));
                sb3.append(path);
                logger3.info(sb3.toString());
                finish();
            }

        } else {
            ConfigStore.companion.getInstance().findByPrefix(path, new NavigateCallback());
        }
    }

    /*导航回调*/
    private final class NavigateCallback extends Lambda implements Function1 {

        NavigateCallback() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            navigate((String) o);
            return Unit.INSTANCE;
        }

        public final void navigate(String s) {
            Intrinsics.checkNotNullParameter(s, StringDecoder2.decode(new byte[]{}, 188));

            if (!(s.length() > 0)) {
                return;
            }
            KeyValueStore.Companion.getInstance().put(StringDecoder.decode(new byte[]{}, 231), Boolean.TRUE);
            NavigationContext routerContext = new NavigationContext(SchemeRouterActivity.this);
            final Postcard postcard = routerContext.router().build(s);
            Intrinsics.checkNotNullExpressionValue(postcard, StringDecoder2.decode(new byte[]{}, 62));
            finish();
            postcard.navigation(routerContext.getBaseContext());
        }

    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public static final Logger.Tagged getLogger(Companion companion) {
            return companion.createLogger();
        }

        public final Logger.Tagged createLogger() {
            Logger.Tagged create = Logger.create(StringDecoder.decode(new byte[]{}, 39));
            Intrinsics.checkNotNullExpressionValue(create, StringDecoder.decode(new byte[]{}, 236));
            return create;
        }

    }

}
