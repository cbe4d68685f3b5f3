/*
 * Reports, as a list of TypeName entries, which device preconditions are not met. getCheckItems
 * switches to the IO dispatcher and runs PermissionListContinuation. That lambda calls the five
 * checks through the static accessors and adds one TypeName for each check that returns false.
 * Only two checks read real state: the location service via DelegatingRouter and the location
 * permission via ContextCompat. The Bluetooth, Wi-Fi support and network checks return true.
 */
package app.wifi.data.impl;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import app.data.model.TypeName;
import app.device.security.data.source.SystemStateChecker;
import app.config2.DelegatingRouter;

import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import app.base.AppContextHolder;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SystemStateCheckerImpl implements SystemStateChecker {

    /**
     * The nested PermissionListContinuation calls each check through these accessors, passing its
     * enclosing instance.
     */
    public static final boolean checkLocationService(SystemStateCheckerImpl checker) {
        return checker.isLocationServiceOn();
    }

    public static final boolean checkBluetoothState(SystemStateCheckerImpl checker) {
        return checker.isBluetoothOn();
    }

    public static final boolean checkLocationPermission(SystemStateCheckerImpl checker) {
        return checker.hasLocationPermission();
    }

    public static final boolean checkWifiSupport(SystemStateCheckerImpl checker) {
        return checker.isWifiSupported();
    }

    public static final boolean checkNetworkEnabled(SystemStateCheckerImpl checker) {
        return checker.isNetworkEnabled();
    }

    public final boolean isLocationServiceOn() {
        // The location service counts as on whenever DelegatingRouter reports that it is ready.
        return DelegatingRouter.INSTANCE.isReady();
    }

    public final boolean isBluetoothOn() {
        // Because this is a constant true, the Bluetooth item is never added to the check list.
        return true;
    }

    public final boolean hasLocationPermission() {
        // The check uses the application-wide context from AppContextHolder. A result of 0 is
        // PackageManager.PERMISSION_GRANTED, and any other result counts as a missing permission.
        return ContextCompat.checkSelfPermission(AppContextHolder.Companion.getContext(), StringDecoder2.decode(new byte[]{}, 1)) == 0;
    }

    public final boolean isWifiSupported() {
        return true;
    }

    public final boolean isNetworkEnabled() {
        return true;
    }

    @Override
    public Object getCheckItems(Continuation<? super List<TypeName>> continuation) {
        // Runs the checks on the IO dispatcher and suspends the caller until the list is built.
        // The lambda is built with no completion, and create makes a fresh copy bound to the real
        // one.
        return BuildersKt.withContext(Dispatchers.getIO(), new SystemStateCheckerImpl.PermissionListContinuation(null), continuation);
    }

    @DebugMetadata(
            c = "",
            f = "ToolImpl.kt",
            l = {},
            m = "invokeSuspend"
    )
    final class PermissionListContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
        public int label;

        public PermissionListContinuation(Continuation continuation) {
            super(2, continuation);
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
            return (Continuation<Unit>) (Continuation) (new SystemStateCheckerImpl.PermissionListContinuation(continuation));
        }

        @Override
        public final Object invokeSuspend(Object result) {
            IntrinsicsKt.getCOROUTINE_SUSPENDED();
            // The body never suspends, so only label 0 is valid, and a second entry is an invalid
            // state.
            if (this.label != 0) {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 108));
            } else {
                ResultKt.throwOnFailure(result);
                // Items are added in a fixed order: location service, Wi-Fi support, Bluetooth,
                // network, then location permission. An empty list means every check passed.
                List<TypeName> items = (List) (new ArrayList());
                if (!SystemStateCheckerImpl.checkLocationService(SystemStateCheckerImpl.this)) {
                    items.add(new TypeName(StringDecoder.decode(new byte[]{}, 189)));
                }

                if (!SystemStateCheckerImpl.checkWifiSupport(SystemStateCheckerImpl.this)) {
                    items.add(new TypeName(StringDecoder.decode(new byte[]{}, 142)));
                }

                if (!SystemStateCheckerImpl.checkBluetoothState(SystemStateCheckerImpl.this)) {
                    items.add(new TypeName(StringDecoder2.decode(new byte[]{}, 172)));
                }

                if (!SystemStateCheckerImpl.checkNetworkEnabled(SystemStateCheckerImpl.this)) {
                    items.add(new TypeName(StringDecoder.decode(new byte[]{}, 216)));
                }

                // If the location service is off and the permission is denied, the list holds two
                // items, the location service item first and the permission item second.
                if (!SystemStateCheckerImpl.checkLocationPermission(SystemStateCheckerImpl.this)) {
                    items.add(new TypeName(StringDecoder.decode(new byte[]{}, 26)));
                }

                return items;
            }
        }

        @Override
        public final Object invoke(Object scope, Object completion) {
            // Each invoke builds a fresh instance through create and runs it to the end at once,
            // since invokeSuspend returns the list directly.
            return ((SystemStateCheckerImpl.PermissionListContinuation) (Object) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }
    }
}
