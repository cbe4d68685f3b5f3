/*
 * Builds start and exit messages from the version code, app name and channel, and hands each to
 * Router.navigate inside a WebParams. The version code comes from the lazily built AssetLoader
 * singleton, so the first call reads and parses its asset config. The channel comes from AppProxy
 * and the app name from AppContextHolder.
 */
package app.log2;

import app.base.AppContextHolder;
import analytics.throttle.AppProxy;
import app.web.Router;
import app.core.lifecycle.StringIds;
import app.strings.codec.ByteStringDecoder;
import kotlin.text.StringsKt;

public final class AppReporter {
    public static final AppReporter INSTANCE = new AppReporter();

    public final int getVersionCode() {
        AssetLoader assetLoader = AssetLoader.Companion.getInstance();
        // toIntOrNull yields null for text that is not a whole number, e.g. "12a", so that case
        // falls through to the default of 1.
        String value = assetLoader.getValue(ByteStringDecoder.StringDecoder.decode(new byte[0], 80));
        Integer versionCode = StringsKt.toIntOrNull(value);
        if (versionCode != null) {
            return versionCode.intValue();
        }
        // 配置缺失或不是数字时取 1
        return 1;
    }

    public final String getChannel() {
        return AppProxy.INSTANCE.getChannel();
    }

    public final String getAppName() {
        return AppContextHolder.INSTANCE.getString(StringIds.app_name);
    }

    public final void reportStart() {
        // Each call re-reads version, name and channel, so the message uses current values, joined
        // with decoded separators in the fixed order version, name, channel.
        String message = ByteStringDecoder.StringDecoder.decode(new byte[0], 194) + getVersionCode() + ByteStringDecoder.StringDecoder2.decode(new byte[0], 76) + getAppName() + ByteStringDecoder.StringDecoder.decode(new byte[0], 224) + getChannel();
        Router.WebParams webParams = new Router.WebParams(message, ByteStringDecoder.StringDecoder2.decode(new byte[0], 86), ByteStringDecoder.StringDecoder2.decode(new byte[0], 55), null, false, 24, null);
        Router.navigate(null, webParams);
    }

    public final void reportExit() {
        String message = ByteStringDecoder.StringDecoder2.decode(new byte[0], 96) + getVersionCode() + ByteStringDecoder.StringDecoder.decode(new byte[0], 36) + getAppName() + ByteStringDecoder.StringDecoder.decode(new byte[0], 175) + getChannel();
        // Same shape as reportStart; only the decoded text pieces passed in differ.
        Router.WebParams webParams = new Router.WebParams(message, ByteStringDecoder.StringDecoder.decode(new byte[0], 104), ByteStringDecoder.StringDecoder.decode(new byte[0], 10), null, false, 24, null);
        Router.navigate(null, webParams);
    }
}
