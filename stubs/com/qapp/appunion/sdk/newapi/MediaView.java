package com.qapp.appunion.sdk.newapi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import java.io.File;

import ads.vigame.nativead.web.CleanupItem;

// Stand-in for the vimedia app-union SDK's video view: a plain frame; a video file that is there answers prepared, none answers an error.
public class MediaView extends FrameLayout {
    public CleanupItem callback;
    public String adType;

    public MediaView(Context context) {
        super(context);
    }

    public void prepare(final String path, final CleanupItem callback, String adType) {
        this.callback = callback;
        this.adType = adType;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (path != null && new File(path).exists()) {
                    callback.onPrepared();
                } else {
                    callback.onError("no video file");
                }
            }
        });
    }

    public void stop() {
        callback = null;
    }

    public void destroy() {
        callback = null;
        removeAllViews();
    }
}
