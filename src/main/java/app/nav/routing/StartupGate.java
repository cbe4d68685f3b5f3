/*
 * Decides at startup whether to show the wallpaper screen before continuing. start skips all
 * checks when DelegatingRouter has no delegate, then tests the online config's nameOne, the
 * TagListProvider readiness flag and a stored long from SettingsStore, in that order. Only when
 * all three pass is WallPaperFragment shown, with Callback forwarding its result to the caller's
 * callback. Every other branch logs a reason and invokes the callback directly.
 */
package app.nav.routing;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.logging.Logger;
import app.prefs.SettingsStore;
import app.config.online.OnlineConfig;
import app.config.online.OnlineConfigResponse;
import app.network.values.RemoteConfig;
import app.network.values.TagListProvider;
import app.config2.DelegatingRouter;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;

import com.vellafen.openlib.ui.wallpaper.WallPaperFragment;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Runs the startup checks and, when they all pass, shows the wallpaper screen
 * before invoking the callback.
 */
public final class StartupGate {
    public static final StartupGate INSTANCE = new StartupGate();

    static {
        StringDecoder.decode(new byte[]{}, 129);
    }

    public final void start(FragmentActivity activity, Function0<Unit> callback) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder2.decode(new byte[]{}, 235));
        Intrinsics.checkNotNullParameter(callback, StringDecoder.decode(new byte[]{}, 29));
        String tag;
        String message;
        // With no delegate the gate is bypassed entirely and nothing is logged.
        if (DelegatingRouter.INSTANCE.getDelegate() == null) {
            callback.invoke();
            return;
        }
        OnlineConfigResponse cfg = OnlineConfig.INSTANCE.getConfig();
        // A missing config or missing options leaves nameOne null, which the next branch treats
        // like an empty name.
        RemoteConfig options = cfg == null ? null : cfg.getOptions();
        String nameOne = options == null ? null : options.getNameOne();
        Logger logger = Logger.INSTANCE;
        logger.info(
                StringDecoder.decode(new byte[]{}, 250),
                StringDecoder.decode(new byte[]{}, 34) + nameOne
        );
        boolean isNameOneEmpty;
        // The ternary yields 0 for a non-empty name. Despite the variable name, isNameOneEmpty is
        // then true only if nameOne equals the fixed string, so a null name, an empty name and
        // that exact value all go on to the readiness check.
        if ((nameOne != null && nameOne.length() != 0 ? 0 : 1) == 0) {
            isNameOneEmpty = Intrinsics.areEqual(
                    nameOne,
                    StringDecoder2.decode(new byte[]{}, 224)
            );
        } else {
            logger.info(StringDecoder2.decode(new byte[]{}, 19), StringDecoder.decode(new byte[]{}, 98));
            isNameOneEmpty = true;
        }
        // Any other non-empty name ends the gate here with a log and a direct callback.
        if (!isNameOneEmpty) {
            tag = StringDecoder2.decode(new byte[]{}, 184);
            message = StringDecoder2.decode(new byte[]{}, 96);
        } else {
            boolean isReady = new TagListProvider().isReady();
            logger.info(StringDecoder.decode(new byte[]{}, 85),
                    StringDecoder2.decode(new byte[]{}, 160) + isReady);
            // A provider that is not ready also skips the wallpaper screen.
            if (!isReady) {
                tag = StringDecoder2.decode(new byte[]{}, 246);
                message = StringDecoder.decode(new byte[]{}, 183);
            } else {
                long intert1 = SettingsStore.getInstance().getLongThree();
                logger.info(
                        StringDecoder.decode(new byte[]{}, 73),
                        StringDecoder2.decode(new byte[]{}, 79) + intert1
                );
                // Zero or a negative stored value allows the wallpaper screen. For example, 0
                // shows it, while 5 falls through to the log below.
                if (intert1 <= 0) {
                    WallPaperFragment nfp = new WallPaperFragment();
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(fragmentManager, StringDecoder.decode(new byte[]{}, 101));
                    // Callback makes the caller's callback run only after the fragment emits a
                    // result. Errors go to RxJavaPlugins.onError instead, so the callback does not
                    // run in that case.
                    final Callback onResult = new Callback(callback);
                    nfp.showForResult(fragmentManager, StringDecoder2.decode(new byte[]{}, 71))
                            .subscribe(onResult::invoke, RxJavaPlugins::onError);
                    // Returning here keeps the callback from also running immediately below.
                    return;
                }
                tag = StringDecoder2.decode(new byte[]{}, 49);
                message = StringDecoder.decode(new byte[]{}, 65);
            }
        }
        // Shared exit for every branch that skips the wallpaper screen: log the reason chosen
        // above, then continue.
        logger.info(tag, message);
        callback.invoke();
    }

    /**
     * Invokes the callback once the wallpaper screen reports a result; the result itself is ignored.
     */
    public static final class Callback extends Lambda implements Function1 {
        public final Function0<Unit> callback;

        public Callback(Function0<Unit> callback) {
            // Arity 1 matches Function1, since the fragment's result arrives as a single argument.
            super(1);
            this.callback = callback;
        }

        @Override
        public Object invoke(Object resultCode) {
            // The result must be a Number or the cast throws. Its int value is passed on, but
            // callCallback ignores it.
            callCallback(((Number) resultCode).intValue());
            return Unit.INSTANCE;
        }

        public final void callCallback(int resultCode) {
            callback.invoke();
        }
    }
}
