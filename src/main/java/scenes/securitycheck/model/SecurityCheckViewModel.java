/*
 * Drives a three-step security check screen through two LiveData values that observers watch:
 * progress holds a percentage and attempts counts failed checks. getTaskData resets progress to 0
 * and returns a Group of three keyed suspend actions, which call the repository's device, network
 * and network-security checks. Each action builds default SceneParams, awaits its check, adds one
 * to attempts on a false result, and then sets progress to a fixed milestone. The milestones are
 * absolute values rather than increments, so progress only climbs steadily if the consumer runs
 * the actions in list order. attempts is not reset here, so it keeps counting across calls to
 * getTaskData.
 */
package scenes.securitycheck.model;

import androidx.lifecycle.MutableLiveData;
import app.data.model.Group;
import app.data.model.KeyedAction;
import app.device.security.SecurityCheckRepository;
import app.scene.model.SceneParams;
import com.app.sceneslib.scene.model.TaskQueryBuilder;
import app.ui.base.binding.BaseViewModel;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import java.util.ArrayList;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class SecurityCheckViewModel extends BaseViewModel {
    /**
     * Reached by the step classes through the static getRepository accessor.
     */
    public final SecurityCheckRepository repository;
    /**
     * Holds 0 to 100 and stays null until getTaskData first runs.
     */
    public final MutableLiveData<Float> progress = new MutableLiveData<>();
    /**
     * Starts null; the steps treat null as 0 when adding a failure.
     */
    public MutableLiveData<Integer> attempts = new MutableLiveData<>();

    static {
        StringDecoder2.decode(new byte[]{}, 243);
    }

    public SecurityCheckViewModel(SecurityCheckRepository securityCheckRepository) {
        this.repository = securityCheckRepository;
    }

    public final MutableLiveData<Float> getProgress() {
        return this.progress;
    }

    public final MutableLiveData<Integer> getAttempts() {
        return this.attempts;
    }

    /**
     * Static bridge that the step classes call with the enclosing instance to reach its
     * repository.
     */
    public static final SecurityCheckRepository getRepository(SecurityCheckViewModel repository) {
        return repository.repository;
    }

    // Builds the three check steps; each failed check increments attempts, and each step advances progress.
    public final Group getTaskData() {
        Group staticResGroup;
        // Clears any earlier run before the steps exist; LiveData.setValue must be called on the
        // main thread.
        this.progress.setValue(Float.valueOf(0.0f));
        ArrayList arrayList = new ArrayList();

        // Coroutine state machine for the device check: label 0 means first entry, and label 1
        // means resumed after checkDevice suspended.
        @DebugMetadata(c = "com.app.sceneslib.ui.scenes.model.securitycheck.SecurityCheckViewModel$getTaskData$1", f = "SecurityCheckViewModel.kt", l = 36, m = "invokeSuspend")
        final class TaskDataStep1 extends SuspendLambda implements Function1<Object, Object> {
            public int label;

            public TaskDataStep1(Continuation continuation) {
                super(1, continuation);
            }

            @Override
            public final Continuation<Unit> create(Continuation<?> continuation) {
                // Returns a new instance, so each invoke starts from label 0 and separate runs
                // never share state.
                return (Continuation<Unit>) (Continuation) new TaskDataStep1(continuation);
            }

            @Override // kotlin.jvm.functions.Function1
            public final Object invoke(Object continuation) {
                // Builds a fresh continuation and starts it with Unit, because the first entry
                // ignores its argument.
                return ((TaskDataStep1) (Object) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            }

            @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
            public final Object invokeSuspend(Object obj) {
                Object coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                int i = this.label;
                // Only label 1 is a valid resume point; any other nonzero label means the
                // continuation was resumed twice and throws.
                if (i != 0) {
                    if (i != 1) {
                        throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 104));
                    }
                    // On resume, obj carries checkDevice's result; throwOnFailure rethrows if that
                    // call failed.
                    ResultKt.throwOnFailure(obj);
                } else {
                    ResultKt.throwOnFailure(obj);
                    SecurityCheckRepository repo = SecurityCheckViewModel.getRepository(SecurityCheckViewModel.this);
                    SceneParams build = TaskQueryBuilder.Companion.builder().build();
                    // Set before the call so that, if it suspends, the resumed invokeSuspend jumps
                    // to the label 1 branch.
                    this.label = 1;
                    obj = repo.checkDevice(build, this);
                    // Hands the suspend marker back to the caller; the coroutine machinery calls
                    // invokeSuspend again once the result is ready.
                    if (obj == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                }
                // A false result counts as one failed attempt; a result that is not a Boolean
                // throws ClassCastException.
                if (!((Boolean) obj).booleanValue()) {
                    MutableLiveData<Integer> attemptsData = SecurityCheckViewModel.this.getAttempts();
                    Integer current = (Integer) SecurityCheckViewModel.this.getAttempts().getValue();
                    // Null counts as 0, so the first failure stores 1 and a second stores 2.
                    attemptsData.setValue(Boxing.boxInt((current == null ? Boxing.boxInt(0) : current).intValue() + 1));
                }
                // Set whether the check passed or failed, marking the first of three steps as
                // done.
                SecurityCheckViewModel.this.getProgress().setValue(Boxing.boxFloat(30.0f));
                // Always reports true, so a failed check shows only through attempts and does not
                // stop the later steps.
                return Boxing.boxBoolean(true);
            }
        }

        // Pairs the step with its key; the null continuation is a placeholder, since invoke builds
        // the real one through create.
        arrayList.add(new KeyedAction(StringDecoder.decode(new byte[]{}, 146), new TaskDataStep1(null)));

        // Same state machine as the first step, but it awaits checkNetwork instead.
        @DebugMetadata(c = "com.app.sceneslib.ui.scenes.model.securitycheck.SecurityCheckViewModel$getTaskData$2", f = "SecurityCheckViewModel.kt", l = 44, m = "invokeSuspend")
        final class TaskDataStep2 extends SuspendLambda implements Function1<Object, Object> {
            public int label;

            public TaskDataStep2(Continuation continuation) {
                super(1, continuation);
            }

            @Override
            public final Continuation<Unit> create(Continuation<?> continuation) {
                return (Continuation<Unit>) (Continuation) new TaskDataStep2(continuation);
            }

            @Override // kotlin.jvm.functions.Function1
            public final Object invoke(Object continuation) {
                return ((TaskDataStep2) (Object) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            }

            @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
            public final Object invokeSuspend(Object obj) {
                Object coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                int i = this.label;
                if (i != 0) {
                    if (i != 1) {
                        throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 163));
                    }
                    ResultKt.throwOnFailure(obj);
                } else {
                    ResultKt.throwOnFailure(obj);
                    SecurityCheckRepository repo = SecurityCheckViewModel.getRepository(SecurityCheckViewModel.this);
                    SceneParams build = TaskQueryBuilder.Companion.builder().build();
                    this.label = 1;
                    obj = repo.checkNetwork(build, this);
                    if (obj == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                }
                // Failures here add to the same shared counter as the other two steps.
                if (!((Boolean) obj).booleanValue()) {
                    MutableLiveData<Integer> attemptsData = SecurityCheckViewModel.this.getAttempts();
                    Integer current = (Integer) SecurityCheckViewModel.this.getAttempts().getValue();
                    attemptsData.setValue(Boxing.boxInt((current == null ? Boxing.boxInt(0) : current).intValue() + 1));
                }
                // Second milestone of the three: 30, 60, 100.
                SecurityCheckViewModel.this.getProgress().setValue(Boxing.boxFloat(60.0f));
                return Boxing.boxBoolean(true);
            }
        }

        arrayList.add(new KeyedAction(StringDecoder2.decode(new byte[]{}, 84), new TaskDataStep2(null)));

        // Same state machine again, awaiting checkNetworkSecurity.
        @DebugMetadata(c = "com.app.sceneslib.ui.scenes.model.securitycheck.SecurityCheckViewModel$getTaskData$3", f = "SecurityCheckViewModel.kt", l = 53, m = "invokeSuspend")
        final class TaskDataStep3 extends SuspendLambda implements Function1<Object, Object> {
            public int label;

            public TaskDataStep3(Continuation continuation) {
                super(1, continuation);
            }

            @Override
            public final Continuation<Unit> create(Continuation<?> continuation) {
                return (Continuation<Unit>) (Continuation) new TaskDataStep3(continuation);
            }

            @Override // kotlin.jvm.functions.Function1
            public final Object invoke(Object continuation) {
                return ((TaskDataStep3) (Object) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            }

            @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
            public final Object invokeSuspend(Object obj) {
                Object coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                int i = this.label;
                if (i != 0) {
                    if (i != 1) {
                        throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 6));
                    }
                    ResultKt.throwOnFailure(obj);
                } else {
                    ResultKt.throwOnFailure(obj);
                    SecurityCheckRepository repo = SecurityCheckViewModel.getRepository(SecurityCheckViewModel.this);
                    SceneParams build = TaskQueryBuilder.Companion.builder().build();
                    this.label = 1;
                    obj = repo.checkNetworkSecurity(build, this);
                    if (obj == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                }
                if (!((Boolean) obj).booleanValue()) {
                    MutableLiveData<Integer> attemptsData = SecurityCheckViewModel.this.getAttempts();
                    Integer current = (Integer) SecurityCheckViewModel.this.getAttempts().getValue();
                    attemptsData.setValue(Boxing.boxInt((current == null ? Boxing.boxInt(0) : current).intValue() + 1));
                }
                // 100 marks the last step as done.
                SecurityCheckViewModel.this.getProgress().setValue(Boxing.boxFloat(100.0f));
                return Boxing.boxBoolean(true);
            }
        }

        // The three actions keep insertion order in the list, which is the order that gives rising
        // progress.
        arrayList.add(new KeyedAction(StringDecoder2.decode(new byte[]{}, 97), new TaskDataStep3(null)));
        // Wraps the three actions under one key with an empty second argument.
        staticResGroup = new Group(StringDecoder2.decode(new byte[]{}, 237), "", arrayList);
        return staticResGroup;
    }

    public static final class Companion {}
}
