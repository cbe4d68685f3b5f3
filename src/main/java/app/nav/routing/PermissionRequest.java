/*
 * Runs a staged permission flow for one FragmentActivity and reports each outcome through a
 * Consumer<Integer>. start reports -2 when the app channel starts with a set prefix; otherwise it
 * calls showInfoDialog. showInfoDialog reports -1 when an agreement time is stored or when the
 * state string matches a set value; otherwise it shows an info dialog. From there
 * CheckResultHandler either reports -1 or opens the permission dialog, and that dialog's
 * PromptResultHandler either reports -1 or restarts start. requestPermissions separately checks
 * and requests the stored permission array and reports its length. The activity is held weakly,
 * and any step that finds it gone returns without calling the callback.
 */
package app.nav.routing;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import app.common.lib.core.dialog.BaseDialog;
import app.logging.Logger;
import app.common.lib.core.storage.prefs.PermissionPrefs;
import analytics.throttle.AppProxy;
import analytics.throttle.EventDispatcher;
import app.permission.dialog.InfoDialogFragment;
import app.permission.dialog.PermissionDialog;
import app.prefs.SettingsStore;
import app.permissions.runtime.PermissionChecker;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.Objects;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;
import io.reactivex.rxjava3.kotlin.SubscribersKt;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.functions.Consumer;

public final class PermissionRequest {
    /**
     * Held weakly so this request does not keep the activity alive; getActivity returns null once
     * the activity is collected.
     */
    public final WeakReference<FragmentActivity> activityRef;
    /**
     * Tagged logger that the steps below write their progress to.
     */
    public final Logger.Tagged resultHolder;
    /**
     * Empty until setPermissions is called. With an empty array, requestPermissions finds nothing
     * ungranted and reports 0.
     */
    public String[] permissions = new String[0];

    static {
        StringDecoder2.decode(new byte[]{}, 39);
    }

    public PermissionRequest(final FragmentActivity activity) {
        final Logger.Tagged logger = Logger.create(StringDecoder.decode(new byte[]{}, 169));
        this.resultHolder = logger;
        this.activityRef = new WeakReference<FragmentActivity>(activity);
    }

    private final FragmentActivity getActivity() {
        return this.activityRef.get();
    }

    /**
     * Used by the local handlers in requestPermissions, so they report the length of whatever
     * array is stored at the moment the result arrives.
     */
    public static final String[] permissionsOf(final PermissionRequest request) {
        return request.permissions;
    }

    /**
     * Static entry point that PromptResultRunnable uses to restart the flow.
     */
    public static final void startFor(final PermissionRequest request, final Consumer callback) {
        request.start(callback);
    }

    public final void start(final Consumer<Integer> callback) {
        try {
            final AppProxy appProxy = AppProxy.INSTANCE;
            // The false argument makes the prefix match case-sensitive. A match skips every dialog
            // and reports -2.
            if (StringsKt.startsWith(appProxy.getChannel(), StringDecoder2.decode(new byte[]{}, 151), false)) {
                callback.accept(-2);
                return;
            }
            this.showInfoDialog(callback);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Stores the caller's array as it is; requestPermissions copies it only when passing it to the
     * checker.
     */
    public final void setPermissions(final String[] permissions) {
        this.permissions = permissions;
    }

    public final void showInfoDialog(final Consumer<Integer> callback) {
        try {
            // Only a stored value above 1000 stops the flow here; 1000 or less lets it continue.
            final long longTwo = SettingsStore.getInstance().getLongTwo();
            final Integer failed = -1;
            // Already agreed once an agreement time is stored.
            if (longTwo > 1000L) {
                this.resultHolder.log(StringDecoder.decode(new byte[]{}, 248));
                callback.accept(failed);
                return;
            }
            // The supplier yields the user's state when it is non-empty, or a channel-based
            // default otherwise. If that string equals the set value below, -1 is reported without
            // showing any dialog.
            final StringSupplier supplier = this.createStringSupplier();
            Objects.requireNonNull(supplier);
            final String result = supplier.call();
            this.resultHolder.log(StringDecoder2.decode(new byte[]{}, 85) + result);
            if (Objects.equals(result, StringDecoder2.decode(new byte[]{}, 91))) {
                callback.accept(failed);
                return;
            }
            final FragmentActivity hostActivity = this.getActivity();
            // The activity is already gone, so the flow stops here and the callback is never
            // called.
            if (hostActivity == null) {
                return;
            }
            final BaseDialog dialog = InfoDialogFragment.FACTORY.newInstance();
            final FragmentManager supportFragmentManager = hostActivity.getSupportFragmentManager();
            // Results are observed on the main thread so CheckResultHandler runs there. Errors go
            // to RxJavaPlugins.onError wrapped in OnErrorNotImplementedException and the callback
            // is not told; completion does nothing.
            final Observable<Integer> observable = dialog.showForResult(supportFragmentManager, StringDecoder.decode(new byte[]{}, 100))
                    .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
            SubscribersKt.subscribeBy(observable, e -> { RxJavaPlugins.onError(new OnErrorNotImplementedException(e)); return Unit.INSTANCE; }, () -> Unit.INSTANCE, new CheckResultHandler(this, callback));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public final void openGuide(final Consumer<Integer> callback) {
        // No -1 or -2 is reported on this path; the callback is reached only when the opened
        // screen invokes the GrantedCallback, which reports 1.
        this.resultHolder.log(StringDecoder2.decode(new byte[]{}, 47));
        final FragmentActivity hostActivity = this.getActivity();
        if (hostActivity == null) {
            return;
        }
        LayoutIds.Companion.open(hostActivity, new GrantedCallback(callback));
    }

    public final void showPermissionDialog(final Consumer<Integer> callback) {
        final FragmentActivity hostActivity = this.getActivity();
        if (hostActivity == null) {
            return;
        }
        final BaseDialog dialog = PermissionDialog.Companion.newInstance();
        final FragmentManager supportFragmentManager = hostActivity.getSupportFragmentManager();
        // PromptResultHandler receives each result on the main thread. Errors and completion are
        // handled the same way as in showInfoDialog.
        final Observable<Integer> observable = dialog.showForResult(supportFragmentManager, StringDecoder2.decode(new byte[]{}, 140))
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
        SubscribersKt.subscribeBy(observable, e -> { RxJavaPlugins.onError(new OnErrorNotImplementedException(e)); return Unit.INSTANCE; }, () -> Unit.INSTANCE, new PromptResultHandler(this, callback));
    }

    public final Logger.Tagged getResultHolder() {
        return this.resultHolder;
    }

    public final StringSupplier createStringSupplier() {
        // A null or empty user state falls back to DefaultSupplier; any other value is returned
        // unchanged by FixedSupplier.
        final String presetResult = AppProxy.INSTANCE.getUserInfo().getState();
        if (presetResult == null || presetResult.length() == 0) {
            return new DefaultSupplier();
        }
        return new FixedSupplier(presetResult);
    }

    public final void requestPermissions(final Consumer<Integer> callback) {
        try {
            this.resultHolder.log(StringDecoder.decode(new byte[]{}, 128));
            // tryShowSplash is always called, but the stored flag is read only when it returns
            // true. If both are true, the permission count is reported without checking anything,
            // for example 3 for three permissions.
            if (AppProxy.INSTANCE.tryShowSplash()
                    && PermissionPrefs.INSTANCE.getBoolean(StringDecoder2.decode(new byte[]{}, 122), false)) {
                EventDispatcher.INSTANCE.log(StringDecoder2.decode(new byte[]{}, 186));
                callback.accept(this.permissions.length);
                return;
            }
            final FragmentActivity hostActivity = this.getActivity();
            if (hostActivity == null) {
                return;
            }
            final PermissionChecker permissionChecker = new PermissionChecker(hostActivity);
            boolean allGranted = true;
            // Stops at the first ungranted permission; an empty array leaves allGranted true.
            for (final String permission : this.permissions) {
                if (!permissionChecker.isGranted(permission)) {
                    allGranted = false;
                    break;
                }
            }
            if (allGranted) {
                callback.accept(this.permissions.length);
                return;
            }
            EventDispatcher.INSTANCE.log(StringDecoder2.decode(new byte[]{}, 180));
            final String[] requested = this.permissions;
            // The checker receives a copy, so changes to the stored array's elements after this
            // point do not alter the request.
            final Observable<Boolean> observable = permissionChecker.request(Arrays.copyOf(requested, requested.length));

            final class PermissionErrorHandler extends Lambda implements Function1 {
                public PermissionErrorHandler() {
                    super(1);
                }

                @Override
                public Object invoke(final Object o) {
                    this.onError((Throwable) o);
                    return Unit.INSTANCE;
                }

                /**
                 * An error reports the current array length and then sets the stored flag, the
                 * same as a result does. If the callback throws, the flag is not set.
                 */
                public final void onError(final Throwable error) {
                    try {
                        EventDispatcher.INSTANCE.log(StringDecoder2.decode(new byte[]{}, 226));
                        callback.accept(permissionsOf(PermissionRequest.this).length);
                        PermissionPrefs.INSTANCE.putBoolean(StringDecoder2.decode(new byte[]{}, 122), true);
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                }
            }

            final class PermissionResultHandler extends Lambda implements Function1 {
                public PermissionResultHandler() {
                    super(1);
                }

                @Override
                public Object invoke(final Object o) {
                    this.onResult((Boolean) o);
                    return Unit.INSTANCE;
                }

                /**
                 * The granted value is not read, so the callback always gets the stored array's
                 * length. The flag is then saved so that a later call can skip the request when
                 * tryShowSplash also returns true.
                 */
                public final void onResult(final Boolean granted) {
                    try {
                        EventDispatcher.INSTANCE.log(StringDecoder.decode(new byte[]{}, 119));
                        callback.accept(permissionsOf(PermissionRequest.this).length);
                        PermissionPrefs.INSTANCE.putBoolean(StringDecoder2.decode(new byte[]{}, 122), true);
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                }
            }

            SubscribersKt.subscribeBy(observable, new PermissionErrorHandler(), () -> Unit.INSTANCE, new PermissionResultHandler());
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchanged, checked or not.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Callable type for the state string that showInfoDialog checks; call runs directly on the
     * calling thread.
     */
    public interface StringSupplier extends Callable<String> {}

    /**
     * Returns the user's non-empty state as it was given.
     */
    public static final class FixedSupplier implements StringSupplier {
        public final String value;

        public FixedSupplier(final String value) {
            this.value = value;
        }

        @Override
        public String call() {
            return this.value;
        }
    }

    /**
     * Picks one of two set strings depending on whether the channel starts with a set prefix,
     * matched case-sensitively.
     */
    public static final class DefaultSupplier implements StringSupplier {
        @Override
        public String call() {
            if (StringsKt.startsWith(AppProxy.INSTANCE.getChannel(), StringDecoder2.decode(new byte[]{}, 61), false)) {
                return StringDecoder.decode(new byte[]{}, 181);
            }
            return StringDecoder.decode(new byte[]{}, 60);
        }
    }

    public static final class Companion {}
}
