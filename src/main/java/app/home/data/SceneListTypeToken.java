package app.home.data;

import java.util.List;

import app.data.model.UpdateInfo;
import com.google.gson.reflect.TypeToken;

/* compiled from: HomeDataImpl.kt */
public final class SceneListTypeToken extends TypeToken<List<? extends UpdateInfo>> {
}
