/*
 * The contract for the app's platform provider. It covers startup (init, configure), user info and
 * its callback, app, SDK and signing facts as strings, and activity lifecycle events. UserInfo is
 * the value the user info methods carry.
 */
package app.sdk.core.api;

import android.app.Activity;
import android.app.Application;

import sdk.ads.api.AdSdkApi;

public interface IAppProvider {
    void init(Application application);

    AdSdkApi getSdkApi();

    UserInfo getUserInfo();

    void setUserInfoCallback(UserInfoCallback callback);

    void refreshInfo();

    void configure();

    DeviceInfo getAppInfo();

    String getPackageName();

    String getChannel();

    String getSdkVersion();

    String getSignKey();

    String getSignSecret();

    String getAppId();

    String getAppKey();

    String getAppName();

    String getAppVersion();

    String getBrandName();

    String getAppToken();

    String getConfigKey();

    int getVariant();

    void onActivityCreated(Activity activity);

    void onActivityResumed(Activity activity);

    void onActivityPaused(Activity activity);

    /**
     * Receives the current UserInfo whenever the provider reports it.
     */
    interface UserInfoCallback {
        void onAppInfo(UserInfo appInfo);
    }

    /**
     * An immutable pair of a user id and a state string.
     */
    final class UserInfo {
        public final String userId;
        public final String state;

        public UserInfo(String userId, String state) {
            this.userId = userId;
            this.state = state;
        }

        public final String getUserId() {
            return userId;
        }

        public final String getState() {
            return state;
        }

        @Override
        public String toString() {
            // For example, id "abc" with state "" gives "abc/".
            return userId + "/" + state;
        }
    }
}
