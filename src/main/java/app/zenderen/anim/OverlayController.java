/*
 * Keeps a process-wide environment (CacheMode) and award state in static fields, both starting at
 * DEFAULT, and acts on them. handleState maps the state through BannerConfig.awardStateMap, runs a
 * leading ActionRunner step in the first two cases, then maps the environment through a table for
 * that case to pick one more step or an EventDispatcher log entry. withEnvironment logs the
 * current environment's key and then passes the environment to the caller's block.
 */
package app.zenderen.anim;

import analytics.throttle.EventDispatcher;
import app.logging.Logger;
import app.strings.res.StringDecoder;
import app.actions.ActionRunner;
import app.strings.codec.bytes.decode.ByteDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OverlayController {
    public static final OverlayController INSTANCE = new OverlayController();
    public static CacheMode environment;
    public static AwardState state;

    public final void handleState() {
        // The switches use the table entries, not the raw ordinals; an entry that matches no case
        // runs nothing. Both static fields must be non-null here, because ordinal() is called on
        // them directly.
        switch (BannerConfig.awardStateMap[state.ordinal()]) {
            case 1:
                ActionRunner firstActions = ActionRunner.INSTANCE;
                // This step runs before the environment switch, whatever the environment is.
                firstActions.runStep33();
                switch (BannerConfig.cacheModeMap[environment.ordinal()]) {
                    case 1:
                        firstActions.runStep55();
                        break;
                    case 2:
                        firstActions.runStep20();
                        break;
                    case 3:
                        firstActions.runStep32();
                        break;
                    case 4:
                        firstActions.runStep27();
                        break;
                    case 5:
                        EventDispatcher.INSTANCE.log(StringDecoder.decodeText243());
                }
                break;
            case 2:
                ActionRunner secondActions = ActionRunner.INSTANCE;
                // This step, like runStep33 above, runs before its environment switch in every
                // environment.
                secondActions.runStep48();
                switch (BannerConfig.cacheModeMap2[environment.ordinal()]) {
                    case 1:
                        secondActions.runStep43();
                        break;
                    case 2:
                        secondActions.runStep30();
                        break;
                    case 3:
                        secondActions.runStep1();
                        break;
                    case 4:
                        EventDispatcher.INSTANCE.log(StringDecoder.decodeString82());
                }
                break;
            case 3:
                // This case has no leading step, and only one environment entry does anything.
                switch (BannerConfig.cacheModeMap3[environment.ordinal()]) {
                    case 1:
                        EventDispatcher.INSTANCE.log(StringDecoder.decodeString410());
                }
        }

    }

    public final AwardState getState() {
        return state;
    }

    public final void withEnvironment(Function1<? super CacheMode, Unit> block) {
        // The key is logged before the block runs, so the log shows the same environment that the
        // block receives.
        getLogger().log(ByteDecoder.decode(new byte[]{}, 4) + environment.getKey());
        block.invoke(environment);
    }

    public final void setState(AwardState value) {
        state = value;
    }

    public final Logger.Tagged getLogger() {
        // Each call creates a new tagged logger named after the class's simple name.
        Logger.Tagged logger = Logger.create(OverlayController.class.getSimpleName());
        return logger;
    }

    static {
        environment = CacheMode.DEFAULT;
        state = AwardState.DEFAULT;
    }
}
