package app.sdk.scenes.data.scene.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import app.ui.cache.registry.BaseModeSheet;

public final class SceneRegistry {
    public static final SceneRegistry INSTANCE = new SceneRegistry();
    public final Map<Integer, BaseModeSheet> scenes = new LinkedHashMap<>();

    public static SceneRegistry getInstance() {
        return INSTANCE;
    }

    public final synchronized void register(BaseModeSheet scene) {
        scenes.put(scene.getModel().getType(), scene);
    }

    public final synchronized BaseModeSheet getScene(int type) {
        return scenes.get(type);
    }
}
