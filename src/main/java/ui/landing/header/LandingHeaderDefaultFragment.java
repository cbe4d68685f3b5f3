/*
 * Plain landing header that fills a title and a subtitle from the scene metadata held in the
 * activity-shared ScenesViewModel. It reads nothing until initViews and has no state of its own
 * apart from the view cache.
 */
package ui.landing.header;

import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import java.util.HashMap;

import app.ui.base.binding.BaseBindingFragment;
import app.scenes.SceneLayouts;
import app.signal.databinding.LandingHeaderDefaultBinding;
import app.scenes.model.SceneViewModelFactory;
import app.scenes.model.ScenesViewModel;

public final class LandingHeaderDefaultFragment extends BaseBindingFragment<LandingHeaderDefaultBinding, ScenesViewModel> {
    public HashMap viewCache;

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public int getLayoutId() {
        return SceneLayouts.scenes_fragment_landing_header_default;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initViews() {
        TextView textView = getBinding().titleText;
        // Body goes to the title and note to the subtitle. Both come from whatever scene the
        // shared view model holds when the view is built.
        textView.setText(getViewModel().getSceneMeta().getBody());
        TextView textView2 = getBinding().subtitleText;
        textView2.setText(getViewModel().getSceneMeta().getNote());
    }

    @Override
    public ScenesViewModel createViewModel() {
        // Activity scope lets this header see the same scene metadata that LandingFragment uses
        // for its toolbar title.
        ScenesViewModel viewModel = new ViewModelProvider(requireActivity(), new SceneViewModelFactory())
                .get(ScenesViewModel.class);
        return viewModel;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }
}
