/*
 * Holds remote switches and settings as strings read from JSON keys, and turns them into booleans
 * by comparing each against a string from ByteStringDecoder or KeyedStringDecoder. The flags treat
 * absent values differently: isRewardEnable and isRewardEnable2 return true for null,
 * isPromotionDefault returns true for null or empty, and isRewardReport, isChargeEnable and
 * isChannel map empty to null before comparing, while the rest compare the raw value. equals and
 * hashCode cover all fifteen fields, so instances can be compared or used as map keys, while
 * toString prints only some of them.
 */
package app.network.values;

import app.strings.codec.ByteStringDecoder;
import app.strings.codec.KeyedStringDecoder;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteConfig {

    @SerializedName("tool")
    private String tool;
    @SerializedName("phone")
    private String phone;
    @SerializedName("wd")
    private String withdraw;
    @SerializedName("lottery")
    private String lottery;
    @SerializedName("ggl")
    private String googleAd;
    @SerializedName("yx")
    private String promotion;
    @BannerConfig("p1")
    private String pOne;
    @SerializedName("csy")
    private String channel;
    @SerializedName("r_enable")
    private String rewardEnable;
    @SerializedName("r_enable2")
    private String rewardEnable2;
    @SerializedName("r_report")
    private String rewardReport;
    @SerializedName("c_enable")
    private String chargeEnable;
    @SerializedName("ccy")
    private String currency;
    @BannerConfig("n1")
    private String nameOne;
    @BannerConfig("o1")
    private String primaryOne;

    public RemoteConfig() {
    }

    // A missing or empty value counts as the default.
    public boolean isPromotionDefault() {
        final String promotion = this.promotion == null || this.promotion.isEmpty()
                ? null
                : this.promotion;
        // For a non-empty value the result rests only on equality with the KeyedStringDecoder
        // string, so any other configured value yields false.
        return promotion != null
                ? Intrinsics.areEqual(promotion, KeyedStringDecoder.get(new byte[]{}, 1))
                : true;
    }

    @Override
    public boolean equals(final Object that) {
        if (this == that) return true;
        // instanceof also rejects null, so equals(null) returns false without touching any field.
        if (!(that instanceof RemoteConfig)) return false;

        RemoteConfig thatRemoteConfig = ((RemoteConfig) that);
        // Intrinsics.areEqual treats two nulls as equal, so configs missing the same keys compare
        // equal; each field checked here is also hashed in hashCode, keeping the two consistent.
        return Intrinsics.areEqual(tool, thatRemoteConfig.tool) &&
                Intrinsics.areEqual(nameOne, thatRemoteConfig.nameOne) &&
                Intrinsics.areEqual(primaryOne, thatRemoteConfig.primaryOne) &&
                Intrinsics.areEqual(phone, thatRemoteConfig.phone) &&
                Intrinsics.areEqual(googleAd, thatRemoteConfig.googleAd) &&
                Intrinsics.areEqual(currency, thatRemoteConfig.currency) &&
                Intrinsics.areEqual(withdraw, thatRemoteConfig.withdraw) &&
                Intrinsics.areEqual(lottery, thatRemoteConfig.lottery) &&
                Intrinsics.areEqual(promotion, thatRemoteConfig.promotion) &&
                Intrinsics.areEqual(pOne, thatRemoteConfig.pOne) &&
                Intrinsics.areEqual(channel, thatRemoteConfig.channel) &&
                Intrinsics.areEqual(rewardEnable, thatRemoteConfig.rewardEnable) &&
                Intrinsics.areEqual(rewardEnable2, thatRemoteConfig.rewardEnable2) &&
                Intrinsics.areEqual(rewardReport, thatRemoteConfig.rewardReport) &&
                Intrinsics.areEqual(chargeEnable, thatRemoteConfig.chargeEnable);
    }

    @Override
    public int hashCode() {
        // Uses a 31-multiplier hash over the same fifteen fields in the same order as equals, with
        // null adding 0 and int overflow wrapping. For example, if only chargeEnable is non-null,
        // every earlier term is 0 and the result is just chargeEnable.hashCode().
        int hash = tool == null ? 0 : tool.hashCode();
        hash = hash * 31 + (nameOne == null ? 0 : nameOne.hashCode());
        hash = hash * 31 + (primaryOne == null ? 0 : primaryOne.hashCode());
        hash = hash * 31 + (phone == null ? 0 : phone.hashCode());
        hash = hash * 31 + (googleAd == null ? 0 : googleAd.hashCode());
        hash = hash * 31 + (currency == null ? 0 : currency.hashCode());
        hash = hash * 31 + (withdraw == null ? 0 : withdraw.hashCode());
        hash = hash * 31 + (lottery == null ? 0 : lottery.hashCode());
        hash = hash * 31 + (promotion == null ? 0 : promotion.hashCode());
        hash = hash * 31 + (pOne == null ? 0 : pOne.hashCode());
        hash = hash * 31 + (channel == null ? 0 : channel.hashCode());
        hash = hash * 31 + (rewardEnable == null ? 0 : rewardEnable.hashCode());
        hash = hash * 31 + (rewardEnable2 == null ? 0 : rewardEnable2.hashCode());
        hash = hash * 31 + (rewardReport == null ? 0 : rewardReport.hashCode());
        hash = hash * 31 + (chargeEnable == null ? 0 : chargeEnable.hashCode());
        return hash;
    }

    public String getNameOne() {
        return nameOne;
    }

    /**
     * A missing r_enable key leaves the field null and the method returns true. An empty string is
     * not mapped to null here and is compared as is.
     */
    public boolean isRewardEnable() {
        return rewardEnable == null ? true :
                Intrinsics.areEqual(rewardEnable, KeyedStringDecoder.get(new byte[]{}, 168));
    }

    /**
     * Compares the raw value, so a null lottery gives true only if the decoder result is also
     * null; isGoogleAd, isPOne, isPhone and isCurrency follow the same rule.
     */
    public boolean isLottery() {
        return Intrinsics.areEqual(lottery, ByteStringDecoder.get(new byte[]{}, 222));
    }

    public boolean isGoogleAd() {
        return Intrinsics.areEqual(googleAd, ByteStringDecoder.get(new byte[]{}, 143));
    }

    public boolean isPOne() {
        return Intrinsics.areEqual(pOne, KeyedStringDecoder.get(new byte[]{}, 121));
    }

    /**
     * Empty is turned into null before comparing, so an empty r_report matches only when the
     * decoder result is null; isChargeEnable and isChannel do the same.
     */
    public boolean isRewardReport() {
        return Intrinsics.areEqual(rewardReport == null || rewardReport.isEmpty()
                ? null : rewardReport, ByteStringDecoder.get(new byte[]{}, 33));
    }

    public String getTool() {
        return tool;
    }

    public boolean isChargeEnable() {
        return Intrinsics.areEqual(chargeEnable == null || chargeEnable.isEmpty()
                ? null : chargeEnable, ByteStringDecoder.get(new byte[]{}, 240));
    }

    public boolean isChannel() {
        return Intrinsics.areEqual(channel == null || channel.isEmpty() ? null : channel,
                ByteStringDecoder.get(new byte[]{}, 234));
    }

    /**
     * Applies the same null-means-true rule as isRewardEnable, but to r_enable2 against a
     * ByteStringDecoder result.
     */
    public boolean isRewardEnable2() {
        return rewardEnable2 == null ? true :
                Intrinsics.areEqual(rewardEnable2, ByteStringDecoder.get(new byte[]{}, 77));
    }

    public boolean isPhone() {
        return Intrinsics.areEqual(phone, ByteStringDecoder.get(new byte[]{}, 224));
    }

    public boolean isCurrency() {
        return Intrinsics.areEqual(currency, ByteStringDecoder.get(new byte[]{}, 208));
    }

    @Override
    public String toString() {
        // Prints only tool, nameOne, primaryOne, phone, lottery, googleAd, currency, promotion,
        // pOne and channel, each after a decoder-produced label. withdraw and the reward and
        // charge fields do not appear, and null fields print as "null".
        return ByteStringDecoder.get(new byte[]{}, 121) + tool + KeyedStringDecoder.get(new byte[]{}, 98) + nameOne +
                KeyedStringDecoder.get(new byte[]{}, 246) + primaryOne + KeyedStringDecoder.get(new byte[]{}, 109) + phone
                + ByteStringDecoder.get(new byte[]{}, 208) + lottery +
                KeyedStringDecoder.get(new byte[]{}, 67) + googleAd +
                KeyedStringDecoder.get(new byte[]{}, 53) + currency +
                ByteStringDecoder.get(new byte[]{}, 118) + promotion +
                KeyedStringDecoder.get(new byte[]{}, 107) + pOne + ByteStringDecoder.get(new byte[]{}, 112) + channel;
    }

    public String getPromotion() {
        return promotion;
    }
}
