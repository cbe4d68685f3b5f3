/*
 * Activity whose layout holds one container: it places the search fragment there on first
 * creation, and addFragment stacks later pages on top.
 */
package search;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.base.ui.SearchHost;
import app.hotword.search.SearchFragment;

import net.kandroidlua.fectspower.exy.rql.R;

public final class SearchPageActivity extends SearchHost {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_activity_page);
        // On recreation the fragment manager restores the fragment already in the container, so
        // adding it again would show two copies.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.search_page_container, SearchFragment.Companion.newInstance())
                    .commit();
        }
    }

    // Each search opens its result page over the one before; back returns to it.
    public final void addFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .add(R.id.search_page_container, fragment)
                .addToBackStack(null)
                .commit();
    }
}
