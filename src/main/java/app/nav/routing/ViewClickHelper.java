package app.nav.routing;

import android.view.View;

import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Attaches click handlers that ignore rapid repeat taps, using RxBinding's click stream with
 * throttleFirst over 500 ms. The overloads differ only in whether the handler is a Kotlin function
 * or a View.OnClickListener, and both pass the clicked view.
 */
public final class ViewClickHelper {
    public static final void setThrottledClickListener(final View view, final Function1<? super View, Unit> function1) {
        Intrinsics.checkNotNullParameter(view, StringDecoder2.decode(new byte[]{}, 75));
        Intrinsics.checkNotNullParameter(function1, StringDecoder2.decode(new byte[]{}, 35));
        // throttleFirst passes a click and drops the rest for 500 ms. For example, taps at 0, 200
        // and 600 ms reach the handler at 0 and 600 only. RxView.clicks sets its own
        // OnClickListener on the view, replacing any earlier one.
        RxView.clicks(view).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public final void accept(Unit o) {
                function1.invoke(view);
            }
        });
    }

    public static final void setThrottledClickListener(final View view, final View.OnClickListener onClickListener) {
        Intrinsics.checkNotNullParameter(view, StringDecoder2.decode(new byte[]{}, 181));
        Intrinsics.checkNotNullParameter(onClickListener, StringDecoder.decode(new byte[]{}, 141));
        RxView.clicks(view).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public final void accept(Unit o) {
                onClickListener.onClick(view);
            }
        });
    }
}
