package app.award.ui.dialog;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import app.ui.base.ids.LayoutIds;
import app.actions.ActionRunner;
import app.zenderen.anim.EventTracker;
import app.zenderen.anim.OverlayController;
import app.zenderen.anim.UrlResolver;
import app.award.client.ui.databinding.CountdownBinding;
import app.loader.PageLoader;
import app.strings.codec.ByteStringDecoder;
import app.codec.ByteTextDecoder;
import app.cache.table.entry.CacheAction;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import kotlin.Unit;
import kotlin.text.StringsKt;

/**
 * A countdown dialog fragment.
 *
 * This fragment shows the countdown value on the UI, reveals the cancel view after a short
 * delay, loads a page when the action button is tapped and dismisses itself with a result code.
 */
public final class CountdownDialogFragment
        extends BindingDialogFragment<CountdownBinding> {

    public static final Companion instance =
            new Companion();

    /**
     * Cache map, cleared when the view is destroyed.
     */
    public HashMap cache;

    /**
     * Holds the countdown subscription so it can be disposed in [onDestroyView].
     */
    public CompositeDisposable compositeDisposable;

    /**
     * Countdown value shown on the UI.
     */
    public int countdownValue = 5;

    // Decoded at class load; the results are not used.
    static {
        ByteStringDecoder.decode(new byte[]{}, 196);
        ByteStringDecoder.decode(new byte[]{}, 221);
    }

    /**
     * Factory for [CountdownDialogFragment] instances.
     */
    public static final class Companion {

        public Companion() {}

        /**
         * Creates a new instance of [CountdownDialogFragment] with the specified countdown value.
         *
         * @param initialCountdown Initial value for the countdown.
         * @return Instance of [CountdownDialogFragment].
         */
        public final CountdownDialogFragment newInstance(
                final int initialCountdown) {

            final Bundle bundle = new Bundle();
            bundle.putInt(ByteStringDecoder.decode(new byte[]{}, 75), initialCountdown);

            final CountdownDialogFragment fragment =
                    new CountdownDialogFragment();
            fragment.setArguments(bundle);

            return fragment;
        }
    }

    /**
     * Inflates the binding for this fragment.
     *
     * @param inflater  LayoutInflater used to inflate the layout.
     * @param container ViewGroup container. Could be null.
     *
     * @return Created binding instance.
     */
    @Override
    public CountdownBinding createBinding(
            final LayoutInflater inflater,
            final ViewGroup container) {

        final CountdownBinding binding =
                CountdownBinding.inflate(inflater, container, false);

        return binding;
    }

    /**
     * Called when the fragment's activity has been created.
     *
     * @param savedInstanceState Bundle with previous state, or null.
     */
    @Override
    public void onActivityCreated(
            final Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);

        ActionRunner.INSTANCE.runStep13();
        setupViews();
    }

    /**
     * Called when the view created by the [CountdownDialogFragment] is destroyed.
     *
     * Disposes the subscriptions held by [compositeDisposable] and clears the cache.
     */
    @Override
    public void onDestroyView() {

        super.onDestroyView();

        CompositeDisposable disposables = compositeDisposable;
        if (disposables != null) {
            disposables.dispose();
        }
        compositeDisposable = null;

        clearViewCache();
    }

    /**
     * Setup UI components and their behavior.
     */
    public final void setupViews() {

        final Bundle bundle = getArguments();
        countdownValue = (bundle != null) ?
                bundle.getInt(ByteStringDecoder.decode(new byte[]{}, 0), 5) : 5;

        startCountdown(4L);

        getBinding().actionButton.setOnClickListener(
                v -> {

                    ActionRunner.INSTANCE.runStep10();

                    ImageView actionButton = getBinding().actionButton;
                    actionButton.setEnabled(false);

                    PageLoader pageLoader = PageLoader.instance;
                    String url = ByteTextDecoder.decode(new byte[]{}, 4);
                    FragmentManager childFragmentManager = getChildFragmentManager();

                    pageLoader.showDialog(
                            url,
                            childFragmentManager,
                            action -> {
                                dispatchAction(action);
                                return Unit.INSTANCE;
                            });
                }
        );

        getBinding().cancelView.setOnClickListener(
                v -> {
                    setResultCode(-2);
                    dismissAllowingStateLoss();
                }
        );

        showCountText(countdownValue);
    }

    /**
     * Dispatches the action received from the page loader and performs the corresponding actions.
     *
     * @param action The action received from the page loader.
     */
    public final void dispatchAction(
            final CacheAction action) {

        switch (action) {
            case SHOWN:
                OverlayController.INSTANCE.handleState();
                break;
            case CLOSED:
                setResultCode(-1);
                dismissAllowingStateLoss();
                break;
            case FAILED: {
                EventTracker eventTracker = EventTracker.INSTANCE;
                String message = getString(LayoutIds.get_award_err);
                EventTracker.track$default(eventTracker, message, getBinding().cancelView, false, 4, null);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Clears the cache if present.
     */
    @Override
    public void clearViewCache() {
        HashMap cache = this.cache;
        if (cache != null) {
            cache.clear();
        }
    }

    /**
     * Displays the countdown text on the UI.
     *
     * @param countdown The countdown value to display.
     */
    public final void showCountText(
            final int countdown) {

        UrlResolver urlResolver = UrlResolver.INSTANCE;
        String text = urlResolver.prefixIfNeeded(
                ByteTextDecoder.decode(new byte[]{}, 148) + countdown + "");

        SpannableString spannable = new SpannableString(text);

        int separatorIndex = StringsKt.indexOf(
                spannable, ByteStringDecoder.decode(new byte[]{}, 210), 0, false);

        // Enlarge the single character that follows the separator
        spannable.setSpan(
                new AbsoluteSizeSpan(54, true), separatorIndex + 1,
                separatorIndex + 2,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );

        TextView countText = getBinding().countText;
        countText.setText(spannable);
    }

    /**
     * Starts a timer that ticks once per second and shows the cancel view on the last tick.
     *
     * @param finishTime Number of ticks (seconds) the timer runs for.
     */
    public final void startCountdown(
            final long finishTime) {

        if (finishTime == 0L) {
            return;
        }

        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }

        CompositeDisposable disposables = compositeDisposable;
        if (disposables != null) {

            // Emit a value every second, limited to finishTime emissions
            Observable<Long> ticks = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                    .take(finishTime)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());

            disposables.add(ticks.subscribe(
                    tick -> {
                        if (tick.longValue() == finishTime - 1L) {
                            View cancelView = getBinding().cancelView;
                            cancelView.setVisibility(View.VISIBLE);
                        }
                    }));
        }
    }
}
