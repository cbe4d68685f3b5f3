package cleanup.home.viewmodel;

import O0OO00.o0oOOOoo.oO0OOooO.O0OO00_2;

import app.ui.util.AppSettingsOpener;
import app.strings.TextDecoder;

import oOO0o0OO.oOO0oo0.oO0OOooO.o00O0oo0_2;

import oo.oO0O0ooO.oO0O0ooO.oO0oOOo0.oO0oOOo0_2;

/**
 * The type Permission Result Callback.
 * When the permission is denied and no rationale should be shown, hands over to {@link AppSettingsOpener}.
 *
 * @param <T> the type variable
 */
@SuppressWarnings("ConstantConditions")
public final class PermissionResultCallback<T> implements oO0oOOo0_2<Boolean> {
    public final O0OO00_2 owner;

    public PermissionResultCallback(O0OO00_2 activity) {
        this.owner = activity;
    }

    @Override
    public final void O0OO(Boolean bool) {
        o00O0oo0_2.oO0oOOo0(bool, TextDecoder.decode(new byte[]{}, 207));
        if (!bool && !O0OO00.o0o00o00.oOo000oO.oO0O0ooO.o00oo0O0(this.owner, TextDecoder.decode(new byte[]{}, 110))) {
            AppSettingsOpener.INSTANCE.open();
        }
    }
}
