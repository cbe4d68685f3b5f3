/*
 * Models the events a controller posts to its LiveData. The base holds an optional name and
 * animator, and five final subclasses differ in which of these they keep and in three flags.
 * StartEvent and EndEvent keep the reporting animator, NamedEvent keeps only its name, and
 * RepeatEvent and CancelEvent keep neither.
 */
package app.animation.lifecycle;

import android.animation.Animator;

import kotlin.jvm.internal.DefaultConstructorMarker;
import runtime.checks.Preconditions;
import app.strings.codec.ByteStringDecoder;

public abstract class AnimationEvent {
    public final Animator animator;
    public final String name;

    public abstract boolean isPersistent();

    public abstract boolean isRunning();

    public abstract boolean isTerminal();

    public AnimationEvent(String name, Animator animator) {
        this.name = name;
        this.animator = animator;
    }

    // Each set bit of mask replaces the matching argument with null.
    public AnimationEvent(String name, Animator animator, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : name, (mask & 2) != 0 ? null : animator);
    }

    public final Animator getAnimator() {
        return this.animator;
    }

    public final String getName() {
        return this.name;
    }

    public static final class StartEvent extends AnimationEvent {
        public boolean persistent;
        /**
         * StartEvent is the only type whose running flag is fixed at true. Its public persistent
         * and terminal fields stay false unless other code sets them.
         */
        public final boolean running = true;
        public boolean terminal;

        public StartEvent(Animator animator) {
            // Mask 1 drops the null name and keeps the animator that fired the start callback.
            super(null, animator, 1, null);
        }

        @Override
        public boolean isPersistent() {
            return this.persistent;
        }

        @Override
        public boolean isTerminal() {
            return this.terminal;
        }

        @Override
        public boolean isRunning() {
            return this.running;
        }
    }

    public static final class RepeatEvent extends AnimationEvent {
        public boolean persistent;
        public boolean running;
        public boolean terminal;

        public RepeatEvent() {
            // Mask 3 drops both, so getName() and getAnimator() return null and all three flags
            // start false.
            super(null, null, 3, null);
        }

        @Override
        public boolean isPersistent() {
            return this.persistent;
        }

        @Override
        public boolean isTerminal() {
            return this.terminal;
        }

        @Override
        public boolean isRunning() {
            return this.running;
        }
    }

    public static final class NamedEvent extends AnimationEvent {
        public final boolean persistent;
        public boolean running;
        public boolean terminal;

        public NamedEvent(String name) {
            // Mask 2 keeps the name and drops the animator. The name check follows super() because
            // Java requires the super call first.
            super(name, null, 2, null);
            Preconditions.requireNonNullValue(name, ByteStringDecoder.decode(new byte[]{}, 46));
            // NamedEvent is the only type that is created persistent.
            this.persistent = true;
        }

        @Override
        public boolean isPersistent() {
            return this.persistent;
        }

        @Override
        public boolean isTerminal() {
            return this.terminal;
        }

        @Override
        public boolean isRunning() {
            return this.running;
        }
    }

    public static final class EndEvent extends AnimationEvent {
        public boolean persistent;
        public boolean running;
        public final boolean terminal;

        public EndEvent(Animator animator) {
            super(null, animator, 1, null);
            // EndEvent is the only type that is created terminal. It keeps the animator passed to
            // onAnimationEnd.
            this.terminal = true;
        }

        @Override
        public boolean isPersistent() {
            return this.persistent;
        }

        @Override
        public boolean isTerminal() {
            return this.terminal;
        }

        @Override
        public boolean isRunning() {
            return this.running;
        }
    }

    public static final class CancelEvent extends AnimationEvent {
        public boolean persistent;
        public boolean running;
        public boolean terminal;

        public CancelEvent() {
            // CancelEvent carries no name or animator, and all its flags start false, so a cancel
            // is not marked terminal.
            super(null, null, 3, null);
        }

        @Override
        public boolean isPersistent() {
            return this.persistent;
        }

        @Override
        public boolean isTerminal() {
            return this.terminal;
        }

        @Override
        public boolean isRunning() {
            return this.running;
        }
    }
}
