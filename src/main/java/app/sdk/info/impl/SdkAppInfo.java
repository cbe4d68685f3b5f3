package app.sdk.info.impl;

import android.app.Activity;
import android.content.Context;

import app.base.framework.core.util.android.Media;
import app.base.framework.core.context.global.AppContextHolder;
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
        Intrinsics.checkNotNullParameter(context, StringDecoder2.decode(new byte[]{}, 107));
    }

    @Override
    public void onActivityCreated(@Nullable Activity activity) {

    }

    @Override
    public void onActivityResumed(@Nullable Activity activity) {

    }

    @Override
    public void onActivityDestroyed(@Nullable Activity activity) {

    }

    public final NoOpFeatureSwitch featureSwitch = new NoOpFeatureSwitch();

    @Override
    public ValueProvider getPlatformSwitch() {
        return AdSdkApi.AdSdkHelper.getProvider(this);
    }

    @Override
    public void onInitialized() {

    }

    @Override
    public void onDestroyed() {

    }

    @Override
    public int getPaddingBottom() {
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
    public FlagChecker getFeatureSwitch() {
        return featureSwitch;
    }

    @Override
    public String getLogTag() {
        return AdSdkApi.AdSdkHelper.getAppIdOf(this);
    }

    @NotNull
    @Override
    public String getSdkName() {
        return StyleableIds.RetryListener.getString(AppContextHolder.companion.getContext(), StringDecoder.decode(new byte[]{}, 42), "");
    }

    @NotNull
    @Override
    public String getDefaultName() {
        return StringDecoder.decode(new byte[]{}, 102);
    }

    @NotNull
    @Override
    public String getDefaultTag() {
        return StringDecoder.decode(new byte[]{}, 11);
    }

    @NotNull
    @Override
    public String getExtraTag() {
        return "";
    }

    @Override
    public void setEventListener(@NotNull AdSdkApi.InfoCallback callback) {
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
        Intrinsics.checkNotNullExpressionValue(constantPackageName, StringDecoder.decode(new byte[]{}, 76));
        return constantPackageName;
    }

    @NotNull
    @Override
    public String getAppName() {
        CharSequence appName = Media.companion.resolveName(AppContextHolder.companion.getContext());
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
        return StyleableIds.RetryListener.getString(AppContextHolder.companion.getContext(), StringDecoder.decode(new byte[]{}, 99), StringDecoder.decode(new byte[]{}, 17));
    }

    @NotNull
    @Override
    public String getChannelName() {
        return StyleableIds.RetryListener.getString(AppContextHolder.companion.getContext(), StringDecoder2.decode(new byte[]{}, 17), "");
    }

    @NotNull
    @Override
    public AdSdkApi.AppInfo createFeatureConfig() {
        return new AppInfo();
    }
}
