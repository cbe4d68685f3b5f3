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

import com.google.android.flexbox.FlexboxLayoutManager;

import search.SearchPageActivity;

import java.util.HashMap;
import java.util.List;

import app.feature.search.hotword.databinding.FragmentHost;
import app.feature.common.listener.Callback2;
import app.core.lib.common.base.ui.BaseActivity;
import app.core.lib.common.base.ui.BaseFragment;
import app.core.lib.common.base.ui.SearchHost;
import app.core.lib.common.base.ui.DisplayUtils;
import app.core.lib.common.base.adapter.HotwordAdapter;
import app.core.lib.common.base.cache.memory.MemoryCache;
import app.core.lib.common.base.data.Resource;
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

    public final Lazy viewModel = LazyKt.lazy(new Function0<SearchViewModel>() {
        @Override
        public final SearchViewModel invoke() {
            ViewModel vm = new ViewModelProvider(SearchFragment.this.requireActivity()).get(SearchViewModel.class);
            return (SearchViewModel)vm;
        }
    });

    public final HotwordAdapter adapter = new HotwordAdapter(0, null, null, 7, null);

    public HashMap viewCache;

    public static final SearchFragment.Companion Companion = new SearchFragment.Companion(null);

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.getFragment().setViewModel(this.getViewModel());

        Object value = MemoryCache.getInstance().get(StringDecoder.decode(new byte[]{}, 161));
        boolean isText = value instanceof CharSequence;
        CharSequence keyword = null;
        CharSequence text = (CharSequence)(!isText ? null : value);
        if (text != null && text.length() != 0) {
            keyword = text;
        }
        if (keyword != null) {
            this.getViewModel().getKeyword().o0oOOOoo(keyword);
        }

        // 观察 URL 列表变化
        this.getViewModel().getHotwords().observe(this.getViewLifecycleOwner(), new Observer<Resource<List<UrlItem>>>() {
            @Override
            public final void onChanged(Resource<List<UrlItem>> it) {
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

        this.getViewModel().loadHotwords();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    @Override
    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    public final SearchViewModel getViewModel() {
        return (SearchViewModel)this.viewModel.getValue();
    }

    @Override
    public void setupListeners() {
        super.setupListeners();
        
        // 搜索框键盘按键处理
        ((FragmentHost)this.getFragment()).searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                if (actionId == 0 || actionId == 3 || actionId == 6) {
                    ((FragmentHost)SearchFragment.this.getFragment()).searchButton.performClick();
                }
                return true;
            }
        });

        ((FragmentHost)this.getFragment()).backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                FragmentActivity activity = SearchFragment.this.getActivity();
                BaseActivity host = (SearchHost)(!(activity instanceof SearchHost) ? null : activity);
                if (host != null) {
                    host.goBack();
                }

            }
        });

        ((FragmentHost)this.getFragment()).searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                CharSequence keyword = (CharSequence)viewModelOf(SearchFragment.this).getKeyword().oO0oOOo0();
                CharSequence block = null;
				CharSequence trimmed = keyword != null ? StringsKt.OOOO0O0(keyword) : null;
				trimmed = trimmed != null && (trimmed.length() == 0 ^ true) ? trimmed : block;
                if (trimmed != null) {
                    FragmentActivity activity = SearchFragment.this.getActivity();
                    SearchPageActivity searchActivity = (SearchPageActivity)(activity instanceof SearchPageActivity ? activity : null);
                    if (searchActivity != null) {
                        viewModelOf(SearchFragment.this).search(trimmed.toString(), searchActivity);
                    }
                }

            }
        });

        // 以空关键词发起搜索
        ((FragmentHost)this.getFragment()).emptySearchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                FragmentActivity activity = SearchFragment.this.getActivity();
                SearchPageActivity searchActivity = (SearchPageActivity)(!(activity instanceof SearchPageActivity) ? null : activity);
                if (searchActivity != null) {
                    viewModelOf(SearchFragment.this).search("", searchActivity);
                }

            }
        });

        // 处理网址列表点击事件
        this.adapter.register(Reflection.o000o000(UrlItem.class), (CallbackWrapper)(new CallbackWrapper((Callback2)(new Callback2<UrlItem>() {
            @Override
            public final void onItemClick(UrlItem item) {
                FragmentActivity activity = SearchFragment.this.getActivity();
                SearchPageActivity searchActivity = (SearchPageActivity)(!(activity instanceof SearchPageActivity) ? null : activity);
                if (searchActivity != null) {
                    viewModelOf(SearchFragment.this).search(item.getUrl(), searchActivity);
                }

            }
        }))));

        RecyclerView rv = ((FragmentHost)this.getFragment()).hotwordList;
        rv.setLayoutManager(new FlexboxLayoutManager(this.requireContext(), 0, 1));
        SpacingDecoration decoration = new SpacingDecoration(this.requireContext());
        decoration.setSpacing(new EqualSpacing(DisplayUtils.Companion.getItemSpacing()));
        Unit itemSize = Unit.INSTANCE;
        rv.addItemDecoration(decoration);
        rv.setClipToPadding(false);
        rv.setAdapter(adapterOf(this));
    }

    @Override
    public FragmentHost inflateBinding(LayoutInflater inflater, ViewGroup container) {
        FragmentHost binding = FragmentHost.inflate(inflater, container, false);
        return binding;
    }

    public static final HotwordAdapter adapterOf(SearchFragment fragment) {
        return fragment.adapter;
    }

    public static final SearchViewModel viewModelOf(SearchFragment fragment) {
        return fragment.getViewModel();
    }

    @Override
    public void focusSearchInput() {
        super.focusSearchInput();
        ((FragmentHost)this.getFragment()).searchInput.post(new Runnable() {
            @Override
            public final void run() {
                EditText editText = ((FragmentHost)SearchFragment.this.getFragment()).searchInput;
                Editable text = editText.getText();
                int length = text != null ? text.length() : 0;
                if (length > 0) {
                    ((FragmentHost)SearchFragment.this.getFragment()).searchInput.setSelection(length);
                }

                ((FragmentHost)SearchFragment.this.getFragment()).searchInput.requestFocus();
                EditText input = ((FragmentHost)SearchFragment.this.getFragment()).searchInput;
                KeyboardUtils.showSoftInput(input);
            }
        });
    }

    public static final class Companion {
        public Companion() {
        }

        public final SearchFragment newInstance() {
            Bundle args = new Bundle();
            SearchFragment fragment = new SearchFragment();
            fragment.setArguments(args);
            return fragment;
        }

		public Companion(DefaultConstructorMarker marker) {
        	this();
    	}
    }
}
