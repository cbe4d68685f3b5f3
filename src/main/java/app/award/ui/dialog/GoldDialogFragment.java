package app.award.ui.dialog;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import app.award.ui.common.LibDrawables;
import app.actions.ActionRunner;
import app.award.ui.common.databinding.DialogRewardBinding;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;

import common.lifecycle.LifecycleBinder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import widget.ext.image.ImageBinder;

public final class GoldDialogFragment extends BindingDialogFragment<DialogRewardBinding> {

    public static final Companion Companion;
    public HashMap viewCache5;
    public float goldNum;
    public oo.oO0O0ooO.oO0O0ooO.O0OO.oO0O0ooO countdownDisposable;

    static {
        Companion = new Companion((DefaultConstructorMarker) null);
        StringDecoder2.decode(new byte[]{}, 3);
        StringDecoder.decode(new byte[]{}, 183);
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache5;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        LifecycleBinder.bind(getBinding().goldView, this);
        setupView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        oo.oO0O0ooO.oO0O0ooO.O0OO.oO0O0ooO compositeDisposable = this.countdownDisposable;
        if (compositeDisposable != null) {
            compositeDisposable.O0OO();
        }
        this.countdownDisposable = null;
        clearViewCache();
    }

    @Override
    public DialogRewardBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        DialogRewardBinding inflate = DialogRewardBinding.inflate(layoutInflater, viewGroup, false);
        return inflate;
    }

    public final void setupView() {
        ActionRunner.run();
        Bundle arguments = getArguments();
        this.goldNum = arguments != null ? arguments.getFloat(StringDecoder2.decode(new byte[]{}, 239), 0.0f) : 0.0f;
        SpannableString spannableString = new SpannableString("+" + this.goldNum + "");
        int indexOf = StringsKt.indexOf((CharSequence) spannableString, StringDecoder2.decode(new byte[]{}, 203), 0, false);
        spannableString.setSpan(new AbsoluteSizeSpan(20, true), indexOf, spannableString.length(), 33);
        TextView textView = getBinding().rewardText;
        textView.setText(spannableString);
        getBinding().countdownView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                GoldDialogFragment.this.setResult(-2);
                GoldDialogFragment.this.dismissAllowingStateLoss();
            }
        });
        getBinding().closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                GoldDialogFragment.this.setResult(-2);
                GoldDialogFragment.this.dismissAllowingStateLoss();
            }
        });
        getBinding().goldView.setGoldNum(this.goldNum);
        startCountdown(4L);
    }

    // Emits once per second for the given number of seconds and shows the remaining time;
    // on the last tick the countdown view is enabled and shows the close icon.
    public final void startCountdown(final long seconds) {
        if (seconds == 0L) {
            return;
        }
        if (this.countdownDisposable == null) {
            this.countdownDisposable = new oo.oO0O0ooO.oO0O0ooO.O0OO.oO0O0ooO();
        }
        oo.oO0O0ooO.oO0O0ooO.O0OO.oO0O0ooO compositeDisposable = this.countdownDisposable;
        if (compositeDisposable != null) {
            oo.oO0O0ooO.oO0O0ooO.o000o000.oOO0o0OO_2<Long> observeOn = oo.oO0O0ooO.oO0O0ooO.o000o000.oOO0o0OO_2.oo0OO0Oo(0L,
                    1L, TimeUnit.SECONDS).oOoOoOoo(seconds).o0oo00O(oo.oO0O0ooO.oO0O0ooO.oOo000oO.oO0O0ooO.o000o000())
                    .O0oOOO(oo.oO0O0ooO.oO0O0ooO.oO0O0ooO.oO0OOooO.o000o000.o000o000());

            final class CountdownObserver extends Lambda implements Function1 {
                public CountdownObserver() {
                    super(1);
                }

                @Override
                public Object invoke(Object obj) {
                    onTick((Long) obj);
                    return Unit.INSTANCE;
                }

                public final void onTick(Long l) {
                    TextView textView = GoldDialogFragment.this.getBinding().countdownView;
                    long j = seconds;
                    textView.setText(String.valueOf(j - l.longValue() - 1L));
                    if (l.longValue() == seconds - 1L) {
                        TextView textView2 = GoldDialogFragment.this.getBinding().countdownView;
                        textView2.setEnabled(true);
                        TextView textView3 = GoldDialogFragment.this.getBinding().countdownView;
                        textView3.setText("");
                        AppCompatTextView appCompatTextView = GoldDialogFragment.this.getBinding().countdownView;
                        ImageBinder.bind(appCompatTextView, LibDrawables.libcommon_lottery_red_packet_close_icon);
                    }
                }
            }
            compositeDisposable.o000o000(oo.oO0O0ooO.oO0O0ooO.o0o0000o.oO0O0ooO.o0o00o00(observeOn, null, null, new CountdownObserver(), 3, null));
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final GoldDialogFragment newInstance(float f) {
            Bundle bundle = new Bundle();
            bundle.putFloat(StringDecoder2.decode(new byte[]{}, 183), f);
            GoldDialogFragment goldDialogFragment = new GoldDialogFragment();
            goldDialogFragment.setArguments(bundle);
            return goldDialogFragment;
        }
    }
}
