/*
 * Shows a loading view, then asks the activity-scoped view model for this tab's content using the
 * title as the key, and hands the callback's result to forwardResult. A delivered fragment is
 * added to the child container. Without one, the content view is hidden and the result's message
 * is shown. Subclasses supply the title and may turn on the toolbar.
 */
package app.tab.container;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.HashMap;

import app.framework.ui.fragment.binding.base.BaseFragment;
import app.core.module.callback.Callback2;
import app.core.module.callback.Resource;
import app.ui.binding2.StateBinding;
import app.log2.FragmentHelper;
import app.main.util.log.Logger;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * Base fragment that shows a loading state until the shared {@link TabContainerViewModel}
 * delivers a result for {@link #getTitle()}, then either hosts the delivered fragment
 * or shows the result's message.
 */
public abstract class StatefulFragment extends BaseFragment<StateBinding> {

    /**
     * Resolved on the first getViewModel call through the activity's ViewModelProvider, so
     * fragments in one activity share an instance; requireActivity throws if the fragment is not
     * attached yet.
     */
    public final Lazy viewModel = LazyKt.lazy(
            new Function0<TabContainerViewModel>() {
                @Override
                public TabContainerViewModel invoke() {
                    return (TabContainerViewModel) new ViewModelProvider(StatefulFragment.this.requireActivity()).get(TabContainerViewModel.class);
                }
            }
    );
    
    public HashMap _$_findViewCache;

    static {
        StringDecoder.decode(new byte[]{}, 78);
    }

    /**
     * Static bridge the anonymous callback in observeState uses to reach forwardResult.
     */
    public static final void access$forwardResult(StatefulFragment fragment, Resource resource) {
        fragment.forwardResult(resource);
    }

    public final void forwardResult(Resource<Fragment> resource) {
        Fragment fragment = resource.getData();
        // A non-null fragment marks success; the message is read only when no fragment came back.
        if (fragment != null) {
            hideLoading();
            FragmentHelper helper = FragmentHelper.INSTANCE;
            FragmentManager childFragmentManager = getChildFragmentManager();
            FrameLayout frameLayout = getBinding().fragmentContainer;
            // Adds the fragment to the child manager inside fragmentContainer, so it lives and
            // dies with this fragment's view.
            FragmentHelper.addFragment$default(helper, childFragmentManager, fragment, frameLayout.getId(), null, 8, null);
            return;
        }
        // In this branch the loading view is set visible while contentView goes GONE and the
        // message is shown.
        showLoading();
        View contentView = getBinding().contentView;
        contentView.setVisibility(8);
        TextView textView = getBinding().messageText;
        String message = resource.getMessage();
        // A null message clears the text rather than leaving an older one.
        textView.setText(message == null ? "" : message);
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
    @Override 
    public StateBinding onCreateView(LayoutInflater inflater, ViewGroup container) {
        StateBinding binding = StateBinding.inflate(inflater, container, false);
        View toolbar = binding.toolbar;
        // 0 is View.VISIBLE and 8 is View.GONE, so the default hook hides the toolbar.
        toolbar.setVisibility(isToolbarVisible() ? 0 : 8);
        return binding;
    }

    @Override
    public void initData() {
        super.initData();
        // Loading starts once per initData call, after the base class setup has run.
        observeState();
    }

    public final TabContainerViewModel getViewModel() {
        return (TabContainerViewModel) this.viewModel.getValue();
    }

    public abstract String getTitle();

    public boolean isToolbarVisible() {
        return false;
    }

    public final void observeState() {
        Logger.INSTANCE.info(StringDecoder2.decode(new byte[]{}, 159), StringDecoder.decode(new byte[]{}, 82) + getTitle());
        showLoading();
        // The title is read again here and passed with the activity as the lookup key; each result
        // reaches the view only through forwardResult.
        getViewModel().loadData(requireActivity(), getTitle(), new Callback2<Resource<Fragment>>() {
            @Override
            public final void onResult(Resource<Fragment> resource) {
                StatefulFragment statefulFragment = StatefulFragment.this;
                StatefulFragment.access$forwardResult(statefulFragment, resource);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops cached views once the view is destroyed, so a recreated view does not get stale
        // references.
        _$_clearFindViewByIdCache();
    }

    public final void showLoading() {
        View view = getBinding().loadingView;
        view.setVisibility(0);
    }

    public final void hideLoading() {
        View view = getBinding().loadingView;
        view.setVisibility(8);
    }
    
    public static final class Companion {
    }
}
