package cleanup.home.viewmodel;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import app.ui.util.AppSettingsOpener;
import app.strings.TextDecoder;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * The type Permission Result Callback.
 * When the permission is denied and no rationale should be shown, hands over to {@link AppSettingsOpener}.
 *
 * @param <T> the type variable
 */
@SuppressWarnings("ConstantConditions")
public final class PermissionResultCallback<T> implements Consumer<Boolean> {
    public final FragmentActivity owner;

    public PermissionResultCallback(FragmentActivity activity) {
        this.owner = activity;
    }

    @Override
    public final void accept(Boolean bool) {
        Intrinsics.checkNotNullExpressionValue(bool, TextDecoder.decode(new byte[]{}, 207));
        if (!bool && !ActivityCompat.shouldShowRequestPermissionRationale(this.owner, TextDecoder.decode(new byte[]{}, 219))) {
            AppSettingsOpener.INSTANCE.openAppSettings();
        }
    }
}
