/*
 * Runs a two-part header animation. initViews fills the title and summary from the activity-scoped
 * ScenesViewModel, then prepareAnimation hides them and plays frames 0 to 30. When that part
 * stops, HeaderAnimationListener calls finishAnimation, which makes the texts visible and plays
 * frames 30 to 268.
 */
package ui.landing.header;

import app.strings.StringDecoder2;
import app.strings.StringDecoder;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import java.util.HashMap;

import app.ui.base.binding.BaseBindingFragment;
import app.scenes.SceneLayouts;
import app.features.scenes.databinding.FragmentHost;
import app.scenes.model.SceneViewModelFactory;
import app.scenes.model.ScenesViewModel;
import app.strings.codec.ByteStringDecoder;

public final class LandingHeaderFragment extends BaseBindingFragment<FragmentHost, ScenesViewModel> {
    public HashMap viewCache;

    /**
     * Static entry point that HeaderAnimationListener uses to reach showContent.
     */
    public static final void finishAnimation(LandingHeaderFragment fragment) {
        fragment.showContent();
    }

    // Hides the texts and plays the first frames of the header animation
    public final void prepareAnimation() {
        View title = getBinding().titleView;
        title.setVisibility(View.GONE);

        View summary = getBinding().summaryView;
        summary.setVisibility(View.GONE);

        LottieAnimationView animationView = getBinding().animationView;
        animationView.setImageAssetsFolder(ByteStringDecoder.StringDecoder.decode(new byte[]{}, 124));
        animationView.setAnimation(ByteStringDecoder.StringDecoder2.decode(new byte[]{}, 117));
        animationView.setSpeed(1.0F);
        // A repeat count of 1 plays the 0 to 30 segment twice before onAnimationEnd fires.
        // showContent does not reset this setting.
        animationView.setRepeatCount(1);
        animationView.setMinAndMaxFrame(0, 30);
        // The listener is added after the frame range is set and before playback starts. It
        // therefore reacts only to the end or cancel of this first segment, and it removes itself
        // at that point.
        final HeaderAnimationListener animationListener = new HeaderAnimationListener(animationView, this);
        animationView.addAnimatorListener(animationListener);
        animationView.playAnimation();
    }

    @Override
    public int getLayoutId() {
        return SceneLayouts.scenes_fragment_landing_header_clean;
    }

    @Override
    public ScenesViewModel createViewModel() {
        final FragmentActivity activity = requireActivity();
        final ViewModel model = new ViewModelProvider(activity, new SceneViewModelFactory()).get(ScenesViewModel.class);
        return (ScenesViewModel) model;
    }

    @Override
    public void clearCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    // Shows the texts and plays the rest of the header animation
    public final void showContent() {
        View title = getBinding().titleView;
        title.setVisibility(View.VISIBLE);

        View summary = getBinding().summaryView;
        summary.setVisibility(View.VISIBLE);

        LottieAnimationView animationView = getBinding().animationView;
        // Starting at frame 30 continues from where the first segment stopped. No listener is
        // attached now, so nothing runs when this part ends.
        animationView.setMinAndMaxFrame(30, 268);
        animationView.playAnimation();
    }

    @Override
    public void initData() {
    }

    @Override
    public void initViews() {
        prepareAnimation();
        TextView title = this.getBinding().titleView;
        // The texts are set even though prepareAnimation has just hidden them, so they are ready
        // when showContent makes them visible.
        title.setText(this.getViewModel().getSceneMeta().getLabel());

        TextView summary = this.getBinding().summaryView;
        summary.setText(this.getViewModel().getSceneMeta().getSummary());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearCache();
    }
}
