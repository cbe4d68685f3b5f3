/*
 * Holds a donut value with its default, maximum, minimum and step, saves them as JSON through
 * FragmentNavigator's store, and reads them back from CacheStore under a key built by the same
 * decode call. Builder sets limits and sources, then build starts the load, so the setters must
 * run before build because the load falls back on minValue, defaultValue and maxValue.
 * getSourceProgress draws a random amount from the ZoomRanges chosen by the overlay state, divides
 * it by stepSize and clamps it with clampValue to the room left below maxValue. Async work is
 * added to the shared CompositeDisposable and observed on the Android main thread, where load
 * results are written back into the fields.
 */
package app.data.rule;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;

import app.cache.json.CacheStore;
import app.core.data.FragmentNavigator;
import app.core.data.WriteResult;
import app.logging.Logger;
import app.ui.main.widget.data.DonutDataModel;
import app.ui.main.widget.format.ValueFormatter;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import app.zenderen.anim.OverlayController;
import app.zenderen.anim.AwardState;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Consumer;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class Slider implements ValueSource {

    /**
     * Current value; exactly 0.0 counts as not yet loaded, which makes getValueObject go to
     * storage instead of answering directly.
     */
    public float value;
    public ZoomRanges defaultSource;
    /**
     * Divisor applied in getSourceProgress; it is set only through setStepSize from a
     * BannerAdLoader.
     */
    public float stepSize;
    public float minValue;
    /**
     * Last source returned by getSource, kept when the overlay state matches none of its cases.
     */
    public ZoomRanges activeSource;
    public ZoomRanges primarySource;
    /**
     * Every subscription of this class is added here; when it is null, updateDonut saves nothing
     * and getValueObject never calls back after a storage load is needed.
     */
    public CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Receives the value only after a stored ZoomStep was loaded, not on the minValue fallbacks.
     */
    public final MutableLiveData<Float> valueSubject = new MutableLiveData<>();
    public final Gson gson = CacheStore.instance.getGson();
    public float defaultValue = 100.0F;
    public float maxValue = 100.0F;
    /**
     * Used for formatting and for the level code saved in updateDonut; loading a stored level
     * changes stepSize but not this field.
     */
    public BannerAdLoader step = BannerAdLoader.THOUSAND;

    static {
        // The returned string is not used.
        StringDecoder2.decode(new byte[]{}, 89);
    }

    /**
     * Caps the value at maxValue with no lower bound and stores it in the field at once, then
     * writes default, max, the formatted value and the step code as JSON asynchronously; for
     * example with maxValue 100, updateDonut(150) stores 100.
     */
    public void updateDonut(float f) {
        float max = maxValue;
        if (f >= max) {
            f = max;
        }
        value = f;
        String formatted = formatValueForDonut(f);
        String json = gson.toJson(new ZoomStep(String.valueOf(defaultValue), String.valueOf(maxValue), formatted,
                Integer.valueOf(step.getCode())));
        CompositeDisposable disposable = this.disposable;
        if (disposable != null) {
            FragmentNavigator.Store donutManager = FragmentNavigator.instance.getStore();
            // Built from the same decode call as the key getValueObject loads, so the JSON written
            // here is what a later load reads.
            String key = StringDecoder.decode(new byte[]{}, 32);
            disposable.add(donutManager.put(key, json)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<WriteResult>() {
                        @Override
                        public final void accept(WriteResult response) {
                            // On a successful write, flags the donut model as updated and logs the
                            // JSON that was written.
                            DonutDataModel.Companion.getInstance().setUpdated(true);
                            getPresenter().debug(
                                    StringDecoder.decode(new byte[]{}, 51)
                                    + json);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public final void accept(Throwable e) {
                            // A failed write is only logged; value keeps the capped number set
                            // before the write started.
                            getPresenter().error(
                                    StringDecoder2.decode(new byte[]{}, 135)
                                    + e.getMessage());
                        }
                    }));
        }
    }

    /**
     * Looks up the tagged logger on every call rather than keeping one in a field.
     */
    public final Logger.Tagged getPresenter() {
        Logger.Tagged logger = Logger.getLogger(
                StringDecoder2.decode(new byte[]{}, 55));
        return logger;
    }

    // Uses the stored value if one is set, otherwise loads it from storage before calling back.
    public void getValueObject(Function1<? super Float, Unit> callback) {
        // A nonzero value answers synchronously; a value of exactly 0.0, including a value that
        // was saved as 0, triggers a storage load.
        float f = value;
        if (f != 0.0F) {
            callback.invoke(f);
            return;
        }
        CompositeDisposable disposable = this.disposable;
        if (disposable != null) {
            disposable.add(CacheStore.instance
                    .<ZoomStep>load(StringDecoder.decode(new byte[]{}, 32), ZoomStep.class)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<ZoomStep>() {
                        @Override
                        public final void accept(ZoomStep stored) {
                            Function1<? super Float, Unit> target;
                            float result;
                            if (stored != null) {
                                float parsedValue;
                                try {
                                    String s = stored.getTag();
                                    // A missing tag falls back to minValue, and one that fails to
                                    // parse is logged and also falls back to minValue.
                                    parsedValue = s != null ? Float.parseFloat(s) : minValue;
                                } catch (Exception e) {
                                    getPresenter().debug(
                                            StringDecoder2.decode(new byte[]{}, 214)
                                            + e.getMessage());
                                    parsedValue = minValue;
                                }
                                value = parsedValue;

                                BannerAdLoader storedStep = null;
                                // Takes the first BannerAdLoader whose code equals the stored
                                // level; a missing level or an unmatched code leaves it null and
                                // THOUSAND is used.
                                for (BannerAdLoader candidate : BannerAdLoader.values()) {
                                    Integer storedCode = stored.getLevel();
                                    if (storedCode != null && candidate.getCode() == storedCode.intValue()) {
                                        storedStep = candidate;
                                        break;
                                    }
                                }
                                setStepSize(storedStep == null ? BannerAdLoader.THOUSAND : storedStep);

                                float parsedDefault;
                                try {
                                    String s = stored.getName();
                                    // Default and maximum follow the same rule: null or unparsable
                                    // text keeps the current field value.
                                    parsedDefault = s != null ? Float.parseFloat(s) : Slider.this.getDefaultValue();
                                } catch (Exception e) {
                                    getPresenter().debug(
                                            StringDecoder.decode(new byte[]{}, 160)
                                            + e.getMessage());
                                    parsedDefault = Slider.this.getDefaultValue();
                                }
                                defaultValue = parsedDefault;

                                float parsedMax;
                                try {
                                    String s = stored.getCode();
                                    parsedMax = s != null ? Float.parseFloat(s) : maxValue;
                                } catch (Exception e) {
                                    getPresenter().debug(
                                            StringDecoder.decode(new byte[]{}, 7)
                                            + e.getMessage());
                                    parsedMax = maxValue;
                                }
                                maxValue = parsedMax;

                                // Publishes and logs the loaded value only on this path.
                                valueSubject.setValue(value);
                                getPresenter().debug(
                                        StringDecoder.decode(new byte[]{}, 191)
                                        + value);
                                target = callback;
                                result = value;
                            } else {
                                // No stored entry: value becomes minValue while default, max and
                                // step keep their builder values.
                                value = minValue;
                                target = callback;
                                result = minValue;
                            }
                            target.invoke(result);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public final void accept(Throwable e) {
                            getPresenter().error(
                                    StringDecoder2.decode(new byte[]{}, 200)
                                    + e.getMessage());
                            // A load error also resets value to minValue, so each of the three
                            // outcomes calls back once with a float.
                            value = minValue;
                            callback.invoke(minValue);
                        }
                    }));
        }
    }

    /**
     * The setters write straight into one Slider and build returns that same instance, so calling
     * setters after build changes the returned slider.
     */
    public static final class Builder {
        public final Slider slider = new Slider();

        public final Builder minDonutValue(float f) {
            slider.minValue = f;
            return this;
        }

        public final Builder donutStep(BannerAdLoader step) {
            slider.step = step;
            // Sets both the step used for formatting and saving and the derived stepSize divisor.
            slider.setStepSize(step);
            return this;
        }

        public final Slider build() {
            // A fresh Slider has value 0.0, so this starts a storage load; FloatCallback discards
            // the result, and the load fills the fields asynchronously after build returns.
            slider.getValueObject(FloatCallback.INSTANCE);
            return slider;
        }

        public final Builder donutSource(ZoomRanges source) {
            slider.primarySource = source;
            return this;
        }

        public final Builder defaultDonutValue(float f) {
            slider.defaultValue = f;
            return this;
        }

        public final Builder maxDonutValue(float f) {
            slider.maxValue = f;
            return this;
        }
    }

    /**
     * Picks the range at indexBelow(value), capped at the last item, draws a random integer from
     * it, multiplies by indexAbove(value) when increasing, divides by stepSize and clamps.
     * Example: range 200..400 draws 300, multiplier 2 gives 600, stepSize 100 gives 6.0, and with
     * value 97 and maxValue 100 the result is 3.0.
     */
    public final float getSourceProgress(boolean increase) {
        ZoomRanges source = getSource();
        if (source != null) {
            ZoomRanges current = getSource();
            // getSource is called again here; the multiplier defaults to 1 only if this second
            // call returns null.
            int speedMultiplier = current != null ? current.indexAbove(value) : 1;
            float totalPath;
            if (!source.getItems().isEmpty()) {
                int pathIndex = source.indexBelow(value);
                if (pathIndex > source.getItems().size() - 1) {
                    pathIndex = source.getItems().size() - 1;
                }
                // The items are cast to IntRange and Kotlin's random picks an integer within the
                // range, both ends included.
                totalPath = increase
                        ? RangesKt.random((IntRange) source.getItems().get(pathIndex),
                                Random.Default) * speedMultiplier
                        : RangesKt.random((IntRange) source.getItems().get(pathIndex),
                                Random.Default);
            } else {
                getPresenter().error(Slider.class.getSimpleName()
                        + StringDecoder.decode(new byte[]{}, 26));
                // An empty source logs an error and uses 1 as the raw amount.
                totalPath = 1;
            }

            float result = clampValue(totalPath / stepSize);
            getPresenter().debug(
                    StringDecoder2.decode(new byte[]{}, 108) + result);
            return result;
        }
        // With no source for the current overlay state there is no progress.
        return 0.0F;
    }

    // Limits an increment to what is left up to the maximum value.
    public final float clampValue(float f) {
        // Keeps f while it is strictly below the remaining room, otherwise returns the room, or 0
        // once value reaches maxValue; with maxValue 100 and value 90, f 4 stays 4, f 10 stays 10
        // and f 15 becomes 10.
        float remaining = maxValue - value;
        if (!(remaining - f > 0.0F)) {
            if (remaining > 0.0F) {
                f = remaining;
            } else {
                f = 0.0F;
            }
        }
        return f;
    }

    /**
     * Maps each step to its divisor: ZERO to 0, TEN to 10, HUNDRED to 100, THOUSAND to 1000; the
     * default branch throws for any other constant.
     */
    public final void setStepSize(BannerAdLoader step) {
        float f;
        switch (step) {
            case ZERO:
                f = 0.0F;
                break;
            case TEN:
                f = 10.0F;
                break;
            case HUNDRED:
                f = 100.0F;
                break;
            case THOUSAND:
                f = 1000.0F;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        stepSize = f;
    }

    // Picks the source for the current overlay state; keeps the last one for other states.
    public final ZoomRanges getSource() {
        // Every call may overwrite activeSource, so the result follows the overlay state at the
        // time of the call.
        AwardState state = OverlayController.INSTANCE.getState();
        switch (state) {
            case DEFAULT:
            case COMPACT:
            case EXPANDED:
            case FULLSCREEN:
            case MINIMIZED:
                activeSource = primarySource;
                break;
            case ALTERNATE:
                activeSource = defaultSource;
                break;
            default:
                break;
        }
        return activeSource;
    }

    /**
     * Returns indexAbove for the current value on the chosen source, or 1 when getSource returns
     * null.
     */
    public final int getCurrentSourceIndex() {
        ZoomRanges source = getSource();
        return source != null ? source.indexAbove(value) : 1;
    }

    public final float getDefaultValue() {
        return defaultValue;
    }

    public final String formatValueForDonut(float f) {
        return ValueFormatter.format(f, step.getCode());
    }

    /**
     * True while value is strictly below maxValue, the same room test that clampValue applies.
     */
    public final boolean canIncrease() {
        return maxValue - value > 0.0F;
    }

}
