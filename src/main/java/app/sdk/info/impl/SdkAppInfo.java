/*
 * Default AdSdkApi that AppInfoHolder returns until a caller sets its own. Lifecycle hooks do
 * nothing beyond a null check, layout sizes are fixed constants, and every flag is off through a
 * NoOpFeatureSwitch. Identity strings come from three sources: decoded constants, keyed lookups
 * through StyleableIds.RetryListener.getString on the context held by AppContextHolder, and
 * package details from that context or from Media. Only the feature switch is kept as state, so
 * each getter recomputes its value on every call.
 */
package app.sdk.info.impl;

import android.app.Activity;
import android.content.Context;

import app.base.framework.core.util.android.Media;
import app.base.AppContextHolder;
import app.base.framework.core.util.android.StyleableIds;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import kotlin.jvm.internal.Intrinsics;
import sdk.ads.api.AdSdkApi;
import sdk.ads.api.FlagChecker;
import sdk.ads.api.ValueProvider;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SdkAppInfo implements AdSdkApi {
    @Override
    public void init(@NotNull Context context) {
        // Only checks for null; the context is not stored, since every getter reads
        // AppContextHolder instead.
        Intrinsics.checkNotNullParameter(context, StringDecoder2.decode(new byte[]{}, 107));
    }

    @Override
    public void onCreateActivity(@Nullable Activity activity) {

    }

    @Override
    public void onResume(@Nullable Activity activity) {

    }

    @Override
    public void onPause(@Nullable Activity activity) {

    }

    public final NoOpFeatureSwitch featureSwitch = new NoOpFeatureSwitch();

    @Override
    public ValueProvider getValueProvider() {
        return AdSdkApi.AdSdkHelper.getProvider(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void release() {

    }

    @Override
    public int getPaddingBottom() {
        // Fixed values, not derived from any screen or context.
        return 4;
    }

    @Override
    public int getPaddingTop() {
        return 2;
    }

    @Override
    public int getWidth() {
        return 3;
    }

    @Override
    public int getHeight() {
        return 1;
    }

    @Override
    public FlagChecker getNavigator() {
        return featureSwitch;
    }

    @Override
    public String getPlatform() {
        return AdSdkApi.AdSdkHelper.getAppIdOf(this);
    }

    @NotNull
    @Override
    public String getSdkName() {
        // Keyed lookup on the shared application context, with an empty string passed as the
        // default.
        return StyleableIds.RetryListener.getString(AppContextHolder.companion.getContext(), StringDecoder.decode(new byte[]{}, 42), "");
    }

    @NotNull
    @Override
    public String getVersion() {
        return StringDecoder.decode(new byte[]{}, 102);
    }

    @NotNull
    @Override
    public String getBuildId() {
        return StringDecoder.decode(new byte[]{}, 11);
    }

    @NotNull
    @Override
    public String getAppIdValue() {
        // Always empty, unlike getAppId, which reads a keyed value.
        return "";
    }

    @Override
    public void setInfoCallback(@NotNull AdSdkApi.InfoCallback callback) {
        Intrinsics.checkNotNullParameter(callback, StringDecoder.decode(new byte[]{}, 134));
    }

    @NotNull
    @Override
    public String getAppId() {
        return StyleableIds.RetryListener.getString(AppContextHolder.companion.getContext(), StringDecoder.decode(new byte[]{}, 144), "");
    }

    @NotNull
    @Override
    public String getPackageName() {
        String constantPackageName = AppContextHolder.companion.getContext().getPackageName();
        // Kotlin's check throws if the platform call returned null, keeping the NotNull contract
        // on this getter.
        Intrinsics.checkNotNullExpressionValue(constantPackageName, StringDecoder.decode(new byte[]{}, 76));
        return constantPackageName;
    }

    @NotNull
    @Override
    public String getAppName() {
        CharSequence appName = Media.companion.resolveName(AppContextHolder.companion.getContext());
        // Converts the resolved label to a String; a null from resolveName would throw here.
        return appName.toString();
    }

    @NotNull
    @Override
    public String getAppVersion() {
        String appVersion = Media.companion.resolveVersion(AppContextHolder.companion.getContext());
        return appVersion;
    }

    @NotNull
    @Override
    public String getChannel() {
        // Unlike the other keyed lookups, the default here is a decoded constant rather than an
        // empty string.
        return StyleableIds.RetryListener.getString(AppContextHolder.companion.getContext(), StringDecoder.decode(new byte[]{}, 99), StringDecoder.decode(new byte[]{}, 17));
    }

    @NotNull
    @Override
    public String getSdkId() {
        return StyleableIds.RetryListener.getString(AppContextHolder.companion.getContext(), StringDecoder2.decode(new byte[]{}, 17), "");
    }

    @NotNull
    @Override
    public AdSdkApi.AppInfo getAppInfo() {
        // Builds a new AppInfo on each call instead of caching one.
        return new AppInfo();
    }
}
