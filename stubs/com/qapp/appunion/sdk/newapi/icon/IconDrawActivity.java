package com.qapp.appunion.sdk.newapi.icon;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

// Stand-in for the vimedia app-union SDK's icon draw page: a blank web view that keeps the url it was opened for.
public class IconDrawActivity extends Activity {
    public String openUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        openUrl = getIntent().getStringExtra("openUrl");
        setContentView(new WebView(this));
    }
}
