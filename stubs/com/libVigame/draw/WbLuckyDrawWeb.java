package com.libVigame.draw;

import android.content.Context;

// Stand-in for the vimedia SDK's lucky-draw web page: keeps the url it was asked to open.
public class WbLuckyDrawWeb {
    public final Context context;
    public final String url;
    public boolean opened;

    public WbLuckyDrawWeb(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    public static WbLuckyDrawWeb getInstance(Context context, String url) {
        return new WbLuckyDrawWeb(context, url);
    }

    public void openDrawWeb() {
        opened = true;
    }
}
