/*
 * PlatformProviderImpl implements IAppProvider. init stores the application, initialises the SDK
 * api, and runs refreshInfo, which loads or creates a persistent user id in the
 * "platform_provider" preferences and reports it to any registered callback. Most getters read
 * package facts from the application or forward to sdkApi, and they fall back to "" when either is
 * missing. The last three methods forward activity lifecycle events to sdkApi.
 */
package app.sdk.core.proxy.platform.impl;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;

import java.security.MessageDigest;
import java.util.UUID;

import app.sdk.core.api.DeviceInfo;
import app.sdk.core.api.IAppProvider;
import sdk.ads.api.AdSdkApi;
import sdk.ads.api.ProviderHolder;

/**
 * The app's platform provider: app and device facts from the package, user info kept in preferences,
 * SDK facts and activity events handed to the ad SDK api.
 */
public final class PlatformProviderImpl implements IAppProvider {
    /**
     * May be null, for example when ProviderHolder supplies none; every method that uses it checks
     * for null first.
     */
    public final AdSdkApi sdkApi;
    /**
     * Null until init; getPrefs would then throw, so getVariant and refreshInfo check for null
     * first, and signatureDigest and getAppVersion catch the failure and return "".
     */
    public Application application;
    /**
     * Volatile so that info written by refreshInfo on one thread is seen by getters on others;
     * null until the first refreshInfo.
     */
    public volatile UserInfo userInfo;
    public volatile UserInfoCallback userInfoCallback;

    public PlatformProviderImpl() {
        this(ProviderHolder.provider.get());
    }

    public PlatformProviderImpl(AdSdkApi sdkApi) {
        this.sdkApi = sdkApi;
    }

    @Override
    public void init(Application application) {
        // The application is set before refreshInfo because refreshInfo returns early while it is
        // null.
        this.application = application;
        if (sdkApi != null) {
            sdkApi.init(application);
        }
        refreshInfo();
    }

    @Override
    public AdSdkApi getSdkApi() {
        return sdkApi;
    }

    public final SharedPreferences getPrefs() {
        return application.getSharedPreferences("platform_provider", Context.MODE_PRIVATE);
    }

    @Override
    public UserInfo getUserInfo() {
        UserInfo info = userInfo;
        // Before the first refresh, each call returns a new UserInfo with empty id and state
        // instead of null.
        return info != null ? info : new UserInfo("", "");
    }

    @Override
    public void setUserInfoCallback(UserInfoCallback callback) {
        // A callback registered after a refresh receives the current info right away, and again on
        // each later refreshInfo; a new callback replaces the old one.
        this.userInfoCallback = callback;
        if (userInfo != null) {
            callback.onAppInfo(userInfo);
        }
    }

    // Loads the stored user id (made on the first run) and hands the info to the callback.
    @Override
    public void refreshInfo() {
        if (application == null) {
            return;
        }
        SharedPreferences prefs = getPrefs();
        String userId = prefs.getString("user_id", null);
        // The id is created only when none is stored, so it stays the same across runs once
        // written. It is used in memory at once, while apply writes it in the background.
        if (userId == null) {
            userId = UUID.randomUUID().toString();
            prefs.edit().putString("user_id", userId).apply();
        }
        // user_state defaults to "" when absent.
        userInfo = new UserInfo(userId, prefs.getString("user_state", ""));
        UserInfoCallback callback = userInfoCallback;
        if (callback != null) {
            callback.onAppInfo(userInfo);
        }
    }

    @Override
    public void configure() {
        if (sdkApi != null) {
            sdkApi.start();
        }
    }

    @Override
    public DeviceInfo getAppInfo() {
        return new DeviceInfo(Build.BRAND, Build.MODEL, Build.VERSION.SDK_INT);
    }

    @Override
    public String getPackageName() {
        // The package name comes from the application, then from sdkApi, and otherwise is "".
        return application != null ? application.getPackageName() : sdkApi != null ? sdkApi.getPackageName() : "";
    }

    @Override
    public String getChannel() {
        return sdkApi != null ? sdkApi.getChannel() : "";
    }

    @Override
    public String getSdkVersion() {
        return sdkApi != null ? sdkApi.getVersion() : "";
    }

    @Override
    public String getSignKey() {
        // The hex SHA-1 digest of the first signing certificate, which is 40 characters.
        return signatureDigest("SHA-1");
    }

    @Override
    public String getSignSecret() {
        // The hex SHA-256 digest of the first signing certificate, which is 64 characters.
        return signatureDigest("SHA-256");
    }

    public final String signatureDigest(String algorithm) {
        try {
            PackageInfo info = application.getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signatures = info.signatures;
            if (signatures == null || signatures.length == 0) {
                return "";
            }
            // Only the first signature is digested, even when the package has several.
            byte[] digest = MessageDigest.getInstance(algorithm).digest(signatures[0].toByteArray());
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // %02x writes each byte as two lowercase hex digits, with negative bytes read as
                // unsigned, so bytes 0x0A, 0xFF give "0aff".
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            // Any failure gives "": no application, package not found, or an unknown algorithm.
            return "";
        }
    }

    @Override
    public String getAppId() {
        return sdkApi != null ? sdkApi.getAppId() : "";
    }

    @Override
    public String getAppKey() {
        // The app key is the SDK id that sdkApi reports.
        return sdkApi != null ? sdkApi.getSdkId() : "";
    }

    @Override
    public String getAppName() {
        // The label is loaded again on every call and turned into a String with String.valueOf.
        return application != null ? String.valueOf(application.getApplicationInfo().loadLabel(application.getPackageManager())) : "";
    }

    @Override
    public String getAppVersion() {
        try {
            // versionName may be null when the package declares none.
            return application.getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    public String getBrandName() {
        return Build.BRAND;
    }

    @Override
    public String getAppToken() {
        // The token is the user id, so it is "" until refreshInfo has run.
        return getUserInfo().getUserId();
    }

    @Override
    public String getConfigKey() {
        // For example, package "pkg" with version "1.2" gives "pkg_1.2"; if the version lookup
        // fails the key ends in "_".
        return getPackageName() + "_" + getAppVersion();
    }

    @Override
    public int getVariant() {
        // A missing "variant" entry, or a provider that is not yet initialised, gives 0.
        return application != null ? getPrefs().getInt("variant", 0) : 0;
    }

    @Override
    public void onActivityCreated(Activity activity) {
        // Lifecycle events are dropped when there is no sdkApi.
        if (sdkApi != null) {
            sdkApi.onCreateActivity(activity);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (sdkApi != null) {
            sdkApi.onResume(activity);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (sdkApi != null) {
            sdkApi.onPause(activity);
        }
    }
}
