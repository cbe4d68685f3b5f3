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

import app.common.lib.core.DrawableResources;
import app.actions.ActionRunner;
import app.award.ui.common.databinding.DialogRewardBinding;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;

import androidx.lifecycle.ViewTreeLifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;
import io.reactivex.rxjava3.kotlin.SubscribersKt;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class GoldDialogFragment extends BindingDialogFragment<DialogRewardBinding> {

    public static final Companion Companion;
    public HashMap viewCache5;
    public float goldNum;
    public CompositeDisposable countdownDisposable;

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
        ViewTreeLifecycleOwner.set(getBinding().goldView, this);
        setupView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        CompositeDisposable compositeDisposable = this.countdownDisposable;
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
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
                GoldDialogFragment.this.setResultCode(-2);
                GoldDialogFragment.this.dismissAllowingStateLoss();
            }
        });
        getBinding().closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                GoldDialogFragment.this.setResultCode(-2);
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
            this.countdownDisposable = new CompositeDisposable();
        }
        CompositeDisposable compositeDisposable = this.countdownDisposable;
        if (compositeDisposable != null) {
            Observable<Long> observeOn = Observable.interval(0L,
                    1L, TimeUnit.SECONDS).take(seconds).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());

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
                        appCompatTextView.setBackgroundResource(DrawableResources.libcommon_lottery_red_packet_close_icon);
                    }
                }
            }
            compositeDisposable.add(SubscribersKt.subscribeBy(observeOn, e -> { RxJavaPlugins.onError(new OnErrorNotImplementedException(e)); return Unit.INSTANCE; }, () -> Unit.INSTANCE, new CountdownObserver()));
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
