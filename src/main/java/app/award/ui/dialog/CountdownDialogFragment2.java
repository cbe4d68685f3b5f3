package app.award.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import app.award.ui.page.binding.CountdownBinding;

import analytics.throttle.EventDispatcher;
import app.loader.PageLoader;
import sdk.util.text.codec.decode.AltStringDecoder;
import app.strings.StringDecoder;
import oOO0o0OO.OO0Oo.o00OoOOo;
import oOO0o0OO.oO0o000O;
import oOO0o0OO.oOOO000O_2;

/**
 * 类名：倒计时弹窗
 *
 **/
public final class CountdownDialogFragment2 extends BindingDialogFragment<CountdownBinding> {

    public static final Factory FACTORY = new Factory(null);
    public HashMap viewCache6;
    public oo.oO0O0ooO.oO0O0ooO.O0OO.oO0O0ooO countdownDisposable;

    static {
        StringDecoder.decode(new byte[]{}, 200);
    }

    public CountdownDialogFragment2() {
    }

    @Override
    public CountdownBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        CountdownBinding binding = CountdownBinding.inflate(inflater, parent, false);
        return binding;
    }

    public static final class Factory {
        public final CountdownDialogFragment2 newInstance() {
            Bundle bundle = new Bundle();
            CountdownDialogFragment2 fragment = new CountdownDialogFragment2();
            fragment.setArguments(bundle);
            return fragment;
        }
        public Factory() {}

        public Factory(oOO0o0OO.oOO0oo0.oO0OOooO.o0o0000o_2 marker) {
            this();
        }
    }

    @Override
    public void clearFindViewByIdCache() {
        HashMap hashMap6 = this.viewCache6;
        if (hashMap6 != null) {
            hashMap6.clear();
        }
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        startCountdown(4L);
        EventDispatcher.dispatch(StringDecoder.decode(new byte[]{}, 200), o00OoOOo.o000o000(oOOO000O_2.oO0O0ooO(AltStringDecoder.decode(new byte[]{}, 114), AltStringDecoder.decode(new byte[]{}, 213))));
        PageLoader pageLoader = PageLoader.INSTANCE;
        String decode = AltStringDecoder.decode(new byte[]{}, 227);
        FrameLayout framerThundrDp = ((CountdownBinding) getBinding()).contentContainer;
        PageLoader.loadIntoDefaults(pageLoader, decode, framerThundrDp, this, null, StateChangeHandler.INSTANCE, 8, null);
        ((CountdownBinding) getBinding()).closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                EventDispatcher.dispatch(AltStringDecoder.decode(new byte[]{}, 228), o00OoOOo.o000o000(oOOO000O_2.oO0O0ooO(AltStringDecoder.decode(new byte[]{}, 221), StringDecoder.decode(new byte[]{}, 220))));
                CountdownDialogFragment2.this.setResultCode(-2);
                CountdownDialogFragment2.this.dismissAllowingStateLoss();
            }
        });
        ((CountdownBinding) getBinding()).cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                EventDispatcher.dispatch(StringDecoder.decode(new byte[]{}, 191), o00OoOOo.o000o000(oOOO000O_2.oO0O0ooO(AltStringDecoder.decode(new byte[]{}, 189), AltStringDecoder.decode(new byte[]{}, 187))));
                CountdownDialogFragment2.this.setResultCode(-2);
                CountdownDialogFragment2.this.dismissAllowingStateLoss();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        oo.oO0O0ooO.oO0O0ooO.O0OO.oO0O0ooO disposable = this.countdownDisposable;
        if (disposable != null) {
            disposable.O0OO();
        }
        this.countdownDisposable = null;
        clearFindViewByIdCache();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams mParams = window.getAttributes();
                if (mParams != null) {
                    mParams.gravity = 48;
                }
            }
        }
    }

    /**
     * 隐藏关闭按钮并每秒倒数一次，倒数结束后清空文字并显示关闭按钮
     **/
    public final void startCountdown(final long count) {
        if (count == 0L) {
            return;
        }

        View acvlViewBtnClose = ((CountdownBinding) getBinding()).closeButton;
        acvlViewBtnClose.setVisibility(8);
        if (this.countdownDisposable == null) {
            this.countdownDisposable = new oo.oO0O0ooO.oO0O0ooO.O0OO.oO0O0ooO();
        }

        oo.oO0O0ooO.oO0O0ooO.O0OO.oO0O0ooO disposable = this.countdownDisposable;
        if (disposable != null) {
            oo.oO0O0ooO.oO0O0ooO.o000o000.oOO0o0OO_2<Long> ticks = oo.oO0O0ooO.oO0O0ooO.o000o000.oOO0o0OO_2.oo0OO0Oo(0L,
                    1L, TimeUnit.SECONDS).oOoOoOoo(count).o0oo00O(oo.oO0O0ooO.oO0O0ooO.oOo000oO.oO0O0ooO.o000o000())
                    .O0oOOO(oo.oO0O0ooO.oO0O0ooO.oO0O0ooO.oO0OOooO.o000o000.o000o000());
            final class TickHandler extends oOO0o0OO.oOO0oo0.oO0OOooO.oOO0o0OO_2
                    implements oOO0o0OO.oOO0oo0.O0OO.o00O0oo0_2 {
                public TickHandler() {
                    super(1);
                }

                @Override
                public Object invoke(Object o) {
                    onTick((Long) o);
                    return oO0o000O.oO0O0ooO;
                }

                public final void onTick(Long tick) {
                    TextView txtvLoadingProgress = ((CountdownBinding) CountdownDialogFragment2.this.getBinding()).countdownText;
                    long total = count;
                    txtvLoadingProgress.setText(String.valueOf((total - tick.longValue()) - 1L));
                    if (tick.longValue() == count - 1L) {
                        TextView txtvLoadingProgress2 = ((CountdownBinding) CountdownDialogFragment2.this.getBinding()).countdownText;
                        txtvLoadingProgress2.setText("");
                        View acvlViewBtnClose = ((CountdownBinding) CountdownDialogFragment2.this.getBinding()).closeButton;
                        acvlViewBtnClose.setVisibility(0);
                    }
                }
            }
            disposable.o000o000(oo.oO0O0ooO.oO0O0ooO.o0o0000o.oO0O0ooO.o0o00o00(ticks, null, null, new TickHandler(), 3, null));
        }
    }
}
