/*
 * Binds the search layout: a back button, a text input, two further buttons and a word list are
 * found once by id. setViewModel links the input to the view model's text LiveData in both
 * directions, filling the input from it and writing edits back.
 */
package app.feature.search.hotword.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.hotword.search.SearchViewModel;
import app.ui.binding2.PlainBinding;

import net.kandroidlua.fectspower.exy.rql.R;

public class FragmentHost extends PlainBinding {
    public final View backButton;
    public final EditText searchInput;
    public final View searchButton;
    public final View emptySearchButton;
    public final RecyclerView hotwordList;
    public SearchViewModel viewModel;

    public FragmentHost(View root) {
        super((Object) null, root);
        this.backButton = root.findViewById(R.id.search_back);
        this.searchInput = root.findViewById(R.id.search_input);
        this.searchButton = root.findViewById(R.id.search_button);
        this.emptySearchButton = root.findViewById(R.id.search_empty_button);
        this.hotwordList = root.findViewById(R.id.search_hotword_list);
    }

    public static FragmentHost inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        return new FragmentHost(inflater.inflate(R.layout.search_fragment_search, container, attachToParent));
    }

    // Two-way: the input shows the view model's keyword and writes what is typed back to it.
    public final void setViewModel(SearchViewModel viewModel) {
        this.viewModel = viewModel;
        // The initial text is set before the watcher is added, so filling the input does not write
        // the same value back; a null value leaves the inflated text as it is.
        CharSequence keyword = viewModel.getToastMessage().getValue();
        if (keyword != null) {
            searchInput.setText(keyword);
        }
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including clearing the input to an empty string, replaces the
                // LiveData value; setValue needs the main thread, where text callbacks run.
                viewModel.getToastMessage().setValue(s.toString());
            }
        });
    }
}
