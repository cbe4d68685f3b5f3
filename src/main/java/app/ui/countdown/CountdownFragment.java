package app.ui.countdown;

import O0OO00.o0oOOOoo.oO0OOooO.oOOO000O_2;
import O0OO00.oO00ooo0.o0oo0;
import O0OO00.oO00ooo0.o0oo00O;
import O0OO00.oO00ooo0.oo0O0;
import O0OO00.oO00ooo0.oo0OO0Oo;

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

import app.base.core.ui.common.fragment.BaseFragment;
import app.base.core.util.text.res.TextSource;
import app.main.ui.databinding.FragmentCountdownBinding;
import app.data.info.ItemInfo;
import app.data.info.PageFragment;
import app.data.info.TextPair;
import app.data.info.ViewModelFactory;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import analytics.throttle.EventDispatcher;
import oo.oO0O0ooO.oO0O0ooO.o000o000.oOO0o0OO_2;

import oOO0o0OO.o0o0000o_2;
import oOO0o0OO.oO0oOOo0_2;

public final class CountdownFragment extends BaseFragment<FragmentCountdownBinding> {

    public static final Companion COMPANION = new Companion();

    public HashMap viewCache;

    public final o0oo0<Integer> countLiveData = new o0oo0<>();
    public final oO0oOOo0_2 btnObserverLazy = o0o0000o_2.o000o000(() -> new BtnInterfaceObserver(this));
    public final oO0oOOo0_2 viewModelLazy = o0o0000o_2.o000o000(() -> {
        oo0O0 viewModel = new o0oo00O(requireActivity(), new ViewModelFactory()).oO0O0ooO(PageFragment.class);
        return (PageFragment) viewModel;
    });

    public TickTimer countDownTimer;

    @Override
    public FragmentCountdownBinding onCreateView(LayoutInflater inflater,
                                   ViewGroup container) {
        FragmentCountdownBinding binding = FragmentCountdownBinding.inflate(inflater, container, false);
        binding.closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                getBtnObserver().setState(-2);
            }
        });

        binding.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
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
        getBtnObserver().setState(-1);
        CountDownTimer timer = countDownTimer;
        if (timer != null) {
            timer.cancel();
            countDownTimer = null;
        }
    }

    @Override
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
                getViewModel().getStep().getParams());
        boolean unlock = getViewModel().getStep().isLocked();
        if (!unlock) {
            View pl = getBinding().closeView;
            pl.setVisibility(View.GONE);
        }

        ItemInfo info = getPlanInfo();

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
        countLiveData.o00oo0O0(getViewLifecycleOwner(), new oo0OO0Oo<Integer>() {

            @Override
            public final void oO0OOooO(Integer count) {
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
        CountdownFragment.TickTimer timer = new CountdownFragment.TickTimer(5000);
        timer.start();
        countDownTimer = timer;
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        CountDownTimer timer = countDownTimer;
        if (timer != null) {
            timer.cancel();
            countDownTimer = null;
        }

        clearCache();

    }

    public final void bindTile(BiTileLayout layout, TextPair pair) {
        if (pair != null) {
            layout.getTextView1().setText(pair.getFirst());
            layout.getTextView2().setText(pair.getSecond());
        }

    }

    public final oOO0o0OO_2<Integer> observeRequest(oOOO000O_2 re, int timeout, String step) {
        return getBtnObserver()
                .request(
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
            countLiveData.o0oOOOoo(0);
        }

        @Override
        public void onTick(long leftCountdown) {
            int s = (int)(leftCountdown / 1000L);
            countLiveData.o0oOOOoo(s);
        }
    }

    public final ItemInfo getPlanInfo() {
        return getViewModel().getStep().getItemInfo();
    }

    public final BtnInterfaceObserver getBtnObserver() {
        return (BtnInterfaceObserver) btnObserverLazy.getValue();
    }

    public static final class Companion {
        public Companion() {}

        public final CountdownFragment newInstance() {
            Bundle args = new Bundle();
            CountdownFragment fragment = new CountdownFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }

}
