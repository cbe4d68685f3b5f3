package app.file.opener;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;
import androidx.core.net.UriKt;

import java.io.File;

import app.logging.core.common.util.debug.Logger;
import oOO0o0OO.oOO0oo0.oO0OOooO.o00O0oo0_2;

public final class FileOpenerImpl implements FileOpener {
    public final Uri toUri(Context context, String path) {
        boolean requireTransferUri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
        File file = new File(path);
        if (requireTransferUri) {
            return FileProvider.getUriForFile(context,
                    context.getPackageName()
                    + o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.o000o000.oO0O0ooO(new byte[]{}, 161), file);
        } else {
            Uri fileUri = Uri.fromFile(file);
            o00O0oo0_2.O0OO(fileUri,
                    o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.oO0O0ooO.oO0O0ooO(new byte[]{}, 145));
            return fileUri;
        }
    }

    @Override
    public void open(Context context, String url) {
        o00O0oo0_2.O0OO00(context,
                o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.oO0O0ooO.oO0O0ooO(new byte[]{}, 198));
        o00O0oo0_2.O0OO00(url,
                o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.o000o000.oO0O0ooO(new byte[]{}, 209));

        Logger.log(o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.oO0O0ooO.oO0O0ooO(new byte[]{},
                74) + url);

        File transferFile = null;
        try {
            Uri contentUri = Uri.parse(url);
            o00O0oo0_2.O0OO(contentUri,
                    o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.oO0O0ooO.oO0O0ooO(new byte[]{}, 138));
            transferFile = UriKt.toFile(contentUri);
        } catch (Exception ex) {
            // not a file URI: the string is used as the path as it is
        }
        if (transferFile != null) {
            url = transferFile.getAbsolutePath();
        }


        Intent intent = new Intent(o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.o000o000.oO0O0ooO(new byte[]{}, 96));
        o00O0oo0_2.oO0oOOo0(url,
                o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.oO0O0ooO.oO0O0ooO(new byte[]{}, 64));
        intent.setDataAndType(toUri(context, url),
                o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.o000o000.oO0O0ooO(new byte[]{}, 155));
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);


    }
}
