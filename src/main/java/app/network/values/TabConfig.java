/*
 * TabConfig holds up to four tab items that Gson reads from the JSON keys tab1 to tab4, each
 * exposed through its own getter. A tab absent from the JSON leaves its field null, so callers
 * must check each getter's result. Each TabItem carries a type, three sdk fields and a promote id,
 * all starting as empty strings.
 */
package app.network.values;

import app.strings.codec.ByteStringDecoder;
import app.strings.StringDecoder;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class TabConfig {

    @SerializedName("tab3")
    private TabConfig.TabItem thirdTab;

    @SerializedName("tab2")
    private TabConfig.TabItem secondTab;

    @SerializedName("tab1")
    private TabConfig.TabItem firstTab;

    @SerializedName("tab4")
    private TabConfig.TabItem fourthTab;

    static {
        ByteStringDecoder.decode(new byte[]{}, 245);
        ByteStringDecoder.decode(new byte[]{}, 183);
        StringDecoder.decode(new byte[]{}, 240);
        ByteStringDecoder.decode(new byte[]{}, 58);
        StringDecoder.decode(new byte[]{}, 151);
        ByteStringDecoder.decode(new byte[]{}, 187);
    }

    public final TabConfig.TabItem getThirdTab() {
        return this.thirdTab;
    }

    public final TabConfig.TabItem getSecondTab() {
        return this.secondTab;
    }

    public final TabConfig.TabItem getFirstTab() {
        return this.firstTab;
    }

    public final TabConfig.TabItem getFourthTab() {
        return this.fourthTab;
    }

    /**
     * Fields start as empty strings, which Gson keeps for keys missing from the JSON and
     * overwrites for keys present.
     */
    public static final class TabItem {
        @SerializedName("type")
        private String type = "";
        @SerializedName("sdkType")
        private String sdkType = "";
        @SerializedName("sdkAppid")
        private String sdkAppid = "";
        @SerializedName("sdkCode")
        private String sdkCode = "";
        /**
         * Bound to the JSON key promoteld as written, not promoteId.
         */
        @SerializedName("promoteld")
        private String promoteId = "";

        public final String getPromoteId() {
            return this.promoteId;
        }

        // The promote id takes no part in equality or the hash code.
        @Override
        public boolean equals(Object other) {
            // Compares type, sdkType, sdkAppid and sdkCode; any other object, including null,
            // falls to Object identity and gives false.
            if (other instanceof TabItem) {
                TabItem that = (TabItem) other;
                return Intrinsics.areEqual(this.type, that.type)
                        && Intrinsics.areEqual(this.sdkType, that.sdkType)
                        && Intrinsics.areEqual(this.sdkAppid, that.sdkAppid)
                        && Intrinsics.areEqual(this.sdkCode, that.sdkCode);
            }
            return super.equals(other);
        }

        public final String getType() {
            return this.type;
        }

        @Override
        public int hashCode() {
            // Combines the same four fields with factor 31 in the order equals checks them, so
            // equal items hash alike.
            return ((this.type.hashCode() * 31 + this.sdkType.hashCode()) * 31 + this.sdkAppid.hashCode()) * 31
                    + this.sdkCode.hashCode();
        }

        public final String getSdkCode() {
            return this.sdkCode;
        }

        public final String getSdkAppid() {
            return this.sdkAppid;
        }

        public final String getSdkType() {
            return this.sdkType;
        }

        @Override
        public String toString() {
            // Lists all five fields, promote id included, between decoded labels.
            return ByteStringDecoder.decode(new byte[]{}, 206) + this.type
                    + StringDecoder.decode(new byte[]{}, 172) + this.sdkType
                    + StringDecoder.decode(new byte[]{}, 43) + this.sdkAppid
                    + ByteStringDecoder.decode(new byte[]{}, 85) + this.sdkCode
                    + ByteStringDecoder.decode(new byte[]{}, 65) + this.promoteId
                    + ByteStringDecoder.decode(new byte[]{}, 47);
        }
    }

    public static final class Placeholder {}
}
