package app.network.values;

import app.json.annotation.JsonField;
import app.text.codec.ByteStringCipher;
import app.strings.codec.ByteStringDecoder;
import stdlib.internal.Preconditions;
import stdlib.text.StringNumbers;

public final class AppConfig {

    @JsonField("sdkType")
    private String sdkType = "";

    @JsonField("appid")
    private String appId = "";

    @JsonField("code")
    private String code = "";

    @JsonField("appkey")
    private String appKey = "";

    @JsonField("list_msg")
    private String listMsg = "";

    @BannerConfig("s1")
    private String s1Token = "";

    @BannerConfig("t1")
    private String t1Token = "";

    @JsonField("video_back")
    private String videoBack = "";

    @JsonField("video_base")
    private String videoBase = "";

    @JsonField("related_msg")
    private String relatedMsg = "";

    @JsonField("useNewsAd")
    private String useNewsAd = ByteStringDecoder.decode(new byte[]{}, 135);

    @JsonField("newsFirstAd")
    private String newsFirstAd = ByteStringDecoder.decode(new byte[]{}, 77);

    @JsonField("newsAdInterval")
    private String newsAdInterval = ByteStringCipher.decode(new byte[]{}, 102);

    @JsonField("newsFont")
    private String newsFont = ByteStringCipher.decode(new byte[]{}, 79);

    static {
        // Decoded at class load; the results are not kept
        ByteStringCipher.decode(new byte[]{}, 70);
        ByteStringDecoder.decode(new byte[]{}, 244);
        ByteStringCipher.decode(new byte[]{}, 106);
    }

    public final boolean matchesSdkType() {
        return Preconditions.areEqual(
            sdkType,
            ByteStringCipher.decode(new byte[]{}, 25)
        );
    }

    public final boolean matchesAltSdkType() {
        return Preconditions.areEqual(
            sdkType,
            ByteStringCipher.decode(new byte[]{}, 160)
        );
    }

    public final boolean isUseNewsAd() {
        Integer value = StringNumbers.toIntOrNull(useNewsAd);
        return value != null && value == 1;
    }

    public final int getNewsFirstAd() {
        Integer value = StringNumbers.toIntOrNull(newsFirstAd);
        return value != null ? value : 1;
    }

    public final int getNewsAdInterval() {
        Integer value = StringNumbers.toIntOrNull(newsAdInterval);
        return value != null ? value : 3;
    }

    public final int getNewsFont() {
        Integer value = StringNumbers.toIntOrNull(newsFont);
        return value != null ? value : 1;
    }

    public final void setSdkType(String value) {
        Preconditions.requireNonNullValue(value, ByteStringDecoder.decode(new byte[]{}, 147));
        sdkType = value;
    }

    public final String getSdkType() { return sdkType; }
    public final String getAppId() { return appId; }
    public final String getCode() { return code; }
    public final String getAppKey() { return appKey; }
    public final String getListMsg() { return listMsg; }
    public final String getS1Token() { return s1Token; }
    public final String getT1Token() { return t1Token; }
    public final String getVideoBack() { return videoBack; }
    public final String getVideoBase() { return videoBase; }
    public final String getRelatedMsg() { return relatedMsg; }

    @Override
    public String toString() {
        return ByteStringCipher.decode(new byte[]{}, 163) + sdkType
            + ByteStringCipher.decode(new byte[]{}, 64) + appId
            + ByteStringDecoder.decode(new byte[]{}, 134) + useNewsAd
            + ByteStringDecoder.decode(new byte[]{}, 7) + newsFirstAd
            + ByteStringCipher.decode(new byte[]{}, 85) + newsAdInterval
            + ByteStringDecoder.decode(new byte[]{}, 140) + newsFont + "]";
    }
    public static final class Defaults {}
}
