/*
 * Holds ad placement code ids and an SDK app id as strings mapped from JSON keys through
 * @SerializedName. Every field starts as an empty string, so a key absent from the payload leaves
 * "" rather than null.
 */
package app.network.values;

import com.google.gson.annotations.SerializedName;

public final class AdCodeIds {

    @SerializedName("bannerCodeId")
    private String bannerCodeId = "";
    @SerializedName("minAdCodeId")
    private String minAdCodeId = "";
    @SerializedName("preAdCodeId")
    private String preAdCodeId = "";
    @SerializedName("interstitialCodeId")
    private String interstitialCodeId = "";
    @SerializedName("excitingAdCodeId")
    private String excitingAdCodeId = "";
    @SerializedName("sdkAppid")
    private String sdkAppId = "";

    public AdCodeIds() {
    }
}
