/*
 * Holds the text, icons and button label of a popup message as strings mapped from JSON keys, and
 * is Serializable so an instance can be passed in serialized form. Most fields default to an empty
 * string, while loadingMsg and finishMsg start as null and per starts from a KeyedStringDecoder
 * result.
 */
package app.network.values;

import java.io.Serializable;
import app.strings.StringDecoder;
import app.strings.codec.ByteStringDecoder;
import app.strings.codec.KeyedStringDecoder;
import com.google.gson.annotations.SerializedName;

public final class PopupMessage implements Serializable {
    @SerializedName("msgId")
    private String msgId = "";
    @SerializedName("msgType")
    private String msgType = "";
    @SerializedName("icon1")
    private String icon1 = "";
    @SerializedName("text1")
    private String text1 = "";
    @SerializedName("icon2")
    private String icon2 = "";
    @SerializedName("text2")
    private String text2 = "";
    @SerializedName("btnText")
    private String btnText = "";
    @SerializedName("loadingMsg")
    private String loadingMsg;
    /**
     * The field reads the JSON key "finshMsg", so renaming the key here without changing the
     * payload would leave finishMsg null.
     */
    @SerializedName("finshMsg")
    private String finishMsg;
    @SerializedName("per")
    private String per = KeyedStringDecoder.get(new byte[]{22}, 38);

    public PopupMessage() {
    }

    public String getMsgType() {
        return msgType;
    }

    public static final class Placeholder {
    }

    static {
        // Runs once at class load, before any constructor, so StringDecoder.init() has already run
        // when an instance's per initializer calls KeyedStringDecoder.get; the value returned by
        // the ByteStringDecoder.get call is discarded.
        StringDecoder.init();
        ByteStringDecoder.get(new byte[]{}, 143);
    }
}
