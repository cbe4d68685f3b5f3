/*
 * Runs device and network checks through one CheckSourceImpl that SecurityCheckRepositoryHolder
 * creates lazily. checkNetworkSecurity chains checkStep1 to checkStep5 in order as a resumable
 * suspending method and stops with false at the first step that yields false. checkDevice and
 * checkNetwork forward single checks directly. Every method returns either a boxed Boolean or the
 * coroutine suspended marker.
 */
package app.device.security;

import app.device.security.data.source.impl.CheckSourceImpl;
import app.scene.model.SceneParams;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * security 检测
 */
public final class SecurityCheckRepository {

    public final Lazy lazyCheckSource = LazyKt.lazy(SecurityCheckRepositoryHolder.INSTANCE);

    /**
     * 安全检测：依次执行五项检查，任一项不通过即返回 false
     *
     * @param params            SceneParams
     *
     * @param continuation      Continuation<? super Boolean>
     *
     * @return Object
     */
    public final Object checkNetworkSecurity(SceneParams params,
                                             Continuation<? super Boolean> continuation) {
        // Keeps one run's state across suspension: label is the step being awaited, result is what
        // resumption delivered, and outerThis and input hold the repository and params.
        final class CheckNetworkSecurityContinuation extends ContinuationImpl {
            public Object result;

            public int label;

            public Object outerThis;

            public Object input;

            public CheckNetworkSecurityContinuation(Continuation continuation) {
                super(continuation);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                // Setting the sign bit marks this object as resuming, so re-entry reuses it
                // instead of wrapping it in a new state.
                this.label |= 0x80000000;
                // Params are null here because the resumed pass restores them from input.
                return SecurityCheckRepository.this.checkNetworkSecurity(null, this);
            }
        }

        CheckNetworkSecurityContinuation state;
        // Only a state object with the sign bit set counts as a resumption; a fresh call gets a
        // new state that wraps the caller's continuation.
        if (continuation instanceof CheckNetworkSecurityContinuation
                && (((CheckNetworkSecurityContinuation) continuation).label & 0x80000000) != 0) {
            state = (CheckNetworkSecurityContinuation) continuation;
            // Subtracting MIN_VALUE clears the sign bit, e.g. 0x80000002 becomes 2, which leaves
            // the pending step number.
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new CheckNetworkSecurityContinuation(continuation);
        }
        Object result = state.result;
        Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        SecurityCheckRepository repository;
        switch (state.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                CheckSourceImpl checkSource = this.getCheckSource();
                state.outerThis = this;
                state.input = params;
                // The label is set before the call, so if checkStep1 suspends, the resumption
                // lands in case 1 with its result.
                state.label = 1;
                result = checkSource.checkStep1(params, state);
                if (result == coroutineSuspended) {
                    return coroutineSuspended;
                }
                repository = this;
                break;
            }
            case 1:
            case 2:
            case 3:
            case 4: {
                // Restores what was saved before suspending; result now holds the Boolean returned
                // by step number label.
                params = (SceneParams) state.input;
                repository = (SecurityCheckRepository) state.outerThis;
                ResultKt.throwOnFailure(result);
                break;
            }
            case 5: {
                ResultKt.throwOnFailure(result);
                // Step 5 is the last, so its outcome is the overall answer.
                return Boxing.boxBoolean((Boolean) result);
            }
            default: {
                // Any other label cannot come from the steps above.
                throw new IllegalStateException(StringDecoder2.decode(new byte[]{}, 52));
            }
        }
        // state.label 表示 result 中保存的是第几步检查的结果
        if (state.label == 1) {
            // A false here ends the chain, so the later steps never run.
            if (!(Boolean) result) {
                return Boxing.boxBoolean(false);
            }
            CheckSourceImpl checkSource = repository.getCheckSource();
            state.outerThis = repository;
            state.input = params;
            state.label = 2;
            result = checkSource.checkStep2(params, state);
            if (result == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        if (state.label == 2) {
            if (!(Boolean) result) {
                return Boxing.boxBoolean(false);
            }
            CheckSourceImpl checkSource = repository.getCheckSource();
            state.outerThis = repository;
            state.input = params;
            state.label = 3;
            result = checkSource.checkStep3(params, state);
            if (result == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        if (state.label == 3) {
            if (!(Boolean) result) {
                return Boxing.boxBoolean(false);
            }
            CheckSourceImpl checkSource = repository.getCheckSource();
            state.outerThis = repository;
            state.input = params;
            state.label = 4;
            result = checkSource.checkStep4(params, state);
            if (result == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        if (state.label == 4) {
            if (!(Boolean) result) {
                return Boxing.boxBoolean(false);
            }
            CheckSourceImpl checkSource = repository.getCheckSource();
            // The saved references are cleared because the resume path for step 5 (case 5) reads
            // neither of them.
            state.outerThis = null;
            state.input = null;
            state.label = 5;
            result = checkSource.checkStep5(params, state);
            if (result == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        // Reached when step 5 returns without suspending; e.g. steps 1 to 4 true and step 5 false
        // give false.
        return Boxing.boxBoolean((Boolean) result);
    }

    /**
     * 设备属性检测
     *
     * @param sceneParams   SceneParams
     *
     * @param continuation  Continuation<? super Boolean>
     *
     * @return Object
     */
    public final Object checkDevice(SceneParams sceneParams,
                                    Continuation<? super Boolean> continuation) {
        // Runs one check without the step chain, passing the continuation through.
        return this.getCheckSource().checkDevice(sceneParams, continuation);
    }

    /**
     * 网络属性检测
     *
     * @param sceneParams   SceneParams
     *
     * @param continuation  Continuation<? super Boolean>
     *
     * @return Object
     */
    public final Object checkNetwork(SceneParams sceneParams,
                                     Continuation<? super Boolean> continuation) {
        return this.getCheckSource().checkNetwork(sceneParams, continuation);
    }

    /**
     * The first call builds the instance through SecurityCheckRepositoryHolder, and later calls
     * return that same one.
     */
    public final CheckSourceImpl getCheckSource() {
        return (CheckSourceImpl) this.lazyCheckSource.getValue();
    }

    static {
        StringDecoder.decode(new byte[]{}, 240);
    }

    /**
     * 内部伴生类
     */
    public static final class Companion {

    }
}
