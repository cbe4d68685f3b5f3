package app.main;

import android.os.Bundle;
import android.view.View;

import app.ad.api.common.EntryMarker;
import app.base.lib.common.ui.BaseActivity;
import app.ui.databinding.tab.MainBinding;
import net.kandroidlua.fectspower.exy.rql.R;

/**
 * The main screen: the tab pager with its bottom navigation (the tabs are added by the tab catalog).
 */
public class MainActivity extends BaseActivity implements EntryMarker {
    public MainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_main, null);
        binding = new MainBinding(null, root);
        setContentView(root);
    }
}
