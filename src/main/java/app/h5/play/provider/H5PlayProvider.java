package app.h5.play.provider;

import android.content.Context;
import android.content.pm.PackageManager;

import com.tz.gg.pipe.h5.H5Play;

// The H5 play page behind /h5/play: it runs in a WebView, so it is supported where the device has one.
public final class H5PlayProvider implements H5Play {
    public Context context;

    @Override
    public void init(Context context) {
        this.context = context;
    }

    @Override
    public boolean isSupported(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_WEBVIEW);
    }
}
