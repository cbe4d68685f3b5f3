/*
 * Holds the token and user-profile data Gson reads from WeChat JSON, with errcode and errmsg
 * inherited from BaseResponse. Each JSON key maps to a field through its SerializedName. The
 * no-argument constructor first gives every field a non-null default, so keys missing from the
 * JSON leave empty strings, zeros, or sex 1 rather than null. equals and hashCode cover the
 * fourteen fields declared here but not the inherited error fields, and the two timestamps are
 * plain longs that callers set.
 */
package app.auth.wechat.model;

import app.strings.StringDecoder2;
import app.strings.StringDecoder;
import com.google.gson.annotations.SerializedName;

import app.strings.codec.ByteStringDecoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AccessToken extends BaseResponse {
    @SerializedName("access_token")
    private String accessToken;
    @SerializedName("expires_in")
    private Integer expiresIn;
    @SerializedName("refresh_token")
    private String refreshToken;
    @SerializedName("openid")
    private String openId;
    @SerializedName("scope")
    private String scope;
    @SerializedName("unionid")
    private String unionId;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("sex")
    private Integer sex;
    @SerializedName("headimgurl")
    private String headImgUrl;
    @SerializedName("province")
    private String province;
    @SerializedName("city")
    private String city;
    @SerializedName("country")
    private String country;
    /**
     * Both timestamps are primitive longs, so they can never be null and stay 0 when the key is
     * absent.
     */
    @SerializedName("createdTime")
    private long createdTime;
    @SerializedName("updateTime")
    private long updateTime;

    public AccessToken() {
        // Mask 16383 is binary 11111111111111, with all fourteen low bits set, so the masked
        // constructor replaces every argument. Strings become "", expiresIn becomes 0, sex becomes
        // 1, and both times become 0.
        this((String) null, (Integer) null, (String) null, (String) null, (String) null, (String) null, (String) null, (Integer) null, (String) null, (String) null, (String) null, (String) null, 0, 0, 16383, (DefaultConstructorMarker) null);
    }

    public AccessToken(String accessToken, Integer expiresIn, String refreshToken, String openId, String scope, String unionId, String nickname, Integer sex, String headImgUrl, String province, String city, String country, long createdTime, long updateTime) {
        // Mask 3 sets both BaseResponse bits, so errorCode starts at 0 and errorMsg at "" instead
        // of null.
        super((Integer) null, (String) null, 3, (DefaultConstructorMarker) null);
        this.accessToken = accessToken;
        this.expiresIn = expiresIn;
        this.refreshToken = refreshToken;
        this.openId = openId;
        this.scope = scope;
        this.unionId = unionId;
        this.nickname = nickname;
        this.sex = sex;
        this.headImgUrl = headImgUrl;
        this.province = province;
        this.city = city;
        this.country = country;
        this.createdTime = createdTime;
        this.updateTime = updateTime;
    }

    /**
     * Each mask bit stands for one argument in order, from 1 for accessToken up to 8192 for
     * updateTime, and a set bit swaps the passed value for its default. For example, mask 136 is
     * 128 + 8, so openId becomes "" and sex becomes 1 while the other twelve arguments pass
     * through unchanged. The marker argument is never read.
     */
    public AccessToken(String accessToken, Integer expiresIn, String refreshToken, String openId, String scope, String unionId, String nickname, Integer sex, String headImgUrl, String province, String city, String country, long createdTime, long updateTime, int mask, DefaultConstructorMarker constructorMarker) {
        // The country and updateTime tests use == 0 with the branches swapped, which selects
        // exactly as the != 0 form does for the other fields.
        this((mask & 1) != 0 ? "" : accessToken,
                (mask & 2) != 0 ? Integer.valueOf(0) : expiresIn,
                (mask & 4) != 0 ? "" : refreshToken,
                (mask & 8) != 0 ? "" : openId,
                (mask & 16) != 0 ? "" : scope,
                (mask & 32) != 0 ? "" : unionId,
                (mask & 64) != 0 ? "" : nickname,
                (mask & 128) != 0 ? Integer.valueOf(1) : sex,
                (mask & 256) != 0 ? "" : headImgUrl,
                (mask & 512) != 0 ? "" : province,
                (mask & 1024) != 0 ? "" : city,
                (mask & 2048) == 0 ? country : "",
                (mask & 4096) != 0 ? 0L : createdTime,
                (mask & 8192) == 0 ? updateTime : 0L);
    }

    public final String getAccessToken() {
        return this.accessToken;
    }

    public final void setAccessToken(String str) {
        this.accessToken = str;
    }

    public final String getOpenId() {
        return this.openId;
    }

    public final void setOpenId(String str) {
        this.openId = str;
    }

    public final String getNickname() {
        return this.nickname;
    }

    public final void setNickname(String str) {
        this.nickname = str;
    }

    public final Integer getSex() {
        return this.sex;
    }

    public final void setSex(Integer num) {
        this.sex = num;
    }

    public final String getHeadImgUrl() {
        return this.headImgUrl;
    }

    public final void setHeadImgUrl(String str) {
        this.headImgUrl = str;
    }

    public final long getCreatedTime() {
        return this.createdTime;
    }

    public final String getUnionId() {
        return this.unionId;
    }

    public final void setUnionId(String str) {
        this.unionId = str;
    }

    public final String getRefreshToken() {
        return this.refreshToken;
    }

    public final void setProvince(String str) {
        this.province = str;
    }

    public final void setCity(String str) {
        this.city = str;
    }

    /**
     * Nothing in this class sets either timestamp except the constructors and these setters, so
     * their meaning and units are whatever the caller stores.
     */
    public final void setCreatedTime(long j) {
        this.createdTime = j;
    }

    public final String getCity() {
        return this.city;
    }

    public final void setCountry(String str) {
        this.country = str;
    }

    public final void setUpdateTime(long j) {
        this.updateTime = j;
    }

    /**
     * Compares all fourteen declared fields with Intrinsics.areEqual, which treats two nulls as
     * equal. The inherited errcode and errmsg are not compared, so two tokens that differ only in
     * those fields are equal, and the instanceof test also accepts subclass instances.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AccessToken)) {
            return false;
        }
        AccessToken that = (AccessToken) other;
        return Intrinsics.areEqual(this.accessToken, that.accessToken)
                && Intrinsics.areEqual(this.expiresIn, that.expiresIn)
                && Intrinsics.areEqual(this.refreshToken, that.refreshToken)
                && Intrinsics.areEqual(this.openId, that.openId)
                && Intrinsics.areEqual(this.scope, that.scope)
                && Intrinsics.areEqual(this.unionId, that.unionId)
                && Intrinsics.areEqual(this.nickname, that.nickname)
                && Intrinsics.areEqual(this.sex, that.sex)
                && Intrinsics.areEqual(this.headImgUrl, that.headImgUrl)
                && Intrinsics.areEqual(this.province, that.province)
                && Intrinsics.areEqual(this.city, that.city)
                && Intrinsics.areEqual(this.country, that.country)
                && this.createdTime == that.createdTime
                && this.updateTime == that.updateTime;
    }

    @Override
    public int hashCode() {
        // Starts from the accessToken hash and folds in each later field as result * 31 + hash,
        // counting null as 0, over the same fields that equals checks, so equal objects hash
        // alike. Integer overflow simply wraps. For example, with accessToken "a" (hash 97) and
        // every other field null or 0, the result is 97 * 31^13 wrapped to 32 bits.
        int result = this.accessToken != null ? this.accessToken.hashCode() : 0;
        result = result * 31 + (this.expiresIn != null ? this.expiresIn.hashCode() : 0);
        result = result * 31 + (this.refreshToken != null ? this.refreshToken.hashCode() : 0);
        result = result * 31 + (this.openId != null ? this.openId.hashCode() : 0);
        result = result * 31 + (this.scope != null ? this.scope.hashCode() : 0);
        result = result * 31 + (this.unionId != null ? this.unionId.hashCode() : 0);
        result = result * 31 + (this.nickname != null ? this.nickname.hashCode() : 0);
        result = result * 31 + (this.sex != null ? this.sex.hashCode() : 0);
        result = result * 31 + (this.headImgUrl != null ? this.headImgUrl.hashCode() : 0);
        result = result * 31 + (this.province != null ? this.province.hashCode() : 0);
        result = result * 31 + (this.city != null ? this.city.hashCode() : 0);
        result = result * 31 + (this.country != null ? this.country.hashCode() : 0);
        result = result * 31 + Long.hashCode(this.createdTime);
        result = result * 31 + Long.hashCode(this.updateTime);
        return result;
    }

    @Override
    public String toString() {
        // Concatenates a decoded label before each of the fourteen field values in declaration
        // order, then a decoded closing piece; null fields print as the word null.
        return ByteStringDecoder.StringDecoder2.decode(new byte[]{}, 220) + this.accessToken + ByteStringDecoder.StringDecoder.decode(new byte[]{}, 31) + this.expiresIn + ByteStringDecoder.StringDecoder.decode(new byte[]{}, 169) + this.refreshToken + ByteStringDecoder.StringDecoder2.decode(new byte[]{}, 130) + this.openId + ByteStringDecoder.StringDecoder2.decode(new byte[]{}, 92) + this.scope + ByteStringDecoder.StringDecoder2.decode(new byte[]{}, 10) + this.unionId + ByteStringDecoder.StringDecoder.decode(new byte[]{}, 245) + this.nickname + ByteStringDecoder.StringDecoder.decode(new byte[]{}, 48) + this.sex + ByteStringDecoder.StringDecoder2.decode(new byte[]{}, 253) + this.headImgUrl + ByteStringDecoder.StringDecoder2.decode(new byte[]{}, 166) + this.province + ByteStringDecoder.StringDecoder.decode(new byte[]{}, 74) + this.city + ByteStringDecoder.StringDecoder.decode(new byte[]{}, 163) + this.country + ByteStringDecoder.StringDecoder.decode(new byte[]{}, 2) + this.createdTime + ByteStringDecoder.StringDecoder2.decode(new byte[]{}, 8) + this.updateTime + ByteStringDecoder.StringDecoder2.decode(new byte[]{}, 77);
    }

}
