/*
 * Gson model of the app's remote configuration. Most fields use fixed SerializedName keys, while
 * s1Token and t1Token take their keys from BannerConfig through AliasFieldNamingStrategy. Field
 * initializers act as defaults when a key is absent from the JSON, because Gson builds the object
 * through the implicit no-argument constructor. The news ad settings arrive as strings and are
 * parsed by their getters, each with its own fallback.
 */
package app.network.values;

import com.google.gson.annotations.SerializedName;
import app.text.codec.ByteStringCipher;
import app.strings.codec.ByteStringDecoder;
import kotlin.text.StringsKt;
import runtime.checks.Preconditions;

public final class AppConfig {

    @SerializedName("sdkType")
    private String sdkType = "";

    @SerializedName("appid")
    private String appId = "";

    @SerializedName("code")
    private String code = "";

    @SerializedName("appkey")
    private String appKey = "";

    @SerializedName("list_msg")
    private String listMsg = "";

    /**
     * There is no SerializedName here, so the JSON key is whatever the naming strategy resolves
     * for "s1", or the field name s1Token when nothing resolves.
     */
    @BannerConfig("s1")
    private String s1Token = "";

    @BannerConfig("t1")
    private String t1Token = "";

    @SerializedName("video_back")
    private String videoBack = "";

    @SerializedName("video_base")
    private String videoBase = "";

    @SerializedName("related_msg")
    private String relatedMsg = "";

    @SerializedName("useNewsAd")
    private String useNewsAd = ByteStringDecoder.decode(new byte[]{}, 135);

    @SerializedName("newsFirstAd")
    private String newsFirstAd = ByteStringDecoder.decode(new byte[]{}, 77);

    @SerializedName("newsAdInterval")
    private String newsAdInterval = ByteStringCipher.decode(new byte[]{}, 102);

    @SerializedName("newsFont")
    private String newsFont = ByteStringCipher.decode(new byte[]{}, 79);

    // Read by FragmentHost.
    private String title;
    private String url;
    private String author;
    private String description;
    private String category;
    private String date;
    private String language;
    private String imageUrl;
    private String source;

    static {
        // Decoded at class load; the results are not kept
        ByteStringCipher.decode(new byte[]{}, 70);
        ByteStringDecoder.decode(new byte[]{}, 244);
        ByteStringCipher.decode(new byte[]{}, 106);
    }

    /**
     * sdkType starts empty, so this is false until JSON or setSdkType supplies a matching value.
     */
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

    /**
     * True only when the string parses to exactly 1: "1" and "01" give true, while "2", "" or
     * "yes" give false.
     */
    public final boolean isUseNewsAd() {
        Integer value = StringsKt.toIntOrNull(useNewsAd);
        return value != null && value == 1;
    }

    /**
     * Unparsable text falls back to 1, but any parsed integer is returned as is, so "0" or "-2"
     * pass through. toIntOrNull does not trim, so " 4" also falls back.
     */
    public final int getNewsFirstAd() {
        Integer value = StringsKt.toIntOrNull(newsFirstAd);
        return value != null ? value : 1;
    }

    /**
     * Same parsing as getNewsFirstAd with a fallback of 3, so "abc" gives 3 and "5" gives 5.
     */
    public final int getNewsAdInterval() {
        Integer value = StringsKt.toIntOrNull(newsAdInterval);
        return value != null ? value : 3;
    }

    public final int getNewsFont() {
        Integer value = StringsKt.toIntOrNull(newsFont);
        return value != null ? value : 1;
    }

    /**
     * This is the only setter, and the other fields change only through Gson. A null value is
     * rejected before assignment.
     */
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
    public final String getTitle() { return title; }
    public final String getUrl() { return url; }
    public final String getAuthor() { return author; }
    public final String getDescription() { return description; }
    public final String getCategory() { return category; }
    public final String getDate() { return date; }
    public final String getLanguage() { return language; }
    public final String getImageUrl() { return imageUrl; }
    public final String getSource() { return source; }

    /**
     * Shows the raw news strings, not the parsed getter values, and leaves out the tokens, keys
     * and article fields.
     */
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
