/*
 * Converts failures into one-entry string maps that can serve as event details. mapError picks its
 * pair with an instanceof chain in which the first match wins. HTTP failures carry their status
 * code as the value, ApiException carries a decoded prefix followed by its own code, and any other
 * type gets a default pair. mapMessage wraps a plain message under a single key. All keys and
 * fixed values are produced at call time by the two decoders.
 */
package app.config.online;

import android.net.ParseException;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.Map;

import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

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
        // A null throwable fails here with an exception before any branch runs.
        Intrinsics.checkNotNullParameter(throwable, StringDecoder2.xorDecode(new byte[]{}, 207));
        String value;
        // The checks run in a fixed order, so a throwable matching more than one type gets only
        // the first matching pair.
        if(throwable instanceof HttpException) {
            String key = StringDecoder.xorDecode(new byte[]{}, 13);
            // The status code becomes the value as decimal text, for example 404 becomes "404".
            value = String.valueOf(((HttpException)throwable).code());
            return MapsKt.mapOf(TuplesKt.to(key, value));
        } else if(throwable instanceof JsonParseException) {
            return MapsKt.mapOf(TuplesKt.to(StringDecoder2.xorDecode(new byte[]{}, 187), StringDecoder.xorDecode(new byte[]{}, 213)));
        } else if(throwable instanceof JSONException) {
            return MapsKt.mapOf(TuplesKt.to(StringDecoder.xorDecode(new byte[]{}, 40), StringDecoder.xorDecode(new byte[]{}, 103)));
        } else if(throwable instanceof ParseException) {
            return MapsKt.mapOf(TuplesKt.to(StringDecoder2.xorDecode(new byte[]{}, 187), StringDecoder.xorDecode(new byte[]{}, 147)));
        } else if(throwable instanceof ConnectException) {
            return MapsKt.mapOf(TuplesKt.to(StringDecoder2.xorDecode(new byte[]{}, 148), StringDecoder2.xorDecode(new byte[]{}, 244)));
        } else if(throwable instanceof UnknownHostException) {
            return MapsKt.mapOf(TuplesKt.to(StringDecoder2.xorDecode(new byte[]{}, 8), StringDecoder.xorDecode(new byte[]{}, 235)));
        } else if(throwable instanceof ApiException) {
            String key = StringDecoder.xorDecode(new byte[]{}, 12);
            value = StringDecoder2.xorDecode(new byte[]{}, 122);
            // The code is appended to the decoded prefix, so a code of 5 yields that prefix
            // followed by "5".
            return MapsKt.mapOf(TuplesKt.to(key, value + ((ApiException)throwable).getCode()));
        } else {
            // Every other throwable, including null-pointer and timeout errors, falls through to
            // this fixed pair.
            return MapsKt.mapOf(TuplesKt.to(StringDecoder.xorDecode(new byte[]{}, 211), StringDecoder2.xorDecode(new byte[]{}, 18)));
        }
    }

    public static final Map<String, String> mapMessage(String message) {
        Intrinsics.checkNotNullParameter(message, StringDecoder.xorDecode(new byte[]{}, 54));
        // The message is stored unchanged under one key, and the result is a read-only
        // single-entry map.
        return MapsKt.mapOf(TuplesKt.to(StringDecoder.xorDecode(new byte[]{}, 236), message));
    }
}
