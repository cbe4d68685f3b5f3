/*
 * Shows a search input and a wrapping list of URL items, all driven by a SearchViewModel shared
 * with the hosting activity. onActivityCreated binds the view model, seeds the keyword from
 * ParamStore, observes the hotword source to refill the adapter, then starts a load. setupTabs
 * attaches the input, button and list listeners and configures the RecyclerView. Every search path
 * (keyboard action, search button, empty-search button, item tap) ends in submitSearch with the
 * hosting SearchPageActivity, and does nothing when the host is a different activity.
 */
package app.hotword.search;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import android.os.Bundle;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.MultiTypeAdapter;
import com.google.android.flexbox.FlexboxLayoutManager;

import search.SearchPageActivity;

import java.util.HashMap;
import java.util.List;

import app.feature.search.hotword.databinding.FragmentHost;
import app.hotword.common.listener.Callback2;
import app.base.ui.BaseActivity;
import app.framework.kit.ui.view.fragment.BaseFragment;
import app.base.ui.SearchHost;
import app.base.lib.common.util.android.DisplayUtils;
import app.common.base.core.main.data.store.ParamStore;
import app.base.data.Resource;
import app.core.lib.common.base.util.KeyboardUtils;
import app.core.lib.common.base.util.spacing.EqualSpacing;
import app.strings.StringDecoder;
import app.widget.recycler.decoration.SpacingDecoration;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

/**
 * 搜索 Fragment
 * 负责处理输入框状态和网址展示
 */
public final class SearchFragment extends BaseFragment<FragmentHost> {

    /**
     * Resolved from the activity's ViewModelProvider on first getValue, so the instance is shared
     * with the activity and its other fragments; requireActivity throws if this first runs while
     * the fragment is detached.
     */
    public final Lazy viewModel = LazyKt.lazy(new Function0<SearchViewModel>() {
        @Override
        public final SearchViewModel invoke() {
            ViewModel vm = new ViewModelProvider(SearchFragment.this.requireActivity()).get(SearchViewModel.class);
            return (SearchViewModel)vm;
        }
    });

    /**
     * A single adapter lives as long as the fragment: setupTabs registers the UrlItem binder on it
     * and the hotword observer replaces its items.
     */
    public final MultiTypeAdapter adapter = new MultiTypeAdapter();

    /**
     * Cleared by clearCache when the view is destroyed; it may still be null then, which
     * clearCache allows.
     */
    public HashMap viewCache;

    public static final SearchFragment.Companion Companion = new SearchFragment.Companion(null);

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.getTabsBinding().setViewModel(this.getViewModel());

        // A value stored under a fixed ParamStore key pre-fills the keyword, but only a non-empty
        // CharSequence counts, so a missing entry, a non-text object or an empty string leaves the
        // current keyword untouched.
        Object value = ParamStore.getInstance().find(StringDecoder.decode(new byte[]{}, 161));
        boolean isText = value instanceof CharSequence;
        CharSequence keyword = null;
        CharSequence text = (CharSequence)(!isText ? null : value);
        if (text != null && text.length() != 0) {
            keyword = text;
        }
        if (keyword != null) {
            this.getViewModel().getToastMessage().setValue(keyword);
        }

        // 观察 URL 列表变化
        this.getViewModel().getHotwordsSource().observe(this.getViewLifecycleOwner(), new Observer<Resource<List<UrlItem>>>() {
            @Override
            public final void onChanged(Resource<List<UrlItem>> it) {
               // Only a Success result changes what is shown: its data replaces all adapter items.
               if( it instanceof Resource.Success) {
                   List<UrlItem> list = ((Resource.Success<List< UrlItem >>)it).getData();
                   adapterOf(SearchFragment.this).setItems(list);
               }else if( it instanceof Resource.Loading) {
				   Resource.Loading<List< UrlItem >> loading = (Resource.Loading<List< UrlItem >>)it;
               }else if( it instanceof Resource.Error) {
                   Resource.Error<List< UrlItem >> error = (Resource.Error<List< UrlItem >>)it;
               }
                
            }
        });

        // Each onActivityCreated starts a fresh load, and its result reaches the observer
        // registered above.
        this.getViewModel().loadHotwords();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptied after the base teardown so cached view references do not outlive the destroyed
        // view.
        this.clearCache();
    }

    @Override
    public void clearCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    /**
     * The first call triggers the lazy lookup in the field above; later calls return the same
     * instance.
     */
    public final SearchViewModel getViewModel() {
        return (SearchViewModel)this.viewModel.getValue();
    }

    @Override
    public void setupTabs() {
        super.setupTabs();
        
        // 搜索框键盘按键处理
        ((FragmentHost)this.getTabsBinding()).searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                // Actions 0, 3 and 6 (unspecified, search and done in EditorInfo) are routed
                // through the search button so the keyboard and the button share one validation
                // path; true is returned for every action, so the default IME handling never runs,
                // even for other actions.
                if (actionId == 0 || actionId == 3 || actionId == 6) {
                    ((FragmentHost)SearchFragment.this.getTabsBinding()).searchButton.performClick();
                }
                return true;
            }
        });

        ((FragmentHost)this.getTabsBinding()).backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                FragmentActivity activity = SearchFragment.this.getActivity();
                // Back only works when the activity implements SearchHost; otherwise the click is
                // ignored.
                BaseActivity host = (SearchHost)(!(activity instanceof SearchHost) ? null : activity);
                if (host != null) {
                    host.goBack();
                }

            }
        });

        ((FragmentHost)this.getTabsBinding()).searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // The query comes from the view model's toast-message value, not from the EditText
                // text.
                CharSequence keyword = (CharSequence)viewModelOf(SearchFragment.this).getToastMessage().getValue();
                CharSequence block = null;
				CharSequence trimmed = keyword != null ? StringsKt.trim(keyword) : null;
				// A null or whitespace-only keyword becomes null and the click does nothing; for
				// example "  cats " is submitted as "cats", while "   " submits nothing.
				trimmed = trimmed != null && (trimmed.length() == 0 ^ true) ? trimmed : block;
                if (trimmed != null) {
                    FragmentActivity activity = SearchFragment.this.getActivity();
                    SearchPageActivity searchActivity = (SearchPageActivity)(activity instanceof SearchPageActivity ? activity : null);
                    if (searchActivity != null) {
                        viewModelOf(SearchFragment.this).submitSearch(trimmed.toString(), searchActivity);
                    }
                }

            }
        });

        // 以空关键词发起搜索
        ((FragmentHost)this.getTabsBinding()).emptySearchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                FragmentActivity activity = SearchFragment.this.getActivity();
                SearchPageActivity searchActivity = (SearchPageActivity)(!(activity instanceof SearchPageActivity) ? null : activity);
                if (searchActivity != null) {
                    // Submits "" whatever the input holds, skipping the trim and emptiness check
                    // the search button applies.
                    viewModelOf(SearchFragment.this).submitSearch("", searchActivity);
                }

            }
        });

        // 处理网址列表点击事件
        this.adapter.register(UrlItem.class, (ItemAdapter)(new ItemAdapter((Callback2)(new Callback2<UrlItem>() {
            @Override
            public final void onItemClick(UrlItem item) {
                FragmentActivity activity = SearchFragment.this.getActivity();
                SearchPageActivity searchActivity = (SearchPageActivity)(!(activity instanceof SearchPageActivity) ? null : activity);
                if (searchActivity != null) {
                    // The tapped item's URL goes through the same submitSearch path as a typed
                    // keyword.
                    viewModelOf(SearchFragment.this).submitSearch(item.getUrl(), searchActivity);
                }

            }
        }))));

        RecyclerView rv = ((FragmentHost)this.getTabsBinding()).hotwordList;
        // Flex direction 0 (row) and wrap 1 (wrap) lay items out left to right and start a new
        // line when a row is full.
        rv.setLayoutManager(new FlexboxLayoutManager(this.requireContext(), 0, 1));
        SpacingDecoration decoration = new SpacingDecoration(this.requireContext());
        // Applies the same item spacing from DisplayUtils to every item.
        decoration.setSpacing(new EqualSpacing(DisplayUtils.Companion.getItemSpacing()));
        Unit itemSize = Unit.INSTANCE;
        rv.addItemDecoration(decoration);
        // Turning off clipping lets items draw into the padding area while the list scrolls.
        rv.setClipToPadding(false);
        rv.setAdapter(adapterOf(this));
    }

    @Override
    public FragmentHost createView(LayoutInflater inflater, ViewGroup container) {
        FragmentHost binding = FragmentHost.inflate(inflater, container, false);
        return binding;
    }

    /**
     * Static accessors that the anonymous listeners use to reach the adapter and the view model.
     */
    public static final MultiTypeAdapter adapterOf(SearchFragment fragment) {
        return fragment.adapter;
    }

    public static final SearchViewModel viewModelOf(SearchFragment fragment) {
        return fragment.getViewModel();
    }

    /**
     * Posting defers the work until the input has been laid out, so focus and the keyboard take
     * effect.
     */
    public void focusSearchInput() {
        ((FragmentHost)this.getTabsBinding()).searchInput.post(new Runnable() {
            @Override
            public final void run() {
                EditText editText = ((FragmentHost)SearchFragment.this.getTabsBinding()).searchInput;
                Editable text = editText.getText();
                int length = text != null ? text.length() : 0;
                // Moves the cursor to the end of any existing text, e.g. "news" with length 4 puts
                // the selection at 4; an empty field skips setSelection and only gets focus and
                // the soft keyboard.
                if (length > 0) {
                    ((FragmentHost)SearchFragment.this.getTabsBinding()).searchInput.setSelection(length);
                }

                ((FragmentHost)SearchFragment.this.getTabsBinding()).searchInput.requestFocus();
                EditText input = ((FragmentHost)SearchFragment.this.getTabsBinding()).searchInput;
                KeyboardUtils.showSoftInput(input);
            }
        });
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Builds the fragment with an empty argument Bundle, so later code can rely on
         * getArguments being non-null.
         */
        public final SearchFragment newInstance() {
            Bundle args = new Bundle();
            SearchFragment fragment = new SearchFragment();
            fragment.setArguments(args);
            return fragment;
        }

		/**
		 * The marker overload only delegates to the no-arg constructor; the static Companion field
		 * is built through it with null.
		 */
		public Companion(DefaultConstructorMarker marker) {
        	this();
    	}
    }
}
