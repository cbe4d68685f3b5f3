package common.json;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class JsonLists {
    public static final Gson GSON = new Gson();

    // Parses a JSON array into a list of the given class; null when the text is not such an array.
    public static <T> List<T> parseList(String json, Class<T> cls) {
        try {
            return GSON.fromJson(json, TypeToken.getParameterized(List.class, cls).getType());
        } catch (JsonParseException e) {
            return null;
        }
    }
}
