/*
 * Landing header that plays a Lottie animation and sets a fixed tip text. It also shows a random
 * whole-number percentage from 20 to 30 with the number coloured. All three happen once in
 * initViews. The view model is obtained from the activity scope like the other landing fragments,
 * but initViews reads nothing from it.
 */
package ui.landing.header;

import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.airbnb.lottie.LottieAnimationView;

import java.util.HashMap;

import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import app.ui.base.binding.BaseBindingFragment;
import app.ui.util.SpanHelper;
import app.scenes.SceneLayouts;
import app.signal.databinding.SecurityCheckBinding;
import app.scenes.model.SceneViewModelFactory;
import app.scenes.model.ScenesViewModel;

import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class LandingHeaderSpeedFragment extends BaseBindingFragment<SecurityCheckBinding, ScenesViewModel> {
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
        return SceneLayouts.scenes_fragment_landing_header_speed;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initViews() {
        LottieAnimationView lottieAnimationView = getBinding().lottieView;
        // The assets folder is set before the animation so that images referenced by the animation
        // can be resolved when it loads.
        lottieAnimationView.setImageAssetsFolder(StringDecoder2.decode(new byte[]{}, 88));
        lottieAnimationView.setAnimation(StringDecoder.decode(new byte[]{}, 13));
        lottieAnimationView.setSpeed(1.0f);
        // A repeat count of 1 means one extra run, so the animation plays twice in total and then
        // stops.
        lottieAnimationView.setRepeatCount(1);
        // Starts playback immediately on view creation, with no wait for any user action.
        lottieAnimationView.playAnimation();
        TextView textView = getBinding().tipText;
        textView.setText(StringDecoder.decode(new byte[]{}, 211));
        // Random value between 20 and 30, shown as a percentage with the number highlighted.
        String percent = String.valueOf(RangesKt.random(new IntRange(20, 30), Random.Default));
        String str = percent + "%";
        TextView textView2 = getBinding().percentText;
        // Only the number string is passed as the part to colour, so with 27 the highlight covers
        // "27" within "27%".
        textView2.setText(SpanHelper.INSTANCE.colorize(str, new String[]{percent}, 44));
    }

    @Override
    public ScenesViewModel createViewModel() {
        ScenesViewModel viewModel = new ViewModelProvider(requireActivity(), new SceneViewModelFactory())
                .get(ScenesViewModel.class);
        return viewModel;
    }

    @Override
    public void onDestroyView() {
        // Clears cached views after the base class teardown, the same as in the other landing
        // fragments.
        super.onDestroyView();
        clearViewCache();
    }
}
