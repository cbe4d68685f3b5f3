/*
 * Opens a file in another app through an Intent. open() turns a file-scheme URI into a plain path,
 * then toUri() wraps that path in a Uri suited to the device's API level, and the Intent carries
 * it with read permission.
 */
package app.file.opener;

import app.strings.StringDecoder2;

import app.strings.StringDecoder;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;
import androidx.core.net.UriKt;

import java.io.File;

import app.logging.Logger;
import kotlin.jvm.internal.Intrinsics;

public final class FileOpenerImpl implements FileOpener {
    public final Uri toUri(Context context, String path) {
        // From API 24 a file-scheme Uri in an Intent throws FileUriExposedException, so a
        // FileProvider content Uri is built instead, with an authority of the package name plus a
        // suffix.
        boolean requireTransferUri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
        File file = new File(path);
        if (requireTransferUri) {
            return FileProvider.getUriForFile(context,
                    context.getPackageName()
                    + StringDecoder.decode(new byte[]{}, 161), file);
        } else {
            Uri fileUri = Uri.fromFile(file);
            Intrinsics.checkNotNullExpressionValue(fileUri,
                    StringDecoder2.decode(new byte[]{}, 145));
            return fileUri;
        }
    }

    @Override
    public void open(Context context, String url) {
        Intrinsics.checkNotNullParameter(context,
                StringDecoder2.decode(new byte[]{}, 198));
        Intrinsics.checkNotNullParameter(url,
                StringDecoder.decode(new byte[]{}, 209));

        Logger.log(StringDecoder2.decode(new byte[]{},
                74) + url);

        File transferFile = null;
        try {
            Uri contentUri = Uri.parse(url);
            Intrinsics.checkNotNullExpressionValue(contentUri,
                    StringDecoder2.decode(new byte[]{}, 138));
            transferFile = UriKt.toFile(contentUri);
        } catch (Exception ex) {
            // not a file URI: the string is used as the path as it is
        }
        if (transferFile != null) {
            // toUri() builds a File from this string, so it must be a filesystem path and not a
            // URI.
            url = transferFile.getAbsolutePath();
        }


        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, 96));
        Intrinsics.checkNotNullExpressionValue(url,
                StringDecoder2.decode(new byte[]{}, 64));
        intent.setDataAndType(toUri(context, url),
                StringDecoder.decode(new byte[]{}, 155));
        // The receiving app needs this grant to read a FileProvider content Uri it does not own.
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Needed because the Context may not be an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);


    }
}
