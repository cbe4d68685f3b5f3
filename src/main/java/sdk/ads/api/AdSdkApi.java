/*
 * Defines what a host ad SDK exposes: lifecycle hooks for init, start, activity create, pause and
 * resume, and release, along with app identity getters, a value provider, a flag checker and an
 * app info callback. It also inherits layout sizes from DimensionProvider. AppInfo carries an app
 * id and name that start empty and can be replaced only with non-null strings. AdSdkHelper
 * provides static shortcuts that reach the shared value provider and the app id value.
 */
package sdk.ads.api;

import android.app.Activity;
import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import sdk.util.text.codec.decode.AltStringDecoder;
import app.strings.StringDecoder;

/**
 * 广告SDK提供的api方法
 */
public interface AdSdkApi extends DimensionProvider {

    /**
     * 应用信息
     */
    static final class AppInfo {

        public String appId = "";
        public String appName = "";

        /**
         * True only when both fields are non-empty, so appId "x" with an empty appName gives
         * false.
         */
        public final boolean isValid() {

            return (appId.length() > 0) && (appName.length() > 0);
        }

        public final String getAppName2() {

            return appName;
        }

        public static final class Holder {
        }

        public final String getAppId2() {

            return appId;
        }


        @Override
        public String toString() {

            // Builds the text by joining decoded fragments around appId and appName.
            return StringDecoder.decode(new byte[] {}, 26) + appId + AltStringDecoder.decode(new byte[] {}, 63) + appName + StringDecoder.decode(new byte[] {}, 226);
        }

        static {

            StringDecoder.decode(new byte[] {}, 196);
        }

        public final void setAppId(String s) {

            // The Kotlin parameter check throws on null before the field changes, so the setters
            // never store null.
            Intrinsics.checkNotNullParameter(s, StringDecoder.decode(new byte[] {}, 45));
            this.appId = s;
        }

        public final void setAppName(String s) {

            Intrinsics.checkNotNullParameter(s, AltStringDecoder.decode(new byte[] {}, 20));
            this.appName = s;
        }
    }

    ValueProvider getValueProvider();

    String getAppId();

    void onCreateActivity(Activity activity);

    String getPlatform();

    String getSdkId();

    String getAppVersion();

    void init(Context context);

    FlagChecker getNavigator();

    String getChannel();

    void onPause(Activity activity);

    AppInfo getAppInfo();

    String getAppName();

    void release();

    String getPackageName();

    void setInfoCallback(InfoCallback infoCallback);

    void start();

    String getVersion();

    /**
     * Registered through setInfoCallback to receive an AppInfo.
     */
    interface InfoCallback {
        void onAppInfo(AppInfo appInfo);
    }

    public static final class AdSdkHelper {
        public static ValueProvider getProvider(AdSdkApi sdkApi) {
            // The argument is not read; the result is the single lazily created provider behind
            // ValueProvider.holder.
            return ValueProvider.holder.getValue();
        }

        public static String getAppIdOf(AdSdkApi sdkApi) {
            return sdkApi.getAppIdValue();
        }
    }

    String getAppIdValue();

    void onResume(Activity activity);

    String getBuildId();

    String getSdkName();

}
