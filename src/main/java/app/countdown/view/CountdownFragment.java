package app.countdown.view;

import O0OO00.oO00ooo0.o0oo00O;
import O0OO00.oO00ooo0.oo0O0;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;

import java.util.HashMap;

import app.base.common.tracking.event.names.EventNames;
import app.base.common.ui.fragment.binding.BaseFragment;
import analytics.throttle.EventDispatcher;
import app.database.page.dao.ListItem;
import app.browse.viewmodel.BrowseViewModel;
import app.ui.databinding2.FragmentScenesResultBinding2;
import app.shared.callback.fragment.FinishCallback;
import app.strings.codec.ByteStringDecoder;
import app.strings.StringDecoder;

import o0oOOOoo.oO0O0ooO.oO0OO00;

import oOO0o0OO.o0o0000o_2;
import oOO0o0OO.oO0o000O;
import oOO0o0OO.oO0oOOo0_2;
import oOO0o0OO.ooOOo0OO.oO0OOooO_2;
import oOO0o0OO.ooOOo0OO.oo.oO0O0ooO.oo_2;
import oOO0o0OO.ooOOo0OO.oOo000oO.O0OO;
import oOO0o0OO.oOO0oo0.O0OO.oO00ooo0_2;
import oOO0o0OO.oOO0oo0.O0OO.oO0O0ooO;
import oOO0o0OO.oOO0oo0.oO0OOooO.o00O0oo0_2;
import oOO0o0OO.oOO0oo0.oO0OOooO.oOO0o0OO_2;

public final class CountdownFragment extends BaseFragment<FragmentScenesResultBinding2> {
    public static final Companion Companion = new Companion(null);
    public FinishCallback<Fragment, Boolean> finishListener;
    public HashMap _$_findViewCache;

    public final oO0oOOo0_2 viewModel;

    static {
        EventNames.init();
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(oOO0o0OO.oOO0oo0.oO0OOooO.o0o0000o_2 marker) {
            this();
        }

        public final CountdownFragment newInstance(FinishCallback<Fragment, Boolean> onFinish) {
            o00O0oo0_2.O0OO00(onFinish, ByteStringDecoder.decode(new byte[]{}, 61));
            CountdownFragment countdownFragment = new CountdownFragment();
            countdownFragment.finishListener = onFinish;
            return countdownFragment;
        }
    }

    public CountdownFragment() {
        final class AdapterFactory extends oOO0o0OO_2<BrowseViewModel> implements oO0O0ooO<BrowseViewModel> {
            AdapterFactory() {
                super(0);
            }

            @Override
            public final BrowseViewModel invoke() {
                oo0O0 model = new o0oo00O(CountdownFragment.this.requireActivity()).oO0O0ooO(BrowseViewModel.class);
                o00O0oo0_2.oO0oOOo0(model, ByteStringDecoder.decode(new byte[]{}, 0));
                return (BrowseViewModel) model;
            }
        }
        oO0oOOo0_2 lazy = o0o0000o_2.o000o000(new AdapterFactory());
        this.viewModel = lazy;
    }

    public final void invokeFinishListener() {
        FinishCallback<Fragment, Boolean> finishCallback = this.finishListener;
        if (finishCallback != null) {
            finishCallback.invoke(this, true);
        }
        this.finishListener = null;
    }

    public final BrowseViewModel getViewModel() {
        return (BrowseViewModel) this.viewModel.getValue();
    }

    public final void bindTexts() {
        final ListItem listItem = getViewModel().getSelectedItem().getListItem();
        TextView textView = ((FragmentScenesResultBinding2) getBinding()).subtitleView;
        o00O0oo0_2.oO0oOOo0(textView, StringDecoder.decode(new byte[]{}, 7));
        textView.setText(listItem.getSubtitle());
        TextView textView2 = ((FragmentScenesResultBinding2) getBinding()).titleView;
        o00O0oo0_2.oO0oOOo0(textView2, ByteStringDecoder.decode(new byte[]{}, 239));
        textView2.setText(listItem.getFooter());
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public FragmentScenesResultBinding2 onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        o00O0oo0_2.O0OO00(layoutInflater, ByteStringDecoder.decode(new byte[]{}, 56));
        FragmentScenesResultBinding2 inflate = FragmentScenesResultBinding2.inflate(layoutInflater, viewGroup, false);
        o00O0oo0_2.oO0oOOo0(inflate, ByteStringDecoder.decode(new byte[]{}, 31));
        return inflate;
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        EventDispatcher.dispatch(EventNames.getStopEvent(), getViewModel().getDataSource().getAnalyticsParams());
        clearViewCache();
    }

    @Override
    public void initView() {
        super.initView();
        startCountdown();
        bindTexts();
    }

    public final void startCountdown() {
        EventDispatcher.dispatch(EventNames.getStartEvent(), getViewModel().getDataSource().getAnalyticsParams());
        final class CountdownCoroutine extends oo_2 implements oO00ooo0_2 {
            int label;

            CountdownCoroutine(oO0OOooO_2 completion) {
                super(2, completion);
            }

            @Override
            public final oO0OOooO_2<oO0o000O> create(Object obj, oO0OOooO_2<?> completion) {
                o00O0oo0_2.O0OO00(completion, StringDecoder.decode(new byte[]{}, 186));
                return (oO0OOooO_2<oO0o000O>) (oO0OOooO_2) new CountdownCoroutine(completion);
            }

            @Override
            public final Object oOo000oO(Object p1, Object p2) {
                return ((CountdownCoroutine) create(p1, (oO0OOooO_2) p2)).invokeSuspend(oO0o000O.oO0O0ooO);
            }

            @Override
            public final Object invokeSuspend(Object o) {
                Object o2 = O0OO.O0OO();
                long millis;
                switch (this.label) {
                    case 0:
                        oOO0o0OO.o00O0oo0_2.o000o000(o);
                        millis = CountdownFragment.this.getViewModel().getDataSource().getCountdownSeconds() * 1000L;
                        this.label = 1;
                        if (oO0OO00.oO0O0ooO(millis, this) == o2) {
                            return o2;
                        }
                        break;
                    case 1:
                        oOO0o0OO.o00O0oo0_2.o000o000(o);
                        break;
                    default:
                        throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 52));
                }
                CountdownFragment.this.invokeFinishListener();
                return oO0o000O.oO0O0ooO;
            }
        }
        o0oOOOoo.oO0O0ooO.oO0oOOo0_2.oO0OOooO(getScope(), null, null, new CountdownCoroutine(null), 3, null);
        startAnimation();
    }

    public final void startAnimation() {
        LottieAnimationView lottieAnimationView = ((FragmentScenesResultBinding2) getBinding()).lottieView;
        o00O0oo0_2.oO0oOOo0(lottieAnimationView, StringDecoder.decode(new byte[]{}, 249));
        lottieAnimationView.setImageAssetsFolder(ByteStringDecoder.decode(new byte[]{}, 97));
        lottieAnimationView.setAnimation(StringDecoder.decode(new byte[]{}, 29));
        lottieAnimationView.oO00ooo0();
    }
}
