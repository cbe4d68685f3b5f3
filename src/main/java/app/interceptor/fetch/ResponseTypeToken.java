package app.interceptor.fetch;

import cleaner.api.model.JunkItem;
import com.google.gson.reflect.TypeToken;

public final class ResponseTypeToken extends TypeToken<JunkItem> {
}
