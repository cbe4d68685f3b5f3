package app.entry.ui;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Entry host opened from outside the main screen: shows the routed fragment named by the "path" extra
 * (the phrase game by default); pages it shows finish it when they move on to other routes.
 */
public class EntryActivity extends AppCompatActivity {
    public static final String EXTRA_PATH = "path";
    public static final String DEFAULT_PATH = "/phrase/new";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(android.view.View.generateViewId());
        setContentView(container);
        if (savedInstanceState != null) {
            return;
        }
        String path = getIntent().getStringExtra(EXTRA_PATH);
        if (path == null || path.length() == 0) {
            path = DEFAULT_PATH;
        }
        Object page = ARouter.getInstance().build(path).with(getIntent().getExtras()).navigation(this);
        if (page instanceof Fragment) {
            getSupportFragmentManager().beginTransaction().replace(container.getId(), (Fragment) page).commit();
        } else {
            finish();
        }
    }
}
