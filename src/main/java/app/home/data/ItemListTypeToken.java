package app.home.data;

import java.util.List;

import app.data.model.FetchOptions;
import com.google.gson.reflect.TypeToken;

/* compiled from: HomeDataImpl.kt */
public final class ItemListTypeToken extends TypeToken<List<? extends FetchOptions>> {
}
