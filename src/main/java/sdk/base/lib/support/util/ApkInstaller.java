/*
 * Opens the system package installer for an APK file by exposing the file through a FileProvider
 * content URI.
 */
package sdk.base.lib.support.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

public final class ApkInstaller {
    public static void install(Context context, File apk) {
        // The authority is the package name plus ".ads.fileprovider". A FileProvider with that
        // authority, whose paths cover the file, must be declared, or getUriForFile throws
        // IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".ads.fileprovider", apk);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // Read permission lets the installer open the content URI; NEW_TASK allows starting from a
        // non-Activity context.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
