package app.award.ui.dialog;

import O0OO00.oO00ooo0.oO0o000O;

import android.app.Application;

import androidx.fragment.app.FragmentManager;

import app.award.main.client.R;
import app.ui.config.UpdateManager;
import app.zenderen.anim.EventTracker;
import app.base.lib.common.log.core.Logger;
import app.base.lib.common.ui.BaseDialogFragment;
import app.base.lib.common.util.android.AppContextHolder;
import app.base.lib.common.util.android.TaskRunner;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DialogHelper {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public final Application application;
    public oO0o000O lifecycleOwner;
    public TaskRunner helper;

    public DialogHelper(oO0o000O host) {
        Intrinsics.O0OO00(host, StringDecoder2.decode(new byte[]{}, 96));
        this.application = AppContextHolder.Companion.getApplication();
        this.lifecycleOwner = host;
        this.helper = new TaskRunner(host);
    }

    public final void runWhenNetworkAvailable(BaseDialogFragment baseDialogFragment, FragmentManager fragmentManager, String str, Function1<? super Integer, Unit> onResult) {
        Intrinsics.O0OO00(baseDialogFragment, StringDecoder2.decode(new byte[]{}, 61));
        Intrinsics.O0OO00(fragmentManager, StringDecoder.decode(new byte[]{}, 80));
        Intrinsics.O0OO00(str, StringDecoder.decode(new byte[]{}, 166));
        Intrinsics.O0OO00(onResult, StringDecoder2.decode(new byte[]{}, 164));
        if (!UpdateManager.instance.isNetworkAvailable()) {
            Companion.getInstance(DialogHelper.Companion).log(StringDecoder2.decode(new byte[]{}, 200));
            EventTracker eventTracker = EventTracker.INSTANCE;
            String string = this.application.getString(R.network_cnn_err);
            Intrinsics.oO0oOOo0(string, StringDecoder2.decode(new byte[]{}, 217));
            EventTracker.showMessage$default(eventTracker, string, null, false, 6, null);
            return;
        }
        this.helper.post(new ShowDialogRunnable(baseDialogFragment, fragmentManager, str, onResult));
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public static final Logger.Printer getInstance(Companion companion) {
            return companion.getLogger();
        }

        public final Logger.Printer getLogger() {
            Logger.Printer printer = Logger.tag(StringDecoder.decode(new byte[]{}, 56));
            Intrinsics.oO0oOOo0(printer, StringDecoder.decode(new byte[]{}, 11));
            return printer;
        }
    }
}
