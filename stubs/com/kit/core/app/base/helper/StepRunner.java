// Stand-in for the maker's framework step runner: runs suspending steps in order while each answers true.
package com.kit.core.app.base.helper;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class StepRunner {
    public static final Companion Companion = new Companion();
    public final List<Step> steps = new ArrayList<>();
    public Runnable onFinish;
    public Runnable onCancel;
    public boolean stopped;
    public int mode;

    public final void setOnFinish(Runnable onFinish) {
        this.onFinish = onFinish;
    }

    public final void setOnCancel(Runnable onCancel) {
        this.onCancel = onCancel;
    }

    // The end action: onCancel when a step stopped the run and one is set, else onFinish.
    public final void end() {
        Runnable action = stopped && onCancel != null ? onCancel : onFinish;
        if (action != null) {
            action.run();
        }
    }

    public final int getMode() {
        return mode;
    }

    public final void applyMode(int mode) {
        this.mode = mode;
    }

    public final StepRunner add(Step step) {
        steps.add(step);
        return this;
    }

    public final Object run(final Continuation<? super Unit> completion) {
        if (onFinish == null && onCancel == null) {
            return runFrom(0, completion);
        }
        // The finish action runs once the steps have ended, whether all answered true or one stopped them.
        Object result = runFrom(0, new Continuation<Unit>() {
            @Override
            public CoroutineContext getContext() {
                return completion.getContext();
            }

            @Override
            public void resumeWith(Object value) {
                end();
                completion.resumeWith(value);
            }
        });
        if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            end();
        }
        return result;
    }

    // Runs the steps from index on; returns COROUTINE_SUSPENDED when a step suspends (completion is resumed later).
    public final Object runFrom(int index, final Continuation<? super Unit> completion) {
        for (int i = index; i < steps.size(); i++) {
            final int next = i + 1;
            Object result = steps.get(i).execute(new Continuation<Object>() {
                @Override
                public CoroutineContext getContext() {
                    return completion.getContext();
                }

                @Override
                public void resumeWith(Object value) {
                    try {
                        ResultKt.throwOnFailure(value);
                    } catch (Throwable error) {
                        completion.resumeWith(value);
                        return;
                    }
                    stopped = !Boolean.TRUE.equals(value);
                    Object rest = !stopped ? runFrom(next, completion) : Unit.INSTANCE;
                    if (rest != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        completion.resumeWith(Unit.INSTANCE);
                    }
                }
            });
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
            if (!Boolean.TRUE.equals(result)) {
                stopped = true;
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }

    public interface Step {
        Object execute(Continuation continuation);
    }

    public static final class StepContinuation implements Continuation<Object> {
        public final Continuation delegate;

        public StepContinuation(Continuation delegate) {
            this.delegate = delegate;
        }

        @Override
        public CoroutineContext getContext() {
            return delegate.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            delegate.resumeWith(result);
        }
    }

    public static final class Companion {
        public final StepRunner create() {
            return new StepRunner();
        }
    }
}
