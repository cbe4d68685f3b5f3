package app.nav.routing;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import app.common.lib.core.dialog.BaseAdController;
import app.common.lib.core.logging.log.Logger;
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
import oOO0o0OO.ooooO00o.oOOO000O_2;
import oo.oO0O0ooO.oO0O0ooO.o000o000.oOO0o0OO_2;
import oo.oO0O0ooO.oO0O0ooO.oO0oOOo0.oO0oOOo0_2;

public final class PermissionRequest {
    public final WeakReference<FragmentActivity> activityRef;
    public final Logger.TaggedLogger resultHolder;
    public String[] permissions = new String[0];

    static {
        StringDecoder2.decode(new byte[]{}, 39);
    }

    public PermissionRequest(final FragmentActivity activity) {
        final Logger.TaggedLogger logger = Logger.create(StringDecoder.decode(new byte[]{}, 169));
        this.resultHolder = logger;
        this.activityRef = new WeakReference<FragmentActivity>(activity);
    }

    private final FragmentActivity getActivity() {
        return this.activityRef.get();
    }

    public static final String[] permissionsOf(final PermissionRequest request) {
        return request.permissions;
    }

    public static final void startFor(final PermissionRequest request, final oO0oOOo0_2 callback) {
        request.start(callback);
    }

    public final void start(final oO0oOOo0_2<Integer> callback) {
        try {
            final AppProxy appProxy = AppProxy.INSTANCE;
            if (oOOO000O_2.oOOO000O(appProxy.getChannel(), StringDecoder2.decode(new byte[]{}, 151), false, 2, null)) {
                callback.O0OO(-2);
                return;
            }
            this.showInfoDialog(callback);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public final void setPermissions(final String[] permissions) {
        this.permissions = permissions;
    }

    public final void showInfoDialog(final oO0oOOo0_2<Integer> callback) {
        try {
            final long longTwo = SettingsStore.getInstance().getLongTwo();
            final Integer failed = -1;
            // Gives up once the stored counter passes the limit.
            if (longTwo > 1000L) {
                this.resultHolder.log(StringDecoder.decode(new byte[]{}, 248));
                callback.O0OO(failed);
                return;
            }
            final StringSupplier supplier = this.createStringSupplier();
            Objects.requireNonNull(supplier);
            final String result = supplier.call();
            this.resultHolder.log(StringDecoder2.decode(new byte[]{}, 85) + result);
            if (Objects.equals(result, StringDecoder2.decode(new byte[]{}, 91))) {
                callback.O0OO(failed);
                return;
            }
            final FragmentActivity hostActivity = this.getActivity();
            if (hostActivity == null) {
                return;
            }
            final BaseAdController dialog = InfoDialogFragment.FACTORY.newInstance();
            final FragmentManager supportFragmentManager = hostActivity.getSupportFragmentManager();
            final oOO0o0OO_2 observable = dialog.show(supportFragmentManager, StringDecoder.decode(new byte[]{}, 100))
                    .O0oOOO(oo.oO0O0ooO.oO0O0ooO.oO0O0ooO.oO0OOooO.o000o000.o000o000());
            oo.oO0O0ooO.oO0O0ooO.o0o0000o.oO0O0ooO.o0o00o00(observable, null, null, new CheckResultHandler(this, callback), 3, null);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public final void openGuide(final oO0oOOo0_2<Integer> callback) {
        this.resultHolder.log(StringDecoder2.decode(new byte[]{}, 47));
        final FragmentActivity hostActivity = this.getActivity();
        if (hostActivity == null) {
            return;
        }
        LayoutIds.Companion.open(hostActivity, new GrantedCallback(callback));
    }

    public final void showPermissionDialog(final oO0oOOo0_2<Integer> callback) {
        final FragmentActivity hostActivity = this.getActivity();
        if (hostActivity == null) {
            return;
        }
        final BaseAdController dialog = PermissionDialog.FACTORY.newInstance();
        final FragmentManager supportFragmentManager = hostActivity.getSupportFragmentManager();
        final oOO0o0OO_2 observable = dialog.show(supportFragmentManager, StringDecoder2.decode(new byte[]{}, 140))
                .O0oOOO(oo.oO0O0ooO.oO0O0ooO.oO0O0ooO.oO0OOooO.o000o000.o000o000());
        oo.oO0O0ooO.oO0O0ooO.o0o0000o.oO0O0ooO.o0o00o00(observable, null, null, new PromptResultHandler(this, callback), 3, null);
    }

    public final Logger.TaggedLogger getResultHolder() {
        return this.resultHolder;
    }

    public final StringSupplier createStringSupplier() {
        final String presetResult = AppProxy.INSTANCE.getConfig().getPresetResult();
        if (presetResult == null || presetResult.length() == 0) {
            return new DefaultSupplier();
        }
        return new FixedSupplier(presetResult);
    }

    public final void requestPermissions(final oO0oOOo0_2<Integer> callback) {
        try {
            this.resultHolder.log(StringDecoder.decode(new byte[]{}, 128));
            if (AppProxy.INSTANCE.tryShowSplash()
                    && PermissionPrefs.INSTANCE.getBoolean(StringDecoder2.decode(new byte[]{}, 102), false)) {
                EventDispatcher.INSTANCE.log(StringDecoder2.decode(new byte[]{}, 186));
                callback.O0OO(this.permissions.length);
                return;
            }
            final FragmentActivity hostActivity = this.getActivity();
            if (hostActivity == null) {
                return;
            }
            final PermissionChecker permissionChecker = new PermissionChecker(hostActivity);
            boolean allGranted = true;
            for (final String permission : this.permissions) {
                if (!permissionChecker.isGranted(permission)) {
                    allGranted = false;
                    break;
                }
            }
            if (allGranted) {
                callback.O0OO(this.permissions.length);
                return;
            }
            EventDispatcher.INSTANCE.log(StringDecoder2.decode(new byte[]{}, 180));
            final String[] requested = this.permissions;
            final oOO0o0OO_2<Boolean> observable = permissionChecker.request(Arrays.copyOf(requested, requested.length));

            final class PermissionErrorHandler extends Lambda implements Function1 {
                public PermissionErrorHandler() {
                    super(1);
                }

                @Override
                public Object invoke(final Object o) {
                    this.onError((Throwable) o);
                    return Unit.INSTANCE;
                }

                public final void onError(final Throwable error) {
                    try {
                        EventDispatcher.INSTANCE.log(StringDecoder2.decode(new byte[]{}, 226));
                        callback.O0OO(permissionsOf(PermissionRequest.this).length);
                        PermissionPrefs.INSTANCE.putBoolean(StringDecoder2.decode(new byte[]{}, 211), true);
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

                public final void onResult(final Boolean granted) {
                    try {
                        EventDispatcher.INSTANCE.log(StringDecoder.decode(new byte[]{}, 119));
                        callback.O0OO(permissionsOf(PermissionRequest.this).length);
                        PermissionPrefs.INSTANCE.putBoolean(StringDecoder2.decode(new byte[]{}, 122), true);
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                }
            }

            oo.oO0O0ooO.oO0O0ooO.o0o0000o.oO0O0ooO.o0o00o00(observable, new PermissionErrorHandler(), null, new PermissionResultHandler(), 2, null);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchanged, checked or not.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }

    public interface StringSupplier extends Callable<String> {}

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

    public static final class DefaultSupplier implements StringSupplier {
        @Override
        public String call() {
            if (oOOO000O_2.oOOO000O(AppProxy.INSTANCE.getChannel(), StringDecoder2.decode(new byte[]{}, 61), false, 2, null)) {
                return StringDecoder.decode(new byte[]{}, 181);
            }
            return StringDecoder.decode(new byte[]{}, 60);
        }
    }

    public static final class Companion {}
}
