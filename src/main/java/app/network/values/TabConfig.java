package app.network.values;

import app.strings.codec.ByteStringDecoder;
import app.strings.StringDecoder;
import o0o0000o.oOO0o0OO.oO0OOooO.oO0O0ooO.O0OO;
import oOO0o0OO.oOO0oo0.oO0OOooO.o00O0oo0_2;

public final class TabConfig {

    @O0OO("tab3")
    private TabConfig.TabItem thirdTab;

    @O0OO("tab2")
    private TabConfig.TabItem secondTab;

    @O0OO("tab1")
    private TabConfig.TabItem firstTab;

    @O0OO("tab4")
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

    public static final class TabItem {
        @O0OO("type")
        private String type = "";
        @O0OO("sdkType")
        private String sdkType = "";
        @O0OO("sdkAppid")
        private String sdkAppid = "";
        @O0OO("sdkCode")
        private String sdkCode = "";
        @O0OO("promoteld")
        private String promoteId = "";

        public final String getPromoteId() {
            return this.promoteId;
        }

        // The promote id takes no part in equality or the hash code.
        @Override
        public boolean equals(Object other) {
            if (other instanceof TabItem) {
                TabItem that = (TabItem) other;
                return o00O0oo0_2.o000o000(this.type, that.type)
                        && o00O0oo0_2.o000o000(this.sdkType, that.sdkType)
                        && o00O0oo0_2.o000o000(this.sdkAppid, that.sdkAppid)
                        && o00O0oo0_2.o000o000(this.sdkCode, that.sdkCode);
            }
            return super.equals(other);
        }

        public final String getType() {
            return this.type;
        }

        @Override
        public int hashCode() {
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
