/*
 * Describes one guide scene for a base sheet: which ids it answers to, the article model it shows,
 * the group of keyed actions it runs, its cache spec, its page list and its icon. The group pairs
 * each decoded key with a suspend lambda. Two lambdas ask the shared JunkManager singleton to scan
 * and clean, one with mode 4 and one with mode 1, and then wait 700 ms. The third lambda only
 * waits. On success each lambda finishes with a boxed true. The overrides keep no state between
 * calls, so each call builds its lists and models anew.
 */
package app.guide.networkcheck.scene;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import app.junk2.JunkManager;
import app.nav.routing.FeatureChecker;
import app.core.sceneslib.R;
import app.data.model.Article;
import app.data.model.CacheSpec;
import app.data.model.Group;
import app.config2.IntPair;
import app.data.model.KeyedAction;
import app.ui.cache.registry.BaseModeSheet;
import app.strings.codec.bytes.decode.ByteDecoder;
import app.strings.StringDecoder;
import java.util.ArrayList;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DelayKt;

/**
 * Each override returns a fresh value per call, and the only per-object state is the label inside
 * each task lambda.
 */
public final class CatonSpeedScenes extends BaseModeSheet {

    @Override
    public List<Integer> getIds() {
        // The result depends on the feature check at the moment of the call, giving a one-element
        // list of 8 when it passes and 7 otherwise, so callers should not cache it across changes
        // in availability.
        return FeatureChecker.INSTANCE.isAvailable()
                ? CollectionsKt.listOf(new Integer[]{8}) : CollectionsKt.listOf(new Integer[]{7});
    }

    @Override
    public Article createModel() {
        // The fifth text argument is a plain empty string, while the other text arguments are
        // decoded at call time.
        return new Article(33,
                StringDecoder.decode(new byte[]{}, 36),
                ByteDecoder.decode(new byte[]{}, 54),
                StringDecoder.decode(new byte[]{}, 226),
                "",
                ByteDecoder.decode(new byte[]{}, 190),
                ByteDecoder.decode(new byte[]{}, 242),
                StringDecoder.decode(new byte[]{}, 196),
                StringDecoder.decode(new byte[]{}, 139)
        );
    }

    @Override
    public Group getGroup() {
        // Actions are added in a fixed order, so the group lists the mode 4 clean, then the mode 1
        // clean, then the plain wait.
        List<KeyedAction> list = new ArrayList<>();
        list.add(new KeyedAction(ByteDecoder.decode(new byte[]{}, 100), new TaskData1(null)));
        list.add(new KeyedAction(StringDecoder.decode(new byte[]{}, 34), new TaskData2(null)));
        list.add(new KeyedAction(ByteDecoder.decode(new byte[]{}, 147), new TaskData3(null)));
        // Each lambda is built with a null completion, so it only serves as a factory until invoke
        // calls create with a real continuation.
        return new Group(StringDecoder.decode(new byte[]{}, 158), "", list);
    }

    /**
     * Runs a mode 4 scan and clean on the JunkManager singleton, then pauses 700 ms before
     * reporting true.
     */
    @DebugMetadata(c = "com.vellafen.sceneslib.manager.scenes.model.CatonSpeedScenes$getTaskData$1", f = "CatonSpeedScenes.kt", i = {}, l = {60, 61}, m = "invokeSuspend", n = {}, s = {})
    public static final class TaskData1 extends SuspendLambda implements Function1<Object, Object> {
        public int label;

        public TaskData1(Continuation completion) {
            super(1, completion);
        }

        @Override
        public final Continuation create(Continuation completion) {
            // Refuses a null continuation before building the instance that will actually run.
            Intrinsics.checkNotNullParameter(completion, StringDecoder.decode(new byte[]{}, 32));
            return new TaskData1(completion);
        }

        @Override
        public final Object invoke(Object result) {
            // Every invoke runs on a new instance starting at label 0, so repeated invocations
            // never share progress.
            return ((TaskData1) create((Continuation) result)).invokeSuspend(Unit.INSTANCE);
        }

        // Coroutine state machine: label records where to resume after a suspension.
        @Override
        public final Object invokeSuspend(Object result) {
            Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            switch (this.label) {
                case 0:
                    ResultKt.throwOnFailure(result);
                    JunkManager junkManager = JunkManager.Companion.getInstance();
                    // The label must be set before the call, so that a suspended scan resumes in
                    // case 1 and not at the start again.
                    this.label = 1;
                    if (junkManager.scanAndClean(4, this) == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                    // Leaving the switch, from either the direct return or the resumed case 1,
                    // leads to the shared delay step below.
                    break;
                case 1:
                    ResultKt.throwOnFailure(result);
                    break;
                case 2:
                    ResultKt.throwOnFailure(result);
                    return Boxing.boxBoolean(true);
                default:
                    // Labels other than 0, 1 and 2 cannot be reached by this machine, so any other
                    // value stops with an exception.
                    throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 196));
            }
            // If the delay returns without suspending, true is returned at once. Otherwise the
            // resume lands in case 2, which returns the same true.
            this.label = 2;
            if (DelayKt.delay(700L, this) != coroutineSuspended) {
                return Boxing.boxBoolean(true);
            }
            return coroutineSuspended;
        }
    }

    /**
     * Same flow as the first task, scan and clean then a 700 ms pause, but it passes mode 1 to the
     * JunkManager.
     */
    @DebugMetadata(c = "com.vellafen.sceneslib.manager.scenes.model.CatonSpeedScenes$getTaskData$2", f = "CatonSpeedScenes.kt", i = {}, l = {65, 66}, m = "invokeSuspend", n = {}, s = {})
    public static final class TaskData2 extends SuspendLambda implements Function1<Object, Object> {
        public int label;

        public TaskData2(Continuation completion) {
            super(1, completion);
        }

        @Override
        public final Continuation create(Continuation completion) {
            Intrinsics.checkNotNullParameter(completion, ByteDecoder.decode(new byte[]{}, 146));
            return new TaskData2(completion);
        }

        @Override
        public final Object invoke(Object result) {
            return ((TaskData2) create((Continuation) result)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            switch (this.label) {
                case 0:
                    ResultKt.throwOnFailure(result);
                    JunkManager junkManager = JunkManager.Companion.getInstance();
                    this.label = 1;
                    // Mode 1 here against mode 4 in the first task is the only difference between
                    // the two cleaning actions.
                    if (junkManager.scanAndClean(1, this) == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                    break;
                case 1:
                    ResultKt.throwOnFailure(result);
                    break;
                case 2:
                    ResultKt.throwOnFailure(result);
                    return Boxing.boxBoolean(true);
                default:
                    throw new IllegalStateException(ByteDecoder.decode(new byte[]{}, 37));
            }
            this.label = 2;
            if (DelayKt.delay(700L, this) != coroutineSuspended) {
                return Boxing.boxBoolean(true);
            }
            return coroutineSuspended;
        }
    }

    /**
     * Has no cleaning step and only pauses 700 ms, so its machine needs just labels 0 and 1.
     */
    @DebugMetadata(c = "com.vellafen.sceneslib.manager.scenes.model.CatonSpeedScenes$getTaskData$3", f = "CatonSpeedScenes.kt", i = {}, l = {70}, m = "invokeSuspend", n = {}, s = {})
    public static final class TaskData3 extends SuspendLambda implements Function1<Object, Object> {
        public int label;

        public TaskData3(Continuation completion) {
            super(1, completion);
        }

        @Override
        public final Continuation create(Continuation completion) {
            Intrinsics.checkNotNullParameter(completion, ByteDecoder.decode(new byte[]{}, 155));
            return new TaskData3(completion);
        }

        @Override
        public final Object invoke(Object result) {
            return ((TaskData3) create((Continuation) result)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            switch (this.label) {
                case 0:
                    ResultKt.throwOnFailure(result);
                    this.label = 1;
                    // For example, a delay that completes at once skips case 1 and returns true
                    // directly from case 0.
                    if (DelayKt.delay(700L, this) != coroutineSuspended) {
                        return Boxing.boxBoolean(true);
                    }
                    return coroutineSuspended;
                case 1:
                    ResultKt.throwOnFailure(result);
                    return Boxing.boxBoolean(true);
                default:
                    throw new IllegalStateException(ByteDecoder.decode(new byte[]{}, 177));
            }
        }
    }

    @Override
    public CacheSpec getCacheSpec() {
        // The three pairs cover adjoining spans, 0 to 40, 40 to 80 and 80 to 94, each starting
        // where the previous one ends.
        return new CacheSpec(StringDecoder.decode(new byte[]{}, 211), StringDecoder.decode(new byte[]{}, 191), new IntPair(0, 40), new IntPair(40, 80), new IntPair(80, 94));
    }

    @Override
    public List<String> getPages() {
        // This scene has no extra pages, so callers receive an empty list.
        return CollectionsKt.listOf(new String[]{});
    }

    @Override
    public int getIconRes() {
        // Points at a drawable in the scenes library's own resource class.
        return R.drawable.scenes_icon_guide_caton_speed;
    }
}
