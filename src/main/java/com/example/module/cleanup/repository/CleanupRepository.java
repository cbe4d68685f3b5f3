/*
 * Combines the three home loads of a HomeDataRepository into one HomeData. getHomeData is called
 * as a suspending function through its Continuation, and the repository is reachable through a
 * getter.
 */
package com.example.module.cleanup.repository;

import java.util.ArrayList;
import java.util.List;

import app.data.model.FetchOptions;
import app.data.model.UpdateInfo;
import com.cleaner.core.data.repository.home.HomeDataRepository;
import com.cleaner.model.home.SceneCard;
import com.example.module.cleanup.model.HomeData;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

public class CleanupRepository {
    public final HomeDataRepository homeDataRepository;

    public CleanupRepository(HomeDataRepository homeDataRepository) {
        this.homeDataRepository = homeDataRepository;
    }

    public final HomeDataRepository getHomeDataRepository() {
        return homeDataRepository;
    }

    // Reads the saved scenes, scene items and cards off the main thread into one HomeData.
    @SuppressWarnings("unchecked")
    public final Object getHomeData(Continuation<? super HomeData> continuation) {
        // withContext moves the work onto the IO dispatcher and resumes the caller with the
        // HomeData when done.
        return BuildersKt.withContext(Dispatchers.getIO(), (scope, c) -> {
            try {
                // Each load runs under runBlocking, so scenes, items and cards are read one after
                // another on the IO thread, in that order.
                List<FetchOptions> scenes = (List<FetchOptions>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, k) -> homeDataRepository.loadScenes(k));
                // Copying into a new ArrayList turns the wildcard list into a List<UpdateInfo>
                // that HomeData accepts.
                List<UpdateInfo> items = new ArrayList<>((List<? extends UpdateInfo>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, k) -> homeDataRepository.loadSceneItems(k)));
                List<SceneCard> cards = (List<SceneCard>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, k) -> homeDataRepository.loadSceneCards(k));
                return new HomeData(scenes, items, cards);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }, continuation);
    }
}
