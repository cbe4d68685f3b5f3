package app.zenderen.anim;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * JsonUtil object
 */
public final class JsonUtil {
    public static final JsonUtil INSTANCE = new JsonUtil();

    /**
     * Converts an object to a JSON string with Gson; returns an empty string for null.
     */
    public final String toJson2(Object obj) {
        if (obj == null) return "";
        Gson gson = new Gson();
        return gson.toJson(obj);
    }

    /**
     * Parses a JSON string with Gson; returns null for null input or on failure.
     */
    public final <T> T fromJson2(String json, Type typeOfT) {
        if(json == null || typeOfT == null) return null;
        try {
            Gson gson = new Gson();
            return gson.fromJson(json, typeOfT);
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }
}
