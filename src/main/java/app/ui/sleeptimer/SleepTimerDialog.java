/*
 * Shows a dialog anchored to the bottom of the screen at full screen width, where the user picks
 * one of three sleep-timer modes with a three-position slider. When the view is created, the
 * fragment inflates its binding, logs an analytics event, wires the slider and confirm button, and
 * records the open time in the key-value store. Every slider change highlights the matching option
 * layout and writes the position to the store as the timer mode, so the choice is saved even
 * without pressing confirm. Confirm writes the current position again and dismisses the dialog,
 * and tearing down the view logs another event and clears the view cache.
 */
package app.ui.sleeptimer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.databinding.ViewDataBinding;

import java.util.HashMap;

import analytics.throttle.EventDispatcher;
import app.nav.routing.ViewClickHelper;
import app.feature.main.settings.databinding.SleepTimerBinding;
import app.ui.core.base.dialog.BaseDialogFragment;
import app.base.lib.common.util.android.DisplayUtils;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.settings.store2.KvStore;

/**
 * 定时关闭弹窗Fragment
 */
public final class SleepTimerDialog extends BaseDialogFragment {

    public static final Companion Companion = new Companion(null);

    /**
     * clearViewCache checks this for null before clearing it.
     */
    public HashMap _$_findViewCache;

    /**
     * Set in onCreateView and read by the slider and button callbacks through requireBinding; it
     * is null until onCreateView runs.
     */
    public SleepTimerBinding binding;

    @Override
    public void clearViewCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public int getDialogWidth() {
        return DisplayUtils.Companion.getScreenWidth();
    }

    @Override
    public int getGravity() {
        // bottom | center_horizontal
        return 81;
    }

    /**
     * Must run after onCreateView because it dereferences binding directly, which is why
     * onViewCreated calls it after the inflation has happened.
     */
    public final void setupSeekBar() {
        int storedMode = KvStore.PROVIDER.getInstance().getTimerMode();
        SleepTimerBinding sleepTimerBinding = this.binding;
        sleepTimerBinding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Clears the highlight on all three options first, so that exactly one stays
                // selected after the switch. For example, progress 1 deselects all three, selects
                // the second layout and, if the user dragged, logs that option's event.
                SleepTimerBinding sleepTimerBinding5 = requireBinding(SleepTimerDialog.this);
                LinearLayout linearLayout = sleepTimerBinding5.firstOptionLayout;
                linearLayout.setSelected(false);
                SleepTimerBinding sleepTimerBinding6 = requireBinding(SleepTimerDialog.this);
                LinearLayout linearLayout2 = sleepTimerBinding6.secondOptionLayout;
                linearLayout2.setSelected(false);
                SleepTimerBinding sleepTimerBinding7 = requireBinding(SleepTimerDialog.this);
                LinearLayout linearLayout3 = sleepTimerBinding7.thirdOptionLayout;
                linearLayout3.setSelected(false);
                switch (progress) {
                    case 0:
                        SleepTimerBinding sleepTimerBinding8 = requireBinding(SleepTimerDialog.this);
                        LinearLayout linearLayout4 = sleepTimerBinding8.firstOptionLayout;
                        linearLayout4.setSelected(true);
                        // Only user drags are logged, so the setProgress call during setup still
                        // highlights a layout but sends no event.
                        if (fromUser) {
                            EventDispatcher.INSTANCE.log(StringDecoder.decode(new byte[0], 148));
                            break;
                        }
                        break;
                    case 1:
                        SleepTimerBinding sleepTimerBinding9 = requireBinding(SleepTimerDialog.this);
                        LinearLayout linearLayout5 = sleepTimerBinding9.secondOptionLayout;
                        linearLayout5.setSelected(true);
                        if (fromUser) {
                            EventDispatcher.INSTANCE.log(StringDecoder.decode(new byte[0], 210));
                            break;
                        }
                        break;
                    case 2:
                        SleepTimerBinding sleepTimerBinding10 = requireBinding(SleepTimerDialog.this);
                        LinearLayout linearLayout6 = sleepTimerBinding10.thirdOptionLayout;
                        linearLayout6.setSelected(true);
                        if (fromUser) {
                            EventDispatcher.INSTANCE.log(StringDecoder2.decode(new byte[0], 225));
                            break;
                        }
                        break;
                }
                // Saves on every change, including the programmatic setProgress during setup, so
                // the stored mode follows the slider without waiting for confirm.
                SleepTimerDialog.onModeSelected(SleepTimerDialog.this, progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        SleepTimerBinding sleepTimerBinding2 = this.binding;
        SeekBar seekBar = sleepTimerBinding2.seekBar;
        // one position per option layout
        seekBar.setMax(2);
        SleepTimerBinding sleepTimerBinding3 = this.binding;
        SeekBar seekBar2 = sleepTimerBinding3.seekBar;
        // setMax above already reported position 0 to the listener, so the stored mode is read first
        seekBar2.setProgress(storedMode);
        SleepTimerBinding sleepTimerBinding4 = this.binding;
        Button button = sleepTimerBinding4.confirmButton;
        // Confirm saves the slider's current position once more and then closes the dialog.
        ViewClickHelper.setThrottledClickListener(button, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View value) {
                onConfirmClicked(value);
                return Unit.INSTANCE;
            }

            public final void onConfirmClicked(View receiver) {
                SleepTimerDialog sleepTimerDialog = SleepTimerDialog.this;
                SleepTimerBinding sleepTimerBinding5 = requireBinding(SleepTimerDialog.this);
                SeekBar seekBar3 = sleepTimerBinding5.seekBar;
                int progress = seekBar3.getProgress();
                SleepTimerDialog.onModeSelected(sleepTimerDialog, progress);
                SleepTimerDialog.this.dismiss();
            }
        });
    }

    /**
     * Persists the slider position, 0, 1 or 2, as the timer mode; this is the only place in the
     * class that writes the mode.
     */
    public final void saveTimerSelection(int mode) {
        KvStore.PROVIDER.getInstance().setTimerMode(mode);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Logs an analytics event on teardown, after the superclass has destroyed the view, then
        // clears the cache.
        EventDispatcher.INSTANCE.log(StringDecoder2.decode(new byte[0], 125));
        clearViewCache();
    }

    public final void recordStartTime() {
        // Stores wall-clock epoch milliseconds, which are overwritten each time the dialog's view
        // is created.
        KvStore.PROVIDER.getInstance().setLastOpenTime(System.currentTimeMillis());
    }

    @Override
    public ViewDataBinding onCreateView(LayoutInflater inflater, ViewGroup container) {
        SleepTimerBinding sleepTimerBinding = SleepTimerBinding.inflate(inflater, container, false);
        // Kept in a field so setupSeekBar and the callbacks can reach the views, and also returned
        // as the fragment's binding.
        this.binding = sleepTimerBinding;
        return sleepTimerBinding;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setupSeekBar relies on the binding already inflated in onCreateView, so it must stay
        // after that callback.
        EventDispatcher.INSTANCE.log(StringDecoder.decode(new byte[0], 76));
        setupSeekBar();
        recordStartTime();
    }

    /**
     * Static bridge used by the inner listeners; it delegates straight to saveTimerSelection.
     */
    public static final void onModeSelected(SleepTimerDialog $this, int progress) {
        $this.saveTimerSelection(progress);
    }

    /**
     * Returns the field as is, so it yields null if called before onCreateView.
     */
    public static final SleepTimerBinding requireBinding(SleepTimerDialog $this) {
        return $this.binding;
    }

    static {
        byte[] encoded = new byte[0];
        StringDecoder.decode(encoded, 32);
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * The marker argument is ignored; it only selects this overload, which delegates to the
         * no-argument constructor.
         */
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * Builds a fresh dialog with no arguments or preset state; the mode shown comes from the
         * store once the view is created.
         */
        public final SleepTimerDialog create() {
            return new SleepTimerDialog();
        }
    }
}
