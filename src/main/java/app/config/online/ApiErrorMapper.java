package app.config.online;

import android.net.ParseException;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.Map;

import O0OO00.oO0oOOo0.o000o000;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import oOO0o0OO.oOO0oo0.oO0OOooO.o00O0oo0_2;
import oOO0o0OO.oOOO000O_2;

import org.json.JSONException;

import retrofit2.HttpException;

public final class ApiErrorMapper {
    // Decoded once when the class loads; the results are not kept.
    static {
        StringDecoder.xorDecode(new byte[]{}, 230);
        StringDecoder.xorDecode(new byte[]{}, 188);
        StringDecoder2.xorDecode(new byte[]{}, 0);
        StringDecoder.xorDecode(new byte[]{}, 217);
        StringDecoder.xorDecode(new byte[]{}, 9);
        StringDecoder2.xorDecode(new byte[]{}, 41);
        StringDecoder2.xorDecode(new byte[]{}, 243);
    }

    public static final Map<String, String> mapError(Throwable throwable) {
        o00O0oo0_2.O0OO00(throwable, StringDecoder2.xorDecode(new byte[]{}, 207));
        String value;
        if(throwable instanceof HttpException) {
            String key = StringDecoder.xorDecode(new byte[]{}, 13);
            value = String.valueOf(((HttpException)throwable).code());
            return o000o000.oO0O0ooO(oOOO000O_2.oO0O0ooO(key, value));
        } else if(throwable instanceof JsonParseException) {
            return o000o000.oO0O0ooO(oOOO000O_2.oO0O0ooO(StringDecoder2.xorDecode(new byte[]{}, 187), StringDecoder.xorDecode(new byte[]{}, 213)));
        } else if(throwable instanceof JSONException) {
            return o000o000.oO0O0ooO(oOOO000O_2.oO0O0ooO(StringDecoder.xorDecode(new byte[]{}, 40), StringDecoder.xorDecode(new byte[]{}, 103)));
        } else if(throwable instanceof ParseException) {
            return o000o000.oO0O0ooO(oOOO000O_2.oO0O0ooO(StringDecoder2.xorDecode(new byte[]{}, 187), StringDecoder.xorDecode(new byte[]{}, 147)));
        } else if(throwable instanceof ConnectException) {
            return o000o000.oO0O0ooO(oOOO000O_2.oO0O0ooO(StringDecoder2.xorDecode(new byte[]{}, 148), StringDecoder2.xorDecode(new byte[]{}, 244)));
        } else if(throwable instanceof UnknownHostException) {
            return o000o000.oO0O0ooO(oOOO000O_2.oO0O0ooO(StringDecoder2.xorDecode(new byte[]{}, 8), StringDecoder.xorDecode(new byte[]{}, 235)));
        } else if(throwable instanceof ApiException) {
            String key = StringDecoder.xorDecode(new byte[]{}, 12);
            value = StringDecoder2.xorDecode(new byte[]{}, 122);
            return o000o000.oO0O0ooO(oOOO000O_2.oO0O0ooO(key, value + ((ApiException)throwable).getCode()));
        } else {
            return o000o000.oO0O0ooO(oOOO000O_2.oO0O0ooO(StringDecoder.xorDecode(new byte[]{}, 211), StringDecoder2.xorDecode(new byte[]{}, 18)));
        }
    }

    public static final Map<String, String> mapMessage(String message) {
        o00O0oo0_2.O0OO00(message, StringDecoder.xorDecode(new byte[]{}, 54));
        return o000o000.oO0O0ooO(oOOO000O_2.oO0O0ooO(StringDecoder.xorDecode(new byte[]{}, 236), message));
    }
}
