/*
 * Checks one permission synchronously and requests several through the activity's result registry,
 * turning the answer into a single Boolean emission followed by completion.
 */
package app.permissions.runtime;

import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.rxjava3.core.Observable;

/** Checks and requests runtime permissions for an activity. */
public final class PermissionChecker {
    /**
     * Shared by every checker so each registration gets its own key; the first request made
     * anywhere uses permission_request_1.
     */
    public static final AtomicInteger requestCount = new AtomicInteger();
    public final FragmentActivity activity;

    public PermissionChecker(FragmentActivity activity) {
        this.activity = activity;
    }

    public final boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Requests the permissions; emits once whether all of them were granted. */
    public final Observable<Boolean> request(String... permissions) {
        // Nothing is registered until subscription, and each subscriber starts its own request.
        return Observable.create(emitter -> {
            String key = "permission_request_" + requestCount.incrementAndGet();
            // A one-element array lets the callback reach its own launcher, which is only assigned
            // after register returns.
            ActivityResultLauncher<String[]>[] holder = new ActivityResultLauncher[1];
            holder[0] = activity.getActivityResultRegistry().register(key,
                    new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> result) -> {
                        // This register overload takes no lifecycle owner, so the entry stays
                        // until unregistered; doing it first in the callback frees it before
                        // emitting.
                        holder[0].unregister();
                        // An empty result, as when the request is cancelled, counts as denied;
                        // otherwise every value must be true, so camera=true with location=false
                        // gives false.
                        boolean granted = !result.isEmpty();
                        for (Boolean value : result.values()) {
                            granted = granted && Boolean.TRUE.equals(value);
                        }
                        emitter.onNext(granted);
                        emitter.onComplete();
                    });
            holder[0].launch(permissions);
        });
    }
}
