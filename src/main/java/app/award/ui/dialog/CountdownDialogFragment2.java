/*
 * Shows a dialog that counts down before its close button appears, loads page content into its
 * container, and dispatches analytics events when it opens and when either button is pressed.
 * onActivityCreated starts the countdown, dispatches the open event, hands the container and
 * StateChangeHandler.INSTANCE to PageLoader, and wires both buttons. The tick subscription lives
 * in countdownDisposable, which startCountdown creates lazily and onDestroyView disposes and
 * nulls. onStart pins the dialog window to the top of the screen.
 */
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
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;
import io.reactivex.rxjava3.kotlin.SubscribersKt;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * 类名：倒计时弹窗
 *
 **/
public final class CountdownDialogFragment2 extends BindingDialogFragment<CountdownBinding> {

    /**
     * Shared factory; the marker argument only selects the constructor that delegates to the
     * no-argument one.
     */
    public static final Factory FACTORY = new Factory(null);
    public HashMap viewCache6;
    /**
     * Holds the tick subscription; null until startCountdown runs and again after onDestroyView.
     */
    public CompositeDisposable countdownDisposable;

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
        /**
         * Attaches an empty argument Bundle; nothing is put into it.
         */
        public final CountdownDialogFragment2 newInstance() {
            Bundle bundle = new Bundle();
            CountdownDialogFragment2 fragment = new CountdownDialogFragment2();
            fragment.setArguments(bundle);
            return fragment;
        }
        public Factory() {}

        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap6 = this.viewCache6;
        if (hashMap6 != null) {
            hashMap6.clear();
        }
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Starting at 4 shows 3, 2, 1 over the first two seconds, then clears the text and reveals
        // the close button on the tick at three seconds.
        startCountdown(4L);
        EventDispatcher.dispatch(StringDecoder.decode(new byte[]{}, 200), MapsKt.mapOf(TuplesKt.to(AltStringDecoder.decode(new byte[]{}, 114), AltStringDecoder.decode(new byte[]{}, 213))));
        PageLoader pageLoader = PageLoader.instance;
        String decode = AltStringDecoder.decode(new byte[]{}, 227);
        FrameLayout framerThundrDp = ((CountdownBinding) getBinding()).contentContainer;
        // Passes the content container, this fragment and StateChangeHandler.INSTANCE to the
        // loader, so loading state changes reach that handler.
        PageLoader.loadIntoWithDefaults(pageLoader, decode, framerThundrDp, this, null, StateChangeHandler.INSTANCE, 8, null);
        ((CountdownBinding) getBinding()).closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                EventDispatcher.dispatch(AltStringDecoder.decode(new byte[]{}, 228), MapsKt.mapOf(TuplesKt.to(AltStringDecoder.decode(new byte[]{}, 221), StringDecoder.decode(new byte[]{}, 220))));
                // Close and cancel both report result code -2 and dismiss; they differ only in the
                // event they dispatch.
                CountdownDialogFragment2.this.setResultCode(-2);
                CountdownDialogFragment2.this.dismissAllowingStateLoss();
            }
        });
        ((CountdownBinding) getBinding()).cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                EventDispatcher.dispatch(StringDecoder.decode(new byte[]{}, 191), MapsKt.mapOf(TuplesKt.to(AltStringDecoder.decode(new byte[]{}, 189), AltStringDecoder.decode(new byte[]{}, 187))));
                CountdownDialogFragment2.this.setResultCode(-2);
                CountdownDialogFragment2.this.dismissAllowingStateLoss();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing ends pending ticks so onTick cannot reach a binding whose view is gone;
        // nulling lets a later startCountdown build a fresh container, because a disposed
        // CompositeDisposable immediately disposes anything added to it.
        CompositeDisposable disposable = this.countdownDisposable;
        if (disposable != null) {
            disposable.dispose();
        }
        this.countdownDisposable = null;
        clearViewCache();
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
                    // 48 is Gravity.TOP, so the dialog sits at the top of the screen.
                    mParams.gravity = 48;
                }
            }
        }
    }

    /**
     * 隐藏关闭按钮并每秒倒数一次，倒数结束后清空文字并显示关闭按钮
     **/
    public final void startCountdown(final long count) {
        // Returning before the button is hidden matters: take(0) would emit nothing, so a hidden
        // close button would never be shown again.
        if (count == 0L) {
            return;
        }

        View acvlViewBtnClose = ((CountdownBinding) getBinding()).closeButton;
        // 8 is View.GONE; the button stays hidden until the last tick.
        acvlViewBtnClose.setVisibility(8);
        if (this.countdownDisposable == null) {
            this.countdownDisposable = new CompositeDisposable();
        }

        CompositeDisposable disposable = this.countdownDisposable;
        if (disposable != null) {
            // With zero initial delay, tick 0 fires at once and then one tick follows each second;
            // take(count) stops after ticks 0 to count-1, and observeOn delivers them on the main
            // thread for the view updates.
            Observable<Long> ticks = Observable.interval(0L,
                    1L, TimeUnit.SECONDS).take(count).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            final class TickHandler extends Lambda
                    implements Function1 {
                public TickHandler() {
                    super(1);
                }

                @Override
                public Object invoke(Object o) {
                    onTick((Long) o);
                    return Unit.INSTANCE;
                }

                public final void onTick(Long tick) {
                    TextView txtvLoadingProgress = ((CountdownBinding) CountdownDialogFragment2.this.getBinding()).countdownText;
                    long total = count;
                    // Shows the seconds remaining: with count 4, ticks 0, 1 and 2 display 3, 2 and
                    // 1.
                    txtvLoadingProgress.setText(String.valueOf((total - tick.longValue()) - 1L));
                    // On the last tick the computed value would be 0, so the text is cleared
                    // instead and the button is made visible (0 is View.VISIBLE).
                    if (tick.longValue() == count - 1L) {
                        TextView txtvLoadingProgress2 = ((CountdownBinding) CountdownDialogFragment2.this.getBinding()).countdownText;
                        txtvLoadingProgress2.setText("");
                        View acvlViewBtnClose = ((CountdownBinding) CountdownDialogFragment2.this.getBinding()).closeButton;
                        acvlViewBtnClose.setVisibility(0);
                    }
                }
            }
            // Errors go to RxJavaPlugins.onError wrapped in OnErrorNotImplementedException;
            // completion does nothing, because the last tick has already shown the button.
            disposable.add(SubscribersKt.subscribeBy(ticks, e -> { RxJavaPlugins.onError(new OnErrorNotImplementedException(e)); return Unit.INSTANCE; }, () -> Unit.INSTANCE, new TickHandler()));
        }
    }
}
