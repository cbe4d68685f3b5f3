package core.framework.android.app.base.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initContent(bundle);
        initView(bundle);
        initData();
    }

    // The page content sits in android.R.id.content unless a subclass sets its own layout here.
    public void initContent(Bundle bundle) {
    }

    public abstract void initView(Bundle bundle);

    public abstract void initData();
}
