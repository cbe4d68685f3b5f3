/*
 * Serves the home screen's scene lists and stores them as JSON strings in SettingsStore. Each list
 * load or save runs as a one-step coroutine block on Dispatchers.IO through withContext, so
 * callers suspend while the settings read or write happens off their thread. loadScenes and
 * saveSceneItems use the store's device-id entry, while loadSceneItems and saveScenes use its
 * user-id entry. getSceneIconRes maps a scene id to an icon resource and does not touch storage.
 */
package app.home.data;

import java.util.List;

import com.cleaner.core.data.repository.home.HomeDataRepository;
import com.cleaner.home.scenes.SceneIcons;
import app.data.model.FetchOptions;
import com.cleaner.model.home.SceneCard;
import app.data.model.UpdateInfo;
import app.strings.StringDecoder2;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

public final class HomeDataRepositoryImpl implements HomeDataRepository {
    @Override
    public Object loadScenes(Continuation<? super List<FetchOptions>> continuation) {
        // As with any suspend function called from Java, the returned Object is either the list
        // itself or the coroutine-suspended marker, with the list then delivered through
        // continuation.
        return BuildersKt.withContext(Dispatchers.getIO(), new LoadItemsCoroutine(null), continuation);
    }

    @Override
    public Object loadSceneCards(Continuation<? super List<SceneCard>> continuation) {
        // Returns at once without switching dispatcher or suspending, so scene cards are always an
        // empty list here.
        List emptyList = CollectionsKt.emptyList();
        return emptyList;
    }

    @Override
    public Object saveScenes(List<FetchOptions> list, Continuation<? super Boolean> continuation) {
        // The list is serialized on the IO dispatcher, not on the caller's thread.
        return BuildersKt.withContext(Dispatchers.getIO(), new SaveScenesCoroutine(list, null), continuation);
    }

    @Override
    public Object loadSceneItems(Continuation<? super List<? extends UpdateInfo>> continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new LoadScenesCoroutine(null), continuation);
    }

    @Override
    public int getSceneIconRes(int i) {
        // Scene ids are checked one by one, and every id in the default lists of
        // LoadItemsCoroutine and LoadScenesCoroutine has a branch here.
        if (i == 1) {
            return SceneIcons.cleanup_icon_scenes_phone_speed;
        }
        if (i == 2) {
            return SceneIcons.cleanup_icon_scenes_cool_down;
        }
        if (i == 3) {
            return SceneIcons.cleanup_icon_scenes_wechat_clean;
        }
        if (i == 4) {
            return SceneIcons.cleanup_icon_scenes_wechat_speed;
        }
        if (i == 5) {
            return SceneIcons.cleanup_icon_scenes_power_speed;
        }
        if (i == 7) {
            return SceneIcons.cleanup_icon_scenes_antivirus;
        }
        if (i == 8) {
            return SceneIcons.cleanup_icon_scenes_short_video;
        }
        if (i == 28) {
            return SceneIcons.cleanup_icon_scenes_network_speed;
        }
        if (i == 33) {
            return SceneIcons.cleanup_icon_scenes_caton_speed;
        }
        // Ids 11 and 12 share the QQ icon. Any id without a branch, such as 6 or 9, falls to
        // default and gets the same phone-speed icon as id 1.
        switch (i) {
            case 10:
                return SceneIcons.cleanup_icon_scenes_camera_check;
            case 11:
            case 12:
                return SceneIcons.cleanup_icon_scenes_qq_speed;
            case 13:
                return SceneIcons.cleanup_icon_scenes_uninstall_clean;
            case 14:
                return SceneIcons.cleanup_icon_scenes_signal_speed;
            default:
                return SceneIcons.cleanup_icon_scenes_phone_speed;
        }
    }

    @Override
    public Object saveSceneItems(List<? extends UpdateInfo> list, Continuation<? super Boolean> continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new SaveSceneItemsCoroutine(list, null), continuation);
    }

    public static final class Companion {
    }

    static {
        // the decoded value is discarded
        StringDecoder2.decode(new byte[]{}, 246);
    }
}
