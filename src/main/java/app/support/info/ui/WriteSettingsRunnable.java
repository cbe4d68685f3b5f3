/*
 * When run, opens a settings screen through the launcher registered in
 * WifiApViewModel.requestWriteSettings, whose callback handles the result.
 */
package app.support.info.ui;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;

import app.strings.StringCipher;

public final class WriteSettingsRunnable implements Runnable {
    public final Application application;
    public final ActivityResultLauncher<Intent> launcher;

    public WriteSettingsRunnable(Application application, ActivityResultLauncher<Intent> launcher) {
        this.application = application;
        this.launcher = launcher;
    }

    @Override
    public final void run() {
        // The data URI is a fixed prefix followed by the package name, so the screen targets the
        // current app.
        Intent intent = new Intent(StringCipher.decode(new byte[]{}, 128), Uri.parse(StringCipher.decode(new byte[]{}, 180) + this.application.getPackageName()));
        this.launcher.launch(intent);
    }
}
