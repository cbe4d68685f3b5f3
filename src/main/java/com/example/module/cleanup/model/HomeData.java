/*
 * Holds the three lists CleanupRepository.getHomeData loads; sceneCards is exposed only as a field
 * and through getCount.
 */
package com.example.module.cleanup.model;

import java.util.List;

import app.data.model.FetchOptions;
import app.data.model.UpdateInfo;
import com.cleaner.model.home.SceneCard;

public final class HomeData {
    public final List<FetchOptions> cleanupInfos;
    public final List<UpdateInfo> updateInfos;
    public final List<SceneCard> sceneCards;

    public HomeData(List<FetchOptions> cleanupInfos, List<UpdateInfo> updateInfos, List<SceneCard> sceneCards) {
        this.cleanupInfos = cleanupInfos;
        this.updateInfos = updateInfos;
        this.sceneCards = sceneCards;
    }

    public final List<FetchOptions> getCleanupInfos() {
        return cleanupInfos;
    }

    public final List<UpdateInfo> getUpdateInfos() {
        return updateInfos;
    }

    // How many cards are saved.
    public final int getCount() {
        // A null card list counts as 0, and three cards give 3.
        return sceneCards == null ? 0 : sceneCards.size();
    }
}
