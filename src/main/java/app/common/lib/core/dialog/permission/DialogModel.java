/*
 * Answers through Companion.isGranted with one pass over the package's requested permissions,
 * returning false at the first dangerous one not granted.
 */
package app.common.lib.core.dialog.permission;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;

/**
 * State of the permission dialog: whether every runtime permission the app declares is granted.
 */
public final class DialogModel {
    public static final Companion companion = new Companion();

    public static final class Companion {
        public final boolean isGranted(Context context) {
            PackageManager pm = context.getPackageManager();
            String[] requested;
            try {
                // GET_PERMISSIONS is needed for requestedPermissions to be filled in; a package
                // that cannot be found makes the answer false.
                PackageInfo info = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
                requested = info.requestedPermissions;
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }
            // No requested permissions at all counts as granted.
            if (requested == null) {
                return true;
            }
            for (String permission : requested) {
                try {
                    // Unknown permission names throw NameNotFoundException, which the loop
                    // ignores, so they never block the result.
                    PermissionInfo permissionInfo = pm.getPermissionInfo(permission, 0);
                    // Only the base protection level is compared, so a dangerous permission that
                    // carries extra flags still counts; normal and signature permissions are
                    // skipped.
                    boolean dangerous = (permissionInfo.protectionLevel & PermissionInfo.PROTECTION_MASK_BASE) == PermissionInfo.PROTECTION_DANGEROUS;
                    if (dangerous && context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                        return false;
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    // not a platform permission
                }
            }
            return true;
        }
    }
}
