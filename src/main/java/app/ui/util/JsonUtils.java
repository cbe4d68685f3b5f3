/*
 * Converts objects to and from JSON with Gson, creating a new Gson instance for each call.
 */
package app.ui.util;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public final class JsonUtils {

    public static final JsonUtils instance;

    static {
        instance = new JsonUtils();
    }
    /**
     * Any exception is printed and turned into null, so a null result can mean a failure as well
     * as a null value.
     */
    public final String toJson(Object obj) {
        try {
            return new Gson().toJson(obj);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public final <T> T fromJson(String json, Type type) {
        try {
            return new Gson().fromJson(json, type);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Behaves like the Type overload, but the target type is given as a Class.
     */
    public final <T> T fromJson(String json, Class<T> cls) {
        try {
            return new Gson().fromJson(json, cls);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
