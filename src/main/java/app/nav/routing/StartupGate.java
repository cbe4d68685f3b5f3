package app.nav.routing;

import O0OO00.o0oOOOoo.oO0OOooO.O0OO00_2;
import O0OO00.o0oOOOoo.oO0OOooO.oOOO000O_2;

import app.log2.Logger;
import app.prefs.SettingsStore;
import app.config.online.OnlineConfig;
import app.config.online.OnlineConfigResponse;
import app.network.values.RemoteConfig;
import app.network.values.TagListProvider;
import app.config2.DelegatingRouter;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;

import com.vellafen.openlib.ui.wallpaper.WallPaperFragment;

import oOO0o0OO.oO0o000O;
import oOO0o0OO.oOO0oo0.O0OO.oO0O0ooO;
import oOO0o0OO.oOO0oo0.oO0OOooO.o00O0oo0_2;
import oOO0o0OO.oOO0oo0.oO0OOooO.oOO0o0OO_2;

/**
 * Runs the startup checks and, when they all pass, shows the wallpaper screen
 * before invoking the callback.
 */
public final class StartupGate {
    public static final StartupGate INSTANCE = new StartupGate();

    static {
        StringDecoder.decode(new byte[]{}, 129);
    }

    public final void start(O0OO00_2 activity, oO0O0ooO<oO0o000O> callback) {
        o00O0oo0_2.O0OO00(activity, StringDecoder2.decode(new byte[]{}, 235));
        o00O0oo0_2.O0OO00(callback, StringDecoder.decode(new byte[]{}, 29));
        String tag;
        String message;
        if (DelegatingRouter.INSTANCE.getDelegate() == null) {
            callback.invoke();
            return;
        }
        OnlineConfigResponse cfg = OnlineConfig.INSTANCE.getConfig();
        RemoteConfig options = cfg == null ? null : cfg.getOptions();
        String nameOne = options == null ? null : options.getNameOne();
        Logger logger = Logger.INSTANCE;
        logger.info(
                StringDecoder.decode(new byte[]{}, 250),
                StringDecoder.decode(new byte[]{}, 34) + nameOne
        );
        boolean isNameOneEmpty;
        if ((nameOne != null && nameOne.length() != 0 ? 0 : 1) == 0) {
            isNameOneEmpty = o00O0oo0_2.o000o000(
                    nameOne,
                    StringDecoder2.decode(new byte[]{}, 224)
            );
        } else {
            logger.info(StringDecoder2.decode(new byte[]{}, 19), StringDecoder.decode(new byte[]{}, 98));
            isNameOneEmpty = true;
        }
        if (!isNameOneEmpty) {
            tag = StringDecoder2.decode(new byte[]{}, 184);
            message = StringDecoder2.decode(new byte[]{}, 96);
        } else {
            boolean isReady = new TagListProvider().isReady();
            logger.info(StringDecoder.decode(new byte[]{}, 85),
                    StringDecoder2.decode(new byte[]{}, 160) + isReady);
            if (!isReady) {
                tag = StringDecoder2.decode(new byte[]{}, 246);
                message = StringDecoder.decode(new byte[]{}, 183);
            } else {
                long intert1 = SettingsStore.getInstance().getLongThree();
                logger.info(
                        StringDecoder.decode(new byte[]{}, 73),
                        StringDecoder2.decode(new byte[]{}, 79) + intert1
                );
                if (intert1 <= 0) {
                    WallPaperFragment nfp = new WallPaperFragment();
                    oOOO000O_2 fragmentManager = activity.getSupportFragmentManager();
                    o00O0oo0_2.oO0oOOo0(fragmentManager, StringDecoder.decode(new byte[]{}, 101));
                    oo.oO0O0ooO.oO0O0ooO.o0o0000o.oO0O0ooO.o0o00o00(
                            nfp.showForResult(fragmentManager, StringDecoder2.decode(new byte[]{}, 71)),
                            null, null, new Callback(callback), 3, null);
                    return;
                }
                tag = StringDecoder2.decode(new byte[]{}, 49);
                message = StringDecoder.decode(new byte[]{}, 65);
            }
        }
        logger.info(tag, message);
        callback.invoke();
    }

    /**
     * Invokes the callback once the wallpaper screen reports a result; the result itself is ignored.
     */
    public static final class Callback extends oOO0o0OO_2 implements oOO0o0OO.oOO0oo0.O0OO.o00O0oo0_2 {
        public final oO0O0ooO<oO0o000O> callback;

        public Callback(oO0O0ooO<oO0o000O> callback) {
            super(1);
            this.callback = callback;
        }

        @Override
        public Object invoke(Object resultCode) {
            callCallback(((Number) resultCode).intValue());
            return oO0o000O.oO0O0ooO;
        }

        public final void callCallback(int resultCode) {
            callback.invoke();
        }
    }
}
