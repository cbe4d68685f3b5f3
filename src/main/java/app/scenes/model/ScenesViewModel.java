/*
 * Holds the state of one scene screen: a payload and the registry entry it resolves to, and it
 * drives Lottie animations and ad loading for that scene. setSceneInfo must run first, because it
 * fills the sceneInfo and scene fields, and most other methods throw an uninitialized-property
 * exception until then. The animation helpers read frame segments from the scene's CacheSpec. They
 * report completion through Callback2, or report at once when a segment is absent. runTask walks a
 * Group's items in a coroutine and republishes the Group through taskLiveData after each item
 * changes state.
 */
package app.scenes.model;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.airbnb.lottie.LottieAnimationView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import app.sdk.ad.center.core.SceneCenter;
import app.ui.util.ScopeUtilKt;
import app.ui.base.binding.BaseViewModel;
import app.cache.table.entry.CacheAction;
import app.core.module.callback.Callback2;
import app.base.common.callback.ItemClickListener;
import app.ui.cache.registry.BaseModeSheet;
import app.ui.cache.registry.ItemRegistry;
import app.data.model.CacheSpec;
import app.config2.IntPair;
import app.data.model.ParcelablePayload;
import app.data.model.Article;
import app.data.model.Group;
import app.data.model.KeyedAction;
import app.sdk.scenes.stat.report.Target_sensor;
import app.logging.Logger;
import app.tools.utils.common.log.format.LogUtil;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.DelayKt;

public final class ScenesViewModel extends BaseViewModel {
    /**
     * Set by setSceneInfo whenever it receives a non-null payload, even when the payload's type is
     * not found in the registry.
     */
    public ParcelablePayload sceneInfo;
    /**
     * Changes only when the registry lookup succeeds, so after a failed lookup it keeps whatever
     * scene was set before, or stays null.
     */
    public BaseModeSheet scene;
    /**
     * Observers get the same Group object again each time one of its items changes version during
     * runTask, so they must re-read item state rather than compare references.
     */
    public final MutableLiveData<Group> taskLiveData = new MutableLiveData<>();

    static {
        // Decodes once when the class loads; the result is discarded.
        StringDecoder.decode(new byte[]{}, 169);
    }

    public static final class Holder {
    }

    /**
     * Static form of getScene, used by the ad callback in fetchScene; like getScene, it throws the
     * uninitialized-property exception when no scene has been resolved yet.
     */
    public static final BaseModeSheet requireScene(ScenesViewModel viewModel) {
        BaseModeSheet current = viewModel.scene;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder2.decode(new byte[]{}, 123));
            throw null;
        }
        return current;
    }

    public final MutableLiveData<Group> getTaskLiveData() {
        return taskLiveData;
    }

    /**
     * Failure has two causes, a null payload or a type with no registry entry; either one is
     * signalled only by setting the loading LiveData to true, and that setter is never reached on
     * success.
     */
    public final void setSceneInfo(ParcelablePayload info) {
        boolean success;
        if (info == null) {
            Logger.log(StringDecoder.decode(new byte[]{}, 142),
                    StringDecoder2.decode(new byte[]{}, 206));
            success = false;
        } else {
            this.sceneInfo = info;
            // The payload's type is the lookup key into the shared ItemRegistry, the same lookup
            // getScenes performs for each id.
            BaseModeSheet found = ItemRegistry.Companion.getInstance().getItem(info.getType());
            if (found != null) {
                this.scene = found;
                Group task = found.getGroup();
                // A scene without a Group still counts as success; taskLiveData then keeps its
                // earlier value, or stays unset.
                if (task != null) {
                    this.taskLiveData.setValue(task);
                }
                success = true;
            } else {
                Logger.log(StringDecoder.decode(new byte[]{}, 178),
                        StringDecoder.decode(new byte[]{}, 72) + info.getType() + "]");
                success = false;
            }
        }
        if (!success) {
            getLoading().setValue(Boolean.TRUE);
        }
    }

    /**
     * Plays the loop segment from the scene's CacheSpec; with no CacheSpec or no loop segment, it
     * reports true at once instead.
     */
    public final void playLoopAnimation(LottieAnimationView view, Callback2<Boolean> callback) {
        Intrinsics.checkNotNullParameter(view, StringDecoder2.decode(new byte[]{}, 229));
        Intrinsics.checkNotNullParameter(callback, StringDecoder2.decode(new byte[]{}, 21));
        CacheSpec config = getAnimationResource();
        IntPair segment;
        if (config != null) {
            segment = config.getLoopSegment();
        } else {
            segment = null;
        }
        if (segment == null) {
            callback.onResult(Boolean.TRUE);
        } else {
            view.setMinAndMaxFrame(segment.getFirst(), segment.getSecond());
            view.setSpeed(1.0F);
            // In Lottie, a repeat count of -1 means infinite repetition, and repeat mode 1
            // restarts from the first frame of the segment on each cycle.
            view.setRepeatCount(-1);
            view.setRepeatMode(1);
            view.playAnimation();
        }
    }

    /**
     * Asks SceneCenter to load the ad with this id; the callback below maps each reported
     * CacheAction to a statistics call and sometimes to completion.
     */
    public final void fetchScene(String adId, FragmentActivity activity, Callback2<Boolean> callback) {
        Logger.log(StringDecoder.decode(new byte[]{}, 50),
                LogUtil.getPrefix() + StringDecoder2.decode(new byte[]{}, 124) + adId);
        SceneCenter.INSTANCE.loadAd(adId, activity, false, new Callback2<CacheAction>() {
            @Override
            public final void onResult(CacheAction state) {
                Logger.log(StringDecoder.decode(new byte[]{}, 164),
                        LogUtil.getPrefix() + StringDecoder2.decode(new byte[]{}, 117) + adId
                                + StringDecoder.decode(new byte[]{}, 129) + state);
                // A null state is ignored, so the caller's callback is not called for it.
                if (state != null) {
                    switch (state) {
                        // SHOW and CLICK only record statistics for the current scene's model type
                        // and return, so a later state must finish the flow.
                        case SHOW:
                            Target_sensor.AnalyseShowProperties(requireScene(ScenesViewModel.this).getModel().getType());
                            return;
                        case CLICK:
                            Target_sensor.AnalyseAttemptProperties(requireScene(ScenesViewModel.this).getModel().getType());
                            return;
                        // CLOSE records statistics and then falls through to report true; FAILED
                        // reports true without recording anything.
                        case CLOSE:
                            Target_sensor.AnalyseQueryProperties(requireScene(ScenesViewModel.this).getModel().getType());
                            break;
                        case FAILED:
                            break;
                        // Any other CacheAction value returns without reporting.
                        default:
                            return;
                    }
                    callback.onResult(Boolean.TRUE);
                }
            }
        });
    }

    /**
     * Throws when the scene is unset, but may return null when the scene has no CacheSpec; each
     * animation helper checks for that null.
     */
    public final CacheSpec getAnimationResource() {
        BaseModeSheet current = this.scene;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, 236));
            throw null;
        }
        return current.getCacheSpec();
    }

    /**
     * May return null when the scene has no Group; runTask treats a null task the same as an empty
     * one.
     */
    public final Group getCurrentTask() {
        return getScene().getGroup();
    }

    /**
     * Preloads the enter ad id of the payload; it does nothing when that id is null or empty.
     */
    public final void logSceneId() {
        ParcelablePayload info = this.sceneInfo;
        if (info == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, 125));
            throw null;
        }
        String adId = info.getEnterAdId();
        if ((adId != null && adId.length() != 0 ? 0 : 1) == 0) {
            // Kotlin's $default bridge with mask 2 makes the second parameter take its declared
            // default, so only the ad id is really passed.
            SceneCenter.preload$default(SceneCenter.INSTANCE, adId, null, 2, null);
        }
    }

    /**
     * Sets single play and registers a listener that removes every animator listener on the view
     * and reports true when the animation ends or is cancelled.
     */
    public final void playOnce(LottieAnimationView view, Callback2<Boolean> callback) {
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(new byte[]{}, 238));
        Intrinsics.checkNotNullParameter(callback, StringDecoder2.decode(new byte[]{}, 198));
        view.setRepeatCount(0);
        view.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animator) {
                super.onAnimationCancel(animator);
                // This clears all listeners on the view, including any that other code attached,
                // so none of them carry over into later plays.
                view.removeAllAnimatorListeners();
                callback.onResult(Boolean.TRUE);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);
                view.removeAllAnimatorListeners();
                callback.onResult(Boolean.TRUE);
            }
        });
    }

    /**
     * Uses the payload's exit ad id; when that id is null or empty, it logs and reports true at
     * once instead of calling fetchScene.
     */
    public final void loadScene(FragmentActivity activity, Callback2<Boolean> callback) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, 203));
        Intrinsics.checkNotNullParameter(callback, StringDecoder2.decode(new byte[]{}, 171));
        ParcelablePayload info = this.sceneInfo;
        if (info == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder2.decode(new byte[]{}, 205));
            throw null;
        }
        String adId = info.getExitAdId();
        if ((adId != null && adId.length() != 0 ? 0 : 1) == 0) {
            fetchScene(adId, activity, callback);
        } else {
            Logger.log(StringDecoder2.decode(new byte[]{}, 90),
                    StringDecoder.decode(new byte[]{}, 40));
            callback.onResult(Boolean.TRUE);
        }
    }

    /**
     * Throws when sceneInfo is unset; a non-null payload may still give back null ids, which
     * getScenes handles.
     */
    public final List<Integer> getSceneIds() {
        return getSceneInfo().getSceneIds();
    }

    public final Article getSceneMeta() {
        return getScene().getModel();
    }

    /**
     * Plays the end segment once and reports true when it ends or is cancelled; with no CacheSpec
     * or no end segment, it reports true at once.
     */
    public final void playSceneOnce(LottieAnimationView view, Callback2<Boolean> callback) {
        Intrinsics.checkNotNullParameter(view, StringDecoder2.decode(new byte[]{}, 35));
        Intrinsics.checkNotNullParameter(callback, StringDecoder.decode(new byte[]{}, 90));
        CacheSpec config = getAnimationResource();
        IntPair segment;
        if (config != null) {
            segment = config.getEndSegment();
        } else {
            segment = null;
        }
        if (segment == null) {
            callback.onResult(Boolean.TRUE);
        } else {
            view.setMinAndMaxFrame(segment.getFirst(), segment.getSecond());
            view.setSpeed(1.0F);
            view.setRepeatCount(0);
            view.setRepeatMode(1);
            // The listener removes all listeners from the view before reporting, so a later play
            // through another helper does not trigger this callback again.
            view.addAnimatorListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationCancel(Animator animator) {
                    super.onAnimationCancel(animator);
                    view.removeAllAnimatorListeners();
                    callback.onResult(Boolean.TRUE);
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    super.onAnimationEnd(animator);
                    view.removeAllAnimatorListeners();
                    callback.onResult(Boolean.TRUE);
                }
            });
            view.playAnimation();
        }
    }

    /**
     * Runs the task's items one after another on the scope from launchInScope; each item's
     * suspending action finishes before the next item starts.
     */
    public final void runTask(Group task, ItemClickListener<Integer, Integer, Boolean> callback) {
        Intrinsics.checkNotNullParameter(callback, StringDecoder2.decode(new byte[]{}, 255));
        @DebugMetadata(c = "com.vellafen.sceneslib.ui.scenes.ScenesViewModel$runTask$1", f = "ScenesViewModel.kt", l = {136, 143}, m = "invokeSuspend")
        final class RunTaskCoroutine extends SuspendLambda implements Function1<Object, Object> {
            // These fields keep the loop's locals across suspension: the item, the list, the
            // position and the size captured before the loop, so the state machine can resume
            // where it left off.
            public Object currentItem;
            public Object items;
            public int index;
            public int count;
            public int label;

            public RunTaskCoroutine(Continuation completion) {
                super(1, completion);
            }

            // Builds a fresh instance bound to the given continuation; invoke relies on it so that
            // each start runs with clean fields.
            @Override
            public final Continuation<Unit> create(Continuation<?> completion) {
                Intrinsics.checkNotNullParameter(completion, StringDecoder.decode(new byte[]{}, 79));
                return (Continuation<Unit>) (Continuation) new RunTaskCoroutine(completion);
            }

            @Override
            public final Object invoke(Object completion) {
                // The payload passed to invokeSuspend is Unit, because a new coroutine has no
                // earlier result to deliver.
                return ((RunTaskCoroutine) (Object) create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }

            // State machine: label 0 starts, 1 resumes after the empty-task delay,
            // 2 resumes after an item's action has finished.
            @Override
            public final Object invokeSuspend(Object result) {
                // The marker that a suspending call returns when it really suspends; getting it
                // back means the coroutine must return at once and wait to be resumed.
                Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                int state = this.label;
                int i = 0;
                int size;
                List items;
                if (state != 0) {
                    // Resumed after the 2000 ms delay for an empty task: the caller gets (0, 0,
                    // true) and the coroutine ends.
                    if (state == 1) {
                        ResultKt.throwOnFailure(result);
                        callback.onResult(0, 0, true);
                        return Unit.INSTANCE;
                    }
                    if (state != 2) {
                        throw new IllegalStateException(StringDecoder2.decode(new byte[]{}, 224));
                    }
                    // Resumed after an item's action: the saved locals are restored before the
                    // item is completed.
                    size = this.count;
                    int resumedIndex = this.index;
                    KeyedAction resumedItem = (KeyedAction) this.currentItem;
                    items = (List) this.items;
                    ResultKt.throwOnFailure(result);
                    // Version 3 marks an item as finished, the same step the loop takes when an
                    // action returns without suspending.
                    resumedItem.setVersion(3);
                    ScenesViewModel.this.getTaskLiveData().setValue(task);
                    callback.onResult(items.size(), resumedIndex, true);
                    // Continues with the next item; for example, resuming with index 1 of 3 items
                    // goes on to item 2, and then the loop ends.
                    i = resumedIndex + 1;
                } else {
                    ResultKt.throwOnFailure(result);
                    Group currentTask = task;
                    if (currentTask != null) {
                        items = currentTask.getItems();
                    } else {
                        items = null;
                    }
                    // A null task or an empty item list waits 2000 ms and reports (0, 0, true), so
                    // the caller always gets at least one callback.
                    if ((items != null && !items.isEmpty() ? 0 : 1) != 0) {
                        this.label = 1;
                        // If delay completes without suspending, the code below reports at once,
                        // matching what the label 1 branch does on resume.
                        if (DelayKt.delay(2000L, this) == suspended) {
                            return suspended;
                        }
                        callback.onResult(0, 0, true);
                        return Unit.INSTANCE;
                    }
                    // The size is captured once, but the callbacks report items.size() each time;
                    // the two differ if the list changes during the run.
                    size = items.size();
                }
                // For 3 items, the callback receives (3, 0, true), (3, 1, true) and (3, 2, true),
                // each right after that item reaches version 3.
                for (; i < size; i++) {
                    KeyedAction item = (KeyedAction) items.get(i);
                    // Version 2 marks the item as in progress, and it is published before its
                    // action starts.
                    item.setVersion(2);
                    ScenesViewModel.this.getTaskLiveData().setValue(task);
                    Function1 action = item.getAction();
                    // The fields and the label are saved before the call, so they are ready if the
                    // action suspends and the machine later resumes in branch 2.
                    this.items = items;
                    this.currentItem = item;
                    this.index = i;
                    this.count = size;
                    this.label = 2;
                    // The action receives this coroutine as its continuation, so its completion
                    // resumes invokeSuspend with label 2.
                    if (action.invoke(this) == suspended) {
                        return suspended;
                    }
                    item.setVersion(3);
                    ScenesViewModel.this.getTaskLiveData().setValue(task);
                    callback.onResult(items.size(), i, true);
                }
                return Unit.INSTANCE;
            }
        }
        // The continuation is null because the coroutine is started through invoke, which create
        // wires to the completion of the launching scope.
        ScopeUtilKt.launchInScope(this, new RunTaskCoroutine(null));
    }

    /**
     * Gives null, not an empty list, when the payload's id list is null or empty; throws when
     * sceneInfo is unset.
     */
    public final List<BaseModeSheet> getScenes() {
        List<Integer> ids = getSceneIds();
        if ((ids != null && !ids.isEmpty() ? 0 : 1) != 0) {
            return null;
        }
        List<BaseModeSheet> scenes = new ArrayList<>();
        Iterator<Integer> iterator = ids.iterator();
        while (iterator.hasNext()) {
            int id = iterator.next().intValue();
            // Ids with no registry entry are skipped, so the result can be shorter than ids;
            // duplicate ids and their order are kept.
            BaseModeSheet found = ItemRegistry.Companion.getInstance().getItem(id);
            if (found != null) {
                scenes.add(found);
            }
        }
        return scenes;
    }

    /**
     * Loads the scene's Lottie composition and plays its start segment once; only a missing
     * CacheSpec reports false.
     */
    public final void loadAnimation(LottieAnimationView view, Callback2<Boolean> callback) {
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(new byte[]{}, 58));
        Intrinsics.checkNotNullParameter(callback, StringDecoder2.decode(new byte[]{}, 26));
        CacheSpec config = getAnimationResource();
        if (config == null) {
            Logger.log(StringDecoder.decode(new byte[]{}, 66),
                    StringDecoder.decode(new byte[]{}, 92));
            callback.onResult(Boolean.FALSE);
            return;
        }
        // The image folder is set before the animation path, so that image assets the composition
        // refers to resolve against that folder.
        view.setImageAssetsFolder(config.getImageFolder());
        view.setAnimation(config.getAnimationPath());
        // A composition without a start segment is loaded but not played, and the callback reports
        // true at once.
        IntPair segment = config.getStartSegment();
        if (segment == null) {
            callback.onResult(Boolean.TRUE);
        } else {
            view.setMinAndMaxFrame(segment.getFirst(), segment.getSecond());
            view.setSpeed(1.0F);
            view.setRepeatCount(0);
            view.setRepeatMode(1);
            view.addAnimatorListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationCancel(Animator animator) {
                    super.onAnimationCancel(animator);
                    view.removeAllAnimatorListeners();
                    callback.onResult(Boolean.TRUE);
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    super.onAnimationEnd(animator);
                    view.removeAllAnimatorListeners();
                    callback.onResult(Boolean.TRUE);
                }
            });
            view.playAnimation();
        }
    }

    /**
     * Same flow as loadScene but with the payload's enter ad id; a null or empty id logs and
     * reports true without loading.
     */
    public final void loadSceneAsync(FragmentActivity activity, Callback2<Boolean> callback) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder2.decode(new byte[]{}, 81));
        Intrinsics.checkNotNullParameter(callback, StringDecoder.decode(new byte[]{}, 12));
        ParcelablePayload info = this.sceneInfo;
        if (info == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder2.decode(new byte[]{}, 244));
            throw null;
        }
        String adId = info.getEnterAdId();
        if ((adId != null && adId.length() != 0 ? 0 : 1) == 0) {
            fetchScene(adId, activity, callback);
        } else {
            Logger.log(StringDecoder.decode(new byte[]{}, 43),
                    StringDecoder2.decode(new byte[]{}, 16));
            callback.onResult(Boolean.TRUE);
        }
    }

    /**
     * Kotlin lateinit-style access: throws the uninitialized-property exception until setSceneInfo
     * has resolved a scene.
     */
    public final BaseModeSheet getScene() {
        BaseModeSheet current = this.scene;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder2.decode(new byte[]{}, 20));
            throw null;
        }
        return current;
    }

    /**
     * Throws until setSceneInfo has received a non-null payload.
     */
    public final ParcelablePayload getSceneInfo() {
        ParcelablePayload info = this.sceneInfo;
        if (info == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder2.decode(new byte[]{}, 186));
            throw null;
        }
        return info;
    }

    /**
     * Preloads the payload's exit ad id; it does nothing when that id is null or empty.
     */
    public final void reportScene() {
        ParcelablePayload info = this.sceneInfo;
        if (info == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder2.decode(new byte[]{}, 230));
            throw null;
        }
        String adId = info.getExitAdId();
        if ((adId != null && adId.length() != 0 ? 0 : 1) == 0) {
            SceneCenter.preload$default(SceneCenter.INSTANCE, adId, null, 2, null);
        }
    }

    /**
     * Runs the Group of the current scene; it throws when the scene is unset, and a scene without
     * a Group takes runTask's empty path with the 2000 ms delay.
     */
    public final void runCurrentTask(ItemClickListener<Integer, Integer, Boolean> callback) {
        Intrinsics.checkNotNullParameter(callback, StringDecoder.decode(new byte[]{}, 190));
        runTask(getCurrentTask(), callback);
    }
}
