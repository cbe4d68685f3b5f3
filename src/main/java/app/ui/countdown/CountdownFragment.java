/*
 * A timed prompt screen fills its icon, texts, button and three tiles from the layout item in an
 * activity-scoped PageFragment, then starts a five-second TickTimer. Each tick posts the whole
 * seconds left to countLiveData, whose observer appends the count to the button text. When the
 * count reaches zero, or the action button is pressed, cancelTimer reports -1 through the
 * BtnInterfaceObserver; the close view reports -2 instead. Callers get these results through
 * observeRequest, which shows the fragment through that same observer.
 */
package app.ui.countdown;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.dn.vi.app.scaffold.BtnInterfaceObserver;
import com.vellafen.openlib.widget.BiTileLayout;

import java.util.HashMap;

import app.base.ui.BaseFragment;
import app.base.core.util.text.res.TextSource;
import app.main.ui.databinding.FragmentCountdownBinding;
import app.data.info.ItemInfo;
import app.data.info.PageFragment;
import app.data.info.TextPair;
import app.data.info.ViewModelFactory;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import analytics.throttle.EventDispatcher;
import io.reactivex.rxjava3.core.Observable;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class CountdownFragment extends BaseFragment<FragmentCountdownBinding> {

    public static final Companion COMPANION = new Companion();

    public HashMap viewCache;

    public final MutableLiveData<Integer> countLiveData = new MutableLiveData<>();
    /**
     * Built on first use and bound to this fragment, so every result and observeRequest go through
     * one observer instance.
     */
    public final Lazy btnObserverLazy = LazyKt.lazy(() -> new BtnInterfaceObserver(this));
    /**
     * Scoped to the host activity, so the PageFragment is shared with the activity's other users;
     * the first access must come after attachment, because requireActivity throws before it.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(() -> {
        ViewModel viewModel = new ViewModelProvider(requireActivity(), new ViewModelFactory()).get(PageFragment.class);
        return (PageFragment) viewModel;
    });

    public TickTimer countDownTimer;

    @Override
    public FragmentCountdownBinding inflateBinding(LayoutInflater inflater,
                                   ViewGroup container) {
        FragmentCountdownBinding binding = FragmentCountdownBinding.inflate(inflater, container, false);
        binding.closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // The close view reports -2 and leaves the timer running; onDestroyView stops it
                // later.
                getBtnObserver().notifyResult(-2);
            }
        });

        binding.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // Takes the same path as the countdown reaching zero, so the user cannot tell
                // apart a tap and a timeout by the result.
                onCloseClicked(CountdownFragment.this);
            }
        });

        View root = binding.spaceView;
        ViewGroup.LayoutParams lp = root.getLayoutParams();
        if (lp != null) {
            root.setLayoutParams(lp);
            root.requestLayout();
        }
        return binding;
    }

    public static final void onCloseClicked(CountdownFragment fragment) {
        fragment.cancelTimer();

    }

    public final void cancelTimer() {
        // The result is reported before the timer stops, and nulling the field keeps onDestroyView
        // from cancelling it a second time.
        getBtnObserver().notifyResult(-1);
        CountDownTimer timer = countDownTimer;
        if (timer != null) {
            timer.cancel();
            countDownTimer = null;
        }
    }

    public void clearCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    public final PageFragment getViewModel() {
        return (PageFragment) viewModelLazy.getValue();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        EventDispatcher.dispatch(TextSource.decodeText192(),
                getViewModel().getSettings().getExtras());
        boolean unlock = getViewModel().getSettings().isVerbose();
        // When the verbose flag is off, the close view is gone, so the only result left is -1 from
        // the button or the timeout.
        if (!unlock) {
            View pl = getBinding().closeView;
            pl.setVisibility(View.GONE);
        }

        ItemInfo info = getPlanInfo();

        // The count is used as an image resource id; zero means no resource, so the layout's
        // default icon is kept.
        boolean hasCount = info.getCount() != 0;
        if (hasCount) {
            getBinding().iconView.setImageResource(info.getCount());
        }

        TextView titleText = getBinding().titleText;
        titleText.setText(info.getTitle());
        TextView subtitleText = getBinding().subtitleText;
        subtitleText.setText(info.getSubtitle());
        Button button = getBinding().actionButton;
        button.setText(info.getSummary());

        BiTileLayout tile1 = getBinding().firstTile;
        bindTile(tile1, info.getHeader());
        BiTileLayout tile2 = getBinding().secondTile;
        bindTile(tile2, info.getFooter());
        BiTileLayout tile3 = getBinding().thirdTile;
        bindTile(tile3, info.getBadge());

        // Shows the remaining seconds on the button; once zero is reached the action runs by itself
        countLiveData.observe(getViewLifecycleOwner(), new Observer<Integer>() {

            @Override
            public final void onChanged(Integer count) {
                // A null or non-positive value takes the else branch, so a tick that rounds down
                // to zero ends the prompt just as onFinish does.
                if (count != null && count.intValue() > 0) {
                    Button button = getBinding().actionButton;
                    button.setText(info.getSummary() + StringDecoder.xorDecode(new byte[]{}, 105) + count + StringDecoder2.xorDecode(new byte[]{}, 202));
                } else {
                    Button button = getBinding().actionButton;
                    button.setText(info.getSummary());
                    onCloseClicked(CountdownFragment.this);
                }
            }
        });
        // 5000 ms with a 1000 ms interval gives about five ticks, each showing the whole seconds
        // left.
        CountdownFragment.TickTimer timer = new CountdownFragment.TickTimer(5000);
        timer.start();
        countDownTimer = timer;
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The timer stops here without notifying, so tearing down the view reports no result of
        // its own. Because the observer is tied to the view lifecycle, no late value reaches the
        // destroyed binding.
        CountDownTimer timer = countDownTimer;
        if (timer != null) {
            timer.cancel();
            countDownTimer = null;
        }

        clearCache();

    }

    public final void bindTile(BiTileLayout layout, TextPair pair) {
        // A null pair leaves the tile's two texts as the layout set them.
        if (pair != null) {
            layout.getTextView1().setText(pair.getFirst());
            layout.getTextView2().setText(pair.getSecond());
        }

    }

    /**
     * The Integer stream comes from BtnInterfaceObserver. In this class only -2 and -1 are ever
     * passed to notifyResult.
     */
    public final Observable<Integer> observeRequest(FragmentManager re, int timeout, String step) {
        return getBtnObserver()
                .showFragment(
                        re,
                        timeout,
                        step, this);
    }

    public final class TickTimer extends CountDownTimer {

        public TickTimer(long ms) {
            super(ms, 1000L);
        }

        @Override
        public void onFinish() {
            countLiveData.setValue(0);
        }

        @Override
        public void onTick(long leftCountdown) {
            // Integer division drops the remainder: 4987 ms left gives 4, so the button shows 4
            // until the remaining time falls below 4000 ms.
            int s = (int)(leftCountdown / 1000L);
            countLiveData.setValue(s);
        }
    }

    public final ItemInfo getPlanInfo() {
        return getViewModel().getSettings().getLayout();
    }

    public final BtnInterfaceObserver getBtnObserver() {
        return (BtnInterfaceObserver) btnObserverLazy.getValue();
    }

    public static final class Companion {
        public Companion() {}

        public final CountdownFragment newInstance() {
            // The fragment takes no arguments; everything it shows comes from the shared
            // PageFragment settings.
            Bundle args = new Bundle();
            CountdownFragment fragment = new CountdownFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }

}
