/*
 * Receives ad SDK callbacks and writes them as tagged log lines through TaggedLogger. Every logged
 * event starts from describeEvent, which covers the item's position, type, strategy, agent, id and
 * ecpm. Status changes add typeName's label with the raw number, and for the failed status only,
 * buildDetail's breakdown of the last error. Result callbacks branch on success, and the failure
 * line carries the PayResult as JSON. Clicks are not logged. One shared instance is built lazily
 * through FACTORY.
 */
package app.ads.host;

import app.ad.model.AdItem;
import app.ad.model.PayResult;
import app.ad.model.ResultCode;
import ads.banner.BannerConfig;
import app.ui.logging.TaggedLogger;
import app.strings.codec.ByteStringDecoder;
import app.strings.StringDecoder;

import com.vimedia.ad.common.ADManager;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * 广告事件日志记录器。
 *
 * <p>把 SDK 回调的广告事件整理成日志输出。</p>
 */
public final class AdEventLogger implements ADManager.ADParamCallback {

    /** 通过 Lazy 保持只读单例。 */
    public static final Lazy<AdEventLogger> FACTORY = LazyKt.lazy(AdEventLoggerFactory.INSTANCE);

    static {
        ByteStringDecoder.decode(new byte[]{}, 239);
    }

    @Override
    public void onResult(AdItem adItem, ResultCode resultCode, PayResult payResult) {
        if (resultCode == ResultCode.SUCCESS) {
            TaggedLogger.log(BannerConfig.INSTANCE, ByteStringDecoder.decode(new byte[]{}, 2), ByteStringDecoder.decode(new byte[]{}, 255) + describeEvent(adItem), null, 4, null);
        } else {
            // The ternary binds as ((Object) payResult == null) ? null : toJson(), so a missing
            // result appends the text "null" instead of throwing.
            TaggedLogger.log(BannerConfig.INSTANCE, ByteStringDecoder.decode(new byte[]{}, 51), new StringBuilder().append(ByteStringDecoder.decode(new byte[]{}, 200)).append(describeEvent(adItem)).append(ByteStringDecoder.decode(new byte[]{}, 50)).append((Object) payResult == null ? (Object) null : payResult.toJson()).toString(), null, 4, null);
        }
    }

    /**
     * Compares status with each AdItem constant in turn. A value matching none gets an empty
     * label, so only the bracketed number remains, e.g. "[99]".
     */
    public final String typeName(int status) {
        return (status == AdItem.STATUS_IDLE
                ? ByteStringDecoder.decode(new byte[]{}, 94)
                : status == AdItem.STATUS_FAILED
                ? StringDecoder.decode(new byte[]{}, 51)
                : status == AdItem.STATUS_READY
                ? ByteStringDecoder.decode(new byte[]{}, 159)
                : status == AdItem.STATUS_LOADING
                ? StringDecoder.decode(new byte[]{}, 21)
                : status == AdItem.STATUS_SHOWN
                ? ByteStringDecoder.decode(new byte[]{}, 71)
                : status == AdItem.STATUS_OPENED
                ? ByteStringDecoder.decode(new byte[]{}, 27)
                : status == AdItem.STATUS_CLOSED
                ? ByteStringDecoder.decode(new byte[]{}, 239)
                : status == AdItem.STATUS_REMOVED
                ? StringDecoder.decode(new byte[]{}, 164) : "") + "[" + status + "]";
    }

    @Override
    public void onStatusChanged(AdItem data, int status) {
        // Parts are joined with spaces. buildDetail is empty for every status except failed, so
        // other lines end with a trailing space.
        TaggedLogger.log(BannerConfig.INSTANCE, StringDecoder.decode(new byte[]{}, 99), ByteStringDecoder.decode(new byte[]{}, 171) + describeEvent(data) + " " + typeName(status) + " " + buildDetail(data, status), null, 4, null);
    }

    @Override
    public void onClicked(AdItem data) {
    }

    @Override
    public void onReward(AdItem data) {
        TaggedLogger.log(BannerConfig.INSTANCE, ByteStringDecoder.decode(new byte[]{}, 12), ByteStringDecoder.decode(new byte[]{}, 112) + describeEvent(data), null, 4, null);
    }

    /**
     * A null item gives one fixed text. Otherwise the getter values are joined with fixed
     * separators, and a null getter value shows up as "null" through concatenation.
     */
    public final String describeEvent(AdItem data) {
        if (data == null) {
            return StringDecoder.decode(new byte[]{}, 135);
        }
        return StringDecoder.decode(new byte[]{}, 204) + data.getPositionName() + StringDecoder.decode(new byte[]{}, 41) + data.getType() + StringDecoder.decode(new byte[]{}, 115) + data.getStrategyName() + ByteStringDecoder.decode(new byte[]{}, 168) + data.getAgent() + StringDecoder.decode(new byte[]{}, 214) + data.getId() + ByteStringDecoder.decode(new byte[]{}, 131) + data.getEcpm();
    }

    public final String buildDetail(AdItem data, int status) {
        // Error details are reported only for the failed status; every other status gets an empty
        // string.
        if (status != AdItem.STATUS_FAILED) {
            return "";
        }
        PayResult error = data == null ? null : data.getLastError();
        if (error == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decode(new byte[]{}, 103));
        // Each of the four error fields is added only when it is non-null and non-empty, wrapped
        // in its own markers. With only code "E1" set, the result is the opening marker, the
        // code's markers around E1, and then the closing marker.
        if (!(error.code == null || error.code.length() == 0)) {
            builder.append(ByteStringDecoder.decode(new byte[]{}, 182));
            builder.append(error.code);
            builder.append(ByteStringDecoder.decode(new byte[]{}, 34));
        }
        if (!(error.desc == null || error.desc.length() == 0)) {
            builder.append(StringDecoder.decode(new byte[]{}, 223));
            builder.append(error.desc);
            builder.append(StringDecoder.decode(new byte[]{}, 237));
        }
        if (!(error.platformCode == null || error.platformCode.length() == 0)) {
            builder.append(StringDecoder.decode(new byte[]{}, 244));
            builder.append(error.platformCode);
            builder.append(ByteStringDecoder.decode(new byte[]{}, 134));
        }
        if (!(error.platformMsg == null || error.platformMsg.length() == 0)) {
            builder.append(ByteStringDecoder.decode(new byte[]{}, 245));
            builder.append(error.platformMsg);
        }
        // Closes the whole block. platformMsg has no closing marker of its own, so this one ends
        // it.
        builder.append(StringDecoder.decode(new byte[]{}, 149));
        String sb = builder.toString();
        return sb;
    }


    /**
     * Kotlin companion object 的 Java 等价。
     */
    public static final class Holder {
    }
}
