/*
 * Base activity whose onCreate runs initPage and then the onCreated hook. finishPage skips finish
 * when the activity is already finishing, and closePage goes through it.
 */
package app.framework.page.base.view.host;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public abstract class SearchHost extends AppCompatActivity {

    public abstract void initPage();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initPage();
        onCreated(savedInstanceState);
    }

    public void onCreated(Bundle savedInstanceState) {
    }

    public void finishPage() {
        if (!isFinishing()) {
            finish();
        }
    }

    public void closePage() {
        finishPage();
    }
}
