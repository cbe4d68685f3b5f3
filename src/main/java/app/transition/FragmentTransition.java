/*
 * Chooses between an award dialog and a countdown dialog, shows it through a DialogHelper, and
 * relays progress to a registered listener. Both restart and transition pass a weighted random
 * range to the inherited observe, pick a float value, set the mode and then call runTransition.
 * runTransition switches on that mode and hands the fragment to the helper. The mode and the
 * lazily created host are instance state shared across calls, and the listener set through
 * setListener or the Builder is the only way results leave the class.
 */
package app.transition;

import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;

import app.award.ui.dialog.AwardDialog;
import app.award.ui.dialog.CountdownDialogFragment2;
import app.award.ui.dialog.DialogHelper;
import app.award.ui.dialog.Mode;
import app.ui.zoom.model.ZoomCallback;
import app.ui.zoom.model.ZoomSource;
import app.data.rule.ZoomController;
import app.strings.StringDecoder2;
import analytics.throttle.WeightedRandomPicker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;

public final class FragmentTransition extends ZoomSource {

    /**
     * Created on the first runTransition with a non-null activity and reused afterwards, so later
     * calls keep the helper bound to that first activity.
     */
    public DialogHelper host;
    public Mode mode = Mode.AWARD;

    public Mode getMode() {
        return mode;
    }

    /**
     * True maps to AWARD and false to COUNTDOWN, and runTransition picks its dialog from this.
     */
    public final void setMode(boolean isAward) {
        mode = isAward ? Mode.AWARD : Mode.COUNTDOWN;
    }

    // Value ranges with their relative weights; one of them is selected at random
    public final WeightedRandomPicker.WeightedItem<IntRange> buildPicker() {
        // With relative weights 80, 20 and 25 (sum 125), the 20..50 range gets 64% of picks, the
        // 30..70 range 16% and the 150..200 range 20%.
        WeightedRandomPicker<IntRange> item = new WeightedRandomPicker<>();
        item.addItem(new WeightedRandomPicker.WeightedItem<>(new IntRange(20, 50)), 80);
        item.addItem(new WeightedRandomPicker.WeightedItem<>(new IntRange(30, 70)), 20);
        item.addItem(new WeightedRandomPicker.WeightedItem<>(new IntRange(150, 200)), 25);
        return item.selectItem();
    }

    // Shows the dialog for the current mode; its callback reports the progress to the listener
    public final void runTransition(float progress, FragmentActivity activity) {
        FragmentActivity code = new WeakReference<>(activity).get();
        // A null activity makes the whole call do nothing.
        if (code != null) {
            if (host == null) {
                host = new DialogHelper(code);
            }
            // AWARD shows its dialog and returns, COUNTDOWN breaks to the countdown code below,
            // and any other mode returns without showing anything.
            switch (getMode()) {
                case AWARD:
                    if (host != null) {
                        host.runWhenNetworkAvailable(AwardDialog.Companion.newInstance(progress), code.getSupportFragmentManager(), StringDecoder2.decode(new byte[]{}, 135), new Function1<Integer, Unit>() {
                            @Override
                            public Unit invoke(Integer value) {
                                onValueChanged(value);
                                return Unit.INSTANCE;
                            }

                            // The integer from the dialog is not forwarded; the listener gets the
                            // progress captured from runTransition's argument.
                            public final void onValueChanged(int VALUE) {
                                Listener listener = getListener();
                                if (listener != null) {
                                    listener.onProgress(progress);
                                }
                            }
                        });
                    }
                    // Returning here keeps the countdown dialog below from also being shown.
                    return;
                case COUNTDOWN:
                break;
                default:
                    return;
            }
            if (host != null) {
                host.runWhenNetworkAvailable(CountdownDialogFragment2.FACTORY.newInstance(), code.getSupportFragmentManager(), StringDecoder2.decode(new byte[]{}, 151), new Function1<Integer, Unit>() {
                    @Override
                    public Unit invoke(Integer value) {
                        onValueChanged(value);
                        return Unit.INSTANCE;
                    }

                    public final void onValueChanged(int VALUE) {
                        Listener listener = getListener();
                        if (listener != null) {
                            listener.onProgress(progress);
                        }
                    }
                });
            }
        }
    }

    public float getRandomValue() {
        // By the Kotlin default-argument convention, mask 1 makes computeStep use its own default
        // for the first parameter instead of the passed false.
        return ZoomController.computeStep$default(ZoomController.COMPANION.getInstance(), false, 1, null);
    }

    public final float pickValue(int disposeOverlay) {
        // For example, pickValue(3) draws a step, while pickValue(0) or a negative count returns
        // 0.0F.
        return disposeOverlay > 0 ? getRandomValue() : 0.0F;
    }

    public final void restart(FragmentActivity activity) {
        observe(buildPicker());
        float value = getRandomValue();
        // Restart always shows the award dialog with a fresh random value and never calls onZoom.
        setMode(true);
        runTransition(value, activity);
    }

    public final void transition(FragmentActivity activity, boolean shouldAnimate, int captureTime) {
        observe(buildPicker());
        float VALUE = 0.0F;
        if (shouldAnimate) {
            // The value stays 0.0F unless animation is requested and captureTime is positive, so
            // the countdown dialog always receives 0.0F.
            VALUE = pickValue(captureTime);
        }
        setMode(shouldAnimate);
        Listener listener = getListener();
        if (listener != null) {
            // The listener learns the value, the capture time and the mode before the dialog is
            // requested.
            listener.onZoom(VALUE, captureTime, getMode());
        }
        runTransition(VALUE, activity);
    }

    public final void setListener(Listener listener) {
        this.listener = listener;
    }

    public Listener listener;

    public final Listener getListener() {
        return listener;
    }

    /**
     * The instance is created with the Builder, so each build call returns the same object.
     */
    public static final class Builder {
        public final FragmentTransition instance = new FragmentTransition();

        public Builder() {
        }

        public final Builder withListener(Listener islow) {
            instance.setListener(islow);
            return this;
        }

        public final FragmentTransition build() {
            return instance;
        }
    }

    public interface Listener extends ZoomCallback {
        void onProgress(float v);
    }
}
