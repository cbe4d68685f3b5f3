/*
 * Shows a dialog fragment for a result, but only when the network is available. Without a network
 * it logs, reports the network-error string through EventTracker, and returns without ever calling
 * onResult. With a network it wraps the arguments in a ShowDialogRunnable and posts it through a
 * TaskRunner bound to the lifecycle owner given to the constructor.
 */
package app.award.ui.dialog;

import android.app.Application;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import app.ui.base.ids.LayoutIds;
import app.ui.config.UpdateManager;
import app.zenderen.anim.EventTracker;
import app.logging.Logger;
import app.base.lib.common.ui.BaseDialogFragment;
import app.base.AppContextHolder;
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
    public LifecycleOwner lifecycleOwner;
    /**
     * Built from the same host as lifecycleOwner; every dialog request is posted through it.
     */
    public TaskRunner helper;

    public DialogHelper(LifecycleOwner host) {
        Intrinsics.checkNotNullParameter(host, StringDecoder2.decode(new byte[]{}, 96));
        this.application = AppContextHolder.Companion.getApplication();
        this.lifecycleOwner = host;
        this.helper = new TaskRunner(host);
    }

    public final void runWhenNetworkAvailable(BaseDialogFragment baseDialogFragment, FragmentManager fragmentManager, String str, Function1<? super Integer, Unit> onResult) {
        Intrinsics.checkNotNullParameter(baseDialogFragment, StringDecoder2.decode(new byte[]{}, 61));
        Intrinsics.checkNotNullParameter(fragmentManager, StringDecoder.decode(new byte[]{}, 80));
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode(new byte[]{}, 166));
        Intrinsics.checkNotNullParameter(onResult, StringDecoder2.decode(new byte[]{}, 164));
        // The network is checked at request time, not again when the posted task runs.
        if (!UpdateManager.instance.isNetworkAvailable()) {
            Companion.getInstance(DialogHelper.Companion).log(StringDecoder2.decode(new byte[]{}, 200));
            EventTracker eventTracker = EventTracker.INSTANCE;
            String string = this.application.getString(LayoutIds.network_cnn_err);
            Intrinsics.checkNotNullExpressionValue(string, StringDecoder2.decode(new byte[]{}, 217));
            // Only the message string is passed explicitly; the remaining arguments are left to
            // EventTracker's defaults.
            EventTracker.track$default(eventTracker, string, null, false, 6, null);
            return;
        }
        // Showing is deferred to the runner rather than done inline; onResult is called from
        // ShowDialogRunnable once the fragment emits.
        this.helper.post(new ShowDialogRunnable(baseDialogFragment, fragmentManager, str, onResult));
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Calls Logger.tagged again on each use; nothing is cached in this class.
         */
        public static final Logger.Tagged getInstance(Companion companion) {
            return companion.getLogger();
        }

        public final Logger.Tagged getLogger() {
            Logger.Tagged printer = Logger.tagged(StringDecoder.decode(new byte[]{}, 56));
            Intrinsics.checkNotNullExpressionValue(printer, StringDecoder.decode(new byte[]{}, 11));
            return printer;
        }
    }
}
