package core.common.lib.android.ui.activity;

import androidx.appcompat.app.AppCompatActivity;

// Base of the pages that host the SDK's H5 web-draw: told when the web page is ready.
public abstract class SearchHost extends AppCompatActivity {
    public abstract void onWebDrawReady();
}
