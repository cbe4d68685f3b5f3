/*
 * Contract for loading and saving the home scenes, scene items and scene cards. Each method taking
 * a Continuation follows the Kotlin suspend calling shape, returning its result or a suspension
 * marker. getSceneIconRes answers synchronously with an int resource for a type.
 */
package com.cleaner.core.data.repository.home;

import java.util.List;

import app.data.model.FetchOptions;
import app.data.model.UpdateInfo;
import com.cleaner.model.home.SceneCard;

import kotlin.coroutines.Continuation;

public interface HomeDataRepository {
    Object loadScenes(Continuation<? super List<FetchOptions>> continuation);

    Object loadSceneCards(Continuation<? super List<SceneCard>> continuation);

    /**
     * Saves report success through the Boolean result.
     */
    Object saveScenes(List<FetchOptions> list, Continuation<? super Boolean> continuation);

    Object loadSceneItems(Continuation<? super List<? extends UpdateInfo>> continuation);

    int getSceneIconRes(int type);

    Object saveSceneItems(List<? extends UpdateInfo> list, Continuation<? super Boolean> continuation);
}
